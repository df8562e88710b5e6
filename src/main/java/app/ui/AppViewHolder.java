package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder for view type 0; both views are set by AppListAdapter.onCreateViewHolder.
 */
public final class AppViewHolder extends RecyclerView.ViewHolder {
    public ImageView iconView;
    public TextView titleView;

    public AppViewHolder(View view) {
        super(view);
    }
}
