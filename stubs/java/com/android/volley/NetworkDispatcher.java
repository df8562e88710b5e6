// Stand-in for Volley's NetworkDispatcher: a daemon thread that fetches each request's URL, caches and delivers the answer.
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;

import java.util.concurrent.BlockingQueue;

public class NetworkDispatcher extends Thread {
    final BlockingQueue<Request<?>> queue;
    final BasicNetwork network;
    final DiskBasedCache cache;
    final Handler delivery;
    /**
     * There is no quit() here, so setting mQuit alone ends a thread blocked in take() only after
     * its next request, unlike Volley's quit(), which also interrupts.
     */
    public volatile boolean mQuit;

    public NetworkDispatcher(BlockingQueue<Request<?>> queue, BasicNetwork network, DiskBasedCache cache, Handler delivery) {
        this.queue = queue;
        this.network = network;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    @Override
    public void run() {
        while (!mQuit) {
            Request<?> request;
            try {
                request = queue.take();
            } catch (InterruptedException e) {
                continue;
            }
            request.addMarker("network-queue-take");
            try {
                request.finish(delivery, network.performRequest(request, cache), null);
            } catch (Exception e) {
                request.finish(delivery, null, e);
            }
        }
    }
}
