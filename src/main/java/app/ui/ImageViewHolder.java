package app.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for view type 1; image is set by AppListAdapter.onCreateViewHolder.
 */
public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView image;

    public ImageViewHolder(View view) {
        super(view);
    }
}
