/*
 * Handles clicks for three screens, chosen by mode, with owner cast to the matching adapter. Mode
 * 0 comes from a CategoryAdapter and opens ListActivity with extra "cat" set to the category name.
 * Mode 1 comes from an AppListAdapter in background mode and applies the drawable id at the
 * position to the adapter's RelativeLayout. Any other mode opens StatusActivity from a
 * FavoriteActivity host with "sender" "fav" and the position. A mismatch between mode and owner
 * type throws ClassCastException.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravaro.dardshayri.Model.CategoryModel;
import com.dravaro.dardshayri.screen.FavoriteActivity;
import com.dravaro.dardshayri.screen.ListActivity;
import com.dravaro.dardshayri.screen.StatusActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final int position;

    public ItemClickListener(int position, int mode, Object owner) {
        this.mode = mode;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                CategoryAdapter categoryAdapter = (CategoryAdapter) this.owner;
                Intent intent = new Intent(categoryAdapter.activity, (Class<?>) ListActivity.class);
                // The category is passed by name, read from the list at click time.
                intent.putExtra("cat", ((CategoryModel) categoryAdapter.categories.get(this.position)).getName());
                categoryAdapter.activity.startActivity(intent);
                return;
            case 1:
                AppListAdapter appListAdapter = (AppListAdapter) this.owner;
                int backgroundId = ((int[]) appListAdapter.host)[this.position];
                ((RelativeLayout) appListAdapter.items).setBackgroundResource(backgroundId);
                return;
            default:
                AppListAdapter favoriteAdapter = (AppListAdapter) this.owner;
                // The getClass call throws NullPointerException on a null owner before the intent
                // is built.
                favoriteAdapter.getClass();
                Intent statusIntent = new Intent((FavoriteActivity) favoriteAdapter.host, (Class<?>) StatusActivity.class);
                statusIntent.putExtra("sender", "fav");
                statusIntent.putExtra("position", this.position);
                ((FavoriteActivity) favoriteAdapter.host).startActivity(statusIntent);
                return;
        }
    }
}
