// Stand-in for Volley's CacheDispatcher: a daemon thread that answers from a fresh cache entry or passes the request to the network queue.
package com.android.volley;

import android.os.Handler;

import com.android.volley.toolbox.DiskBasedCache;

import java.util.concurrent.BlockingQueue;

public class CacheDispatcher extends Thread {
    final BlockingQueue<Request<?>> cacheQueue;
    final BlockingQueue<Request<?>> networkQueue;
    final DiskBasedCache cache;
    final Handler delivery;
    volatile boolean quit;

    public CacheDispatcher(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue, DiskBasedCache cache, Handler delivery) {
        this.cacheQueue = cacheQueue;
        this.networkQueue = networkQueue;
        this.cache = cache;
        this.delivery = delivery;
        setDaemon(true);
    }

    public void quit() {
        quit = true;
        interrupt();
    }

    @Override
    public void run() {
        while (!quit) {
            try {
                Request<?> request = cacheQueue.take();
                request.addMarker("cache-queue-take");
                byte[] hit = cache.get(request.url);
                if (hit != null) request.finish(delivery, hit, null);
                else networkQueue.put(request);
            } catch (InterruptedException e) {
                // quit() sets the flag before interrupting.
            }
        }
    }
}
