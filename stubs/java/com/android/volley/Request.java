// Stand-in for Volley's Request: a URL, its queue bookkeeping, parsing on a dispatcher thread and delivery through the queue's main-thread handler.
package com.android.volley;

import android.os.Handler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class Request<T> {
    public final String url;
    final Response.ErrorListener errorListener;
    final List<String> markers = Collections.synchronizedList(new ArrayList<>());
    public RequestQueue mRequestQueue;
    public int mSequence;
    public boolean mShouldCache = true;

    protected Request(String url, Response.ErrorListener errorListener) {
        this.url = url;
        this.errorListener = errorListener;
    }

    public void addMarker(String marker) {
        markers.add(marker);
    }

    protected abstract T parse(byte[] data) throws Exception;

    protected abstract void deliver(T response);

    // Parses here, then on the delivery thread leaves the queue's current requests and answers one listener.
    void finish(Handler delivery, byte[] data, Exception failure) {
        T parsed = null;
        if (failure == null) {
            try {
                parsed = parse(data);
            } catch (Exception e) {
                failure = e;
            }
        }
        T response = parsed;
        VolleyError error = failure == null ? null : failure instanceof VolleyError v ? v : new VolleyError(failure);
        addMarker(error == null ? "post-response" : "post-error");
        delivery.post(() -> {
            synchronized (mRequestQueue.mCurrentRequests) {
                mRequestQueue.mCurrentRequests.remove(this);
            }
            if (error == null) deliver(response);
            else errorListener.onErrorResponse(error);
        });
    }
}
