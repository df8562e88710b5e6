package app.ui;

import android.view.View;

/**
 * Row holder of a favourite status, view type 2; the same views as a status row.
 */
public final class FavoriteViewHolder extends StatusViewHolder {
    public FavoriteViewHolder(View view) {
        super(view);
    }
}
