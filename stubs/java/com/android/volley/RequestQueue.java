// Stand-in for Volley's RequestQueue: the queues, cache, network and main-thread delivery that the dispatchers share.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestQueue {
    public final DiskBasedCache mCache;
    public final BasicNetwork mNetwork;
    public final Handler mDelivery = new Handler(Looper.getMainLooper());
    public final Set<Request<?>> mCurrentRequests = new HashSet<>();
    public final AtomicInteger mSequenceGenerator = new AtomicInteger();
    // Requests leave each queue in the order they were added.
    public final PriorityBlockingQueue<Request<?>> mCacheQueue = new PriorityBlockingQueue<>(11, Comparator.comparingInt(r -> r.mSequence));
    public final PriorityBlockingQueue<Request<?>> mNetworkQueue = new PriorityBlockingQueue<>(11, Comparator.comparingInt(r -> r.mSequence));
    public final NetworkDispatcher[] mDispatchers = new NetworkDispatcher[4];
    public CacheDispatcher mCacheDispatcher;

    public RequestQueue(DiskBasedCache cache, BasicNetwork network) {
        mCache = cache;
        mNetwork = network;
    }

    // The events a request goes through; only queuing is sent here.
    public interface RequestEvent {
        int REQUEST_QUEUED = 0;
    }

    // No event listeners are registered with this queue, so nobody hears the event.
    public void sendRequestEvent(Request<?> request, int event) {
    }
}
