package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import l0.W_2;

/**
 * Row holder for view type 0; both views are set by AppListAdapter.e.
 */
public final class AppViewHolder extends W_2 {
    public ImageView iconView;
    public TextView titleView;

    public AppViewHolder(View view) {
        super(view);
    }
}
