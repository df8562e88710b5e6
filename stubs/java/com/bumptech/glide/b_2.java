// Stand-in for Glide (minified Glide class): the loader threads and each image view's latest request.
package com.bumptech.glide;

import android.app.Activity;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b_2 {
    static final b_2 glide = new b_2();
    final ExecutorService loaders = Executors.newFixedThreadPool(4, r -> {
        Thread t = new Thread(r, "image-loader");
        t.setDaemon(true);
        return t;
    });
    // Touched on the main thread only: a view shows the image of the last request made for it.
    final Map<ImageView, j_2> targets = new WeakHashMap<>();

    public static l_2 c(Activity activity) {
        return new l_2(glide, activity);
    }
}
