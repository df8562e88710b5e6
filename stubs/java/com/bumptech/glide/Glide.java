// Stand-in for Glide: the loader threads and each image view's latest request.
package com.bumptech.glide;

import android.app.Activity;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Glide {
    static final Glide glide = new Glide();
    final ExecutorService loaders = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    // Touched on the main thread only: a view shows the image of the last request made for it.
    final Map<ImageView, RequestBuilder> targets = new WeakHashMap<>();

    public static RequestManager with(Activity activity) {
        return new RequestManager(glide, activity);
    }
}
