// Stand-in for Glide's RequestBuilder: shows a placeholder, then the image read from a URL on a loader thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class RequestBuilder {
    final Glide glide;
    String url;
    int placeholderId;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        this.glide = glide;
    }

    public RequestBuilder load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    // Any failure (bad URL, unreadable or undecodable data) leaves the placeholder showing.
    public void into(ImageView view) {
        view.setImageResource(placeholderId);
        glide.targets.put(view, this);
        glide.loaders.execute(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> {
                    if (glide.targets.get(view) == this) view.setImageBitmap(bitmap);
                });
            } catch (Exception e) {
                // keep the placeholder
            }
        });
    }
}
