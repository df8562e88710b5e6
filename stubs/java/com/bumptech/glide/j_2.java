// Stand-in for Glide's RequestBuilder (minified): shows a placeholder, then the image read from a URL on a loader thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class j_2 {
    final b_2 glide;
    String url;
    int placeholder;

    public j_2(b_2 glide, l_2 manager, Class<?> type, Context context) {
        this.glide = glide;
    }

    public j_2 x(String url) {
        this.url = url;
        return this;
    }

    public j_2 i(int placeholderId) {
        placeholder = placeholderId;
        return this;
    }

    // Any failure (bad URL, unreadable or undecodable data) leaves the placeholder showing.
    public void v(ImageView view) {
        view.setImageResource(placeholder);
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
