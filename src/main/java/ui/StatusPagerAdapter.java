/*
 * Pages through StatusModel items for a StatusActivity. Each page is inflated on demand with its
 * favourite state read from FavDB, and is dropped from the container when the pager destroys it.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dravaro.dardshayri.Model.StatusModel;
import com.dravaro.dardshayri.R;
import com.dravaro.dardshayri.screen.StatusActivity;

import java.util.ArrayList;

import app.favorite.FavoriteStore;
import app.ui.StatusClickListener;

/**
 * One page per status of items, with a favourite toggle. Type 1 pages through the favourites,
 * where unfavouriting also drops the page; type 0 through a category.
 */
public final class StatusPagerAdapter extends PagerAdapter {
    public final int type;
    /**
     * Both fields must be set before the pager first asks for the count or a page.
     */
    public ArrayList items;
    public StatusActivity activity;

    public StatusPagerAdapter(int type) {
        this.type = type;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // Inflating with attachToRoot false and then calling addView below adds the page exactly
        // once.
        View page = LayoutInflater.from(this.activity).inflate(R.layout.status_page, container, false);
        StatusModel status = (StatusModel) this.items.get(position);
        ((TextView) page.findViewById(R.id.pageText)).setText(status.getStatus());
        ImageView icon = page.findViewById(R.id.pageFavorite);
        // This lookup runs on the calling thread, which FavoriteStore allows by enabling
        // main-thread queries.
        icon.setImageResource(FavoriteStore.isFavorite(this.activity, status.getStatus()) ? R.drawable.ic_favorite_on : R.drawable.ic_favorite_off);
        // Type 1 hands the page's position to StatusClickListener. Other types toggle directly
        // without changing the page list.
        icon.setOnClickListener(this.type == 1 ? new StatusClickListener(this, status, icon, position, 1)
                : v -> FavoriteStore.toggleFavorite(status.getStatus(), this.activity, icon));
        container.addView(page);
        return page;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object page) {
        // The page View returned by instantiateItem is the key passed back here, so it can be
        // removed directly.
        container.removeView((View) page);
    }
}
