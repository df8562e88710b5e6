/*
 * Toggles the favourite state of one status through FavoriteStore.toggleFavorite, passing the
 * status text, a Context and the icon view to update. It then removes the entry at the captured
 * position from the owner's list and calls notifyDataSetChanged. Both modes remove the row after
 * toggling. On the favourites screen, a tap therefore removes the item from the list shown.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.dravaro.dardshayri.Model.StatusModel;
import com.dravaro.dardshayri.screen.FavoriteActivity;

import java.util.ArrayList;

import app.favorite.FavoriteStore;
import ui.StatusPagerAdapter;

/**
 * mode 0: owner is an AppListAdapter with a FavoriteActivity host and holder a FavoriteViewHolder;
 * otherwise owner is a StatusPagerAdapter and holder an ImageView.
 */
public final class StatusClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final StatusModel status;
    public final Object holder;
    public final int position;

    public StatusClickListener(Object owner, StatusModel statusModel, Object holder, int position, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.status = statusModel;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                AppListAdapter appListAdapter = (AppListAdapter) this.owner;
                appListAdapter.getClass();
                FavoriteStore.toggleFavorite(this.status.getStatus(), (FavoriteActivity) appListAdapter.host, ((FavoriteViewHolder) this.holder).favoriteIcon);
                ((ArrayList) appListAdapter.items).remove(this.position);
                // A full refresh rebinds every row, so listeners on later rows get positions that
                // match the shortened list.
                appListAdapter.notifyDataSetChanged();
                return;
            default:
                StatusPagerAdapter statusAdapter = (StatusPagerAdapter) this.owner;
                statusAdapter.getClass();
                FavoriteStore.toggleFavorite(this.status.getStatus(), statusAdapter.activity, (ImageView) this.holder);
                statusAdapter.items.remove(this.position);
                // Rebinding after the removal keeps the positions held by the remaining rows in
                // step with the list.
                statusAdapter.notifyDataSetChanged();
                return;
        }
    }
}
