/*
 * Holds the views of one status row so that binding and the click listeners reach them without
 * repeated lookups.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of a status; its views are set by AppListAdapter.onCreateViewHolder.
 */
public class StatusViewHolder extends RecyclerView.ViewHolder {
    public TextView statusText;
    /**
     * These are the action buttons that the click listeners attach to.
     */
    public LinearLayout favoriteButton, saveButton, editButton, shareButton, copyButton, openButton;
    /**
     * toggleFavorite swaps this icon's image.
     */
    public ImageView favoriteIcon;
    /**
     * StatusHolderClickListener saves and recolours this card.
     */
    public RelativeLayout cardLayout;

    public StatusViewHolder(View view) {
        super(view);
    }
}
