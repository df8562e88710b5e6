package app.ui;

import android.view.View;
import android.widget.ImageView;

import l0.W_2;

/**
 * Holder for view type 1; image is set by AppListAdapter.e.
 */
public final class ImageViewHolder extends W_2 {
    public ImageView image;

    public ImageViewHolder(View view) {
        super(view);
    }
}
