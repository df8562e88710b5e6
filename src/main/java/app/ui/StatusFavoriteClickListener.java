/*
 * Each status row gets one of these: a click adds its status to FavDB or removes it through
 * FavoriteStore, and updates that row's heart icon in place.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dravaro.dardshayri.Model.StatusModel;

import app.favorite.FavoriteStore;

/**
 * Adds the row's status to the favourites or removes it, and swaps the row's icon.
 */
public final class StatusFavoriteClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final StatusModel status;
    public final StatusViewHolder holder;

    public StatusFavoriteClickListener(AppListAdapter appListAdapter, StatusModel statusModel, StatusViewHolder holder, int mode) {
        this.adapter = appListAdapter;
        this.status = statusModel;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // The adapter's host must be a Context for this cast. The status text is the favourite
        // key, so rows with the same text share one entry.
        FavoriteStore.toggleFavorite(this.status.getStatus(), (Context) this.adapter.host, this.holder.favoriteIcon);
    }
}
