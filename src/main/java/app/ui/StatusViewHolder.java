package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import l0.W_2;

/**
 * Row holder of a status; its views are set by AppListAdapter.e.
 */
public class StatusViewHolder extends W_2 {
    public TextView statusText;
    public LinearLayout favoriteButton, saveButton, editButton, shareButton, copyButton, openButton;
    public ImageView favoriteIcon;
    public RelativeLayout cardLayout;

    public StatusViewHolder(View view) {
        super(view);
    }
}
