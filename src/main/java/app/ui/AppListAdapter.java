/*
 * Serves four different lists through one RecyclerView adapter, selected by viewType at
 * construction. viewType 0 shows apps: items is an ArrayList of AppModel and host is an
 * AppsActivity. viewType 1 shows background images: host is an int[] of drawable ids and items is
 * the RelativeLayout that ItemClickListener recolours. viewType 2 shows favourites from a
 * FavoriteActivity host, and any other value shows statuses with host used as a Context; in both,
 * items is an ArrayList of StatusModel. host and items are public and set after construction, and
 * their runtime types must match viewType or the casts throw. onCreateViewHolder inflates the
 * layout and builds the matching holder, and onBindViewHolder fills it and attaches click
 * listeners that keep a reference back to this adapter.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.dravaro.dardshayri.Model.AppModel;
import com.dravaro.dardshayri.Model.StatusModel;
import com.dravaro.dardshayri.R;
import com.dravaro.dardshayri.screen.AppsActivity;
import com.dravaro.dardshayri.screen.FavoriteActivity;

import java.util.ArrayList;

import app.favorite.FavoriteStore;

public final class AppListAdapter extends RecyclerView.Adapter {
    /**
     * Activity, Context or int[] depending on viewType. No field type enforces this.
     */
    public Object host;
    /**
     * A list of models for viewTypes 0, 2 and others, but a RelativeLayout for viewType 1.
     */
    public Object items;
    /**
     * Applies to every row alike. RecyclerView's per-item view type argument is ignored by both
     * create and bind.
     */
    public final int viewType;

    public AppListAdapter(int viewType) {
        this.viewType = viewType;
    }

    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.items).size();
            case 1:
                // Background mode counts drawable ids in host, since items is not a list there.
                return ((int[]) this.host).length;
            case 2:
                return ((ArrayList) this.items).size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                AppViewHolder appViewHolder = (AppViewHolder) holder;
                appViewHolder.titleView.setText(((AppModel) ((ArrayList) this.items).get(position)).getName());
                RequestManager requestManager = Glide.with((AppsActivity) this.host);
                String icon = ((AppModel) ((ArrayList) this.items).get(position)).getIcon();
                // Glide loads the icon URL as a Drawable and shows ic_app until it arrives.
                new RequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(icon)
                        .placeholder(R.drawable.ic_app).into(appViewHolder.iconView);
                // A new listener is attached on every bind, so a recycled holder always carries
                // its current position.
                appViewHolder.itemView.setOnClickListener(new AppLinkClickListener(this, position));
                return;
            case 1:
                ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
                imageViewHolder.image.setImageResource(((int[]) this.host)[position]);
                // Mode 1 makes the click set this drawable as the background of the layout held in
                // items.
                imageViewHolder.itemView.setOnClickListener(new ItemClickListener(position, 1, this));
                return;
            case 2:
                FavoriteViewHolder favoriteHolder = (FavoriteViewHolder) holder;
                StatusModel favoriteModel = (StatusModel) ((ArrayList) this.items).get(position);
                favoriteHolder.statusText.setText(favoriteModel.getStatus());
                favoriteHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite_on);
                // Mode 0 toggles the favourite through FavoriteStore and removes this row from
                // items.
                favoriteHolder.favoriteButton.setOnClickListener(new StatusClickListener(this, favoriteModel, favoriteHolder, position, 0));
                // Share, copy and edit use StatusActionListener modes 0, 1 and 2 on the bound
                // model, not on a position.
                favoriteHolder.shareButton.setOnClickListener(new StatusActionListener(this, favoriteModel, 0));
                favoriteHolder.copyButton.setOnClickListener(new StatusActionListener(this, favoriteModel, 1));
                favoriteHolder.saveButton.setOnClickListener(new StatusHolderClickListener(this, favoriteHolder, 0));
                favoriteHolder.editButton.setOnClickListener(new StatusActionListener(this, favoriteModel, 2));
                String[] colors = {"#900C3F", "#0597F8", "#e69138", "#9C27B0", "#D50000", "#16537E", "#E91E63", "#051FF8", "#009688", "#FF5722"};
                // The colour cycles every ten rows. Example: position 13 gives 13 % 10 = 3, which
                // selects "#9C27B0".
                favoriteHolder.cardLayout.setBackgroundColor(Color.parseColor(colors[position % 10]));
                favoriteHolder.cardLayout.setOnClickListener(new StatusHolderClickListener(this, favoriteHolder, 1));
                // Mode 2 opens StatusActivity with this position and sender "fav".
                favoriteHolder.openButton.setOnClickListener(new ItemClickListener(position, 2, this));
                return;
            default:
                StatusViewHolder statusHolder = (StatusViewHolder) holder;
                StatusModel statusModel = (StatusModel) ((ArrayList) this.items).get(position);
                statusHolder.statusText.setText(statusModel.getStatus());
                // The heart icon reflects FavoriteStore's answer for this status text each time
                // the row is bound, because holders are reused.
                if (FavoriteStore.isFavorite((Context) this.host, statusModel.getStatus())) {
                    statusHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite_on);
                } else {
                    statusHolder.favoriteIcon.setImageResource(R.drawable.ic_favorite_off);
                }
                statusHolder.favoriteButton.setOnClickListener(new StatusFavoriteClickListener(this, statusModel, statusHolder, 0));
                statusHolder.shareButton.setOnClickListener(new StatusItemClickListener(this, position, 0));
                statusHolder.copyButton.setOnClickListener(new StatusItemClickListener(this, position, 1));
                statusHolder.saveButton.setOnClickListener(new StatusHolderClickListener(this, statusHolder, 0));
                statusHolder.editButton.setOnClickListener(new StatusItemClickListener(this, position, 2));
                String[] listColors = {"#900C3F", "#0597F8", "#e69138", "#9C27B0", "#D50000", "#16537E", "#E91E63", "#051FF8", "#009688", "#FF5722"};
                // The same ten-colour cycle as the favourites list, so row colours match between
                // the two screens.
                statusHolder.cardLayout.setBackgroundColor(Color.parseColor(listColors[position % 10]));
                statusHolder.cardLayout.setOnClickListener(new StatusHolderClickListener(this, statusHolder, 1));
                statusHolder.openButton.setOnClickListener(new StatusItemClickListener(this, position, 3));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        LayoutInflater layoutInflater;
        int layoutId;
        ViewGroup root = null;
        switch (this.viewType) {
            case 0:
                layoutInflater = LayoutInflater.from(viewGroup.getContext());
                layoutId = R.layout.app_item;
                root = viewGroup;
                break;
            case 1:
                layoutInflater = LayoutInflater.from(viewGroup.getContext());
                layoutId = R.layout.item_background;
                root = viewGroup;
                break;
            case 2:
                // Favourites and statuses inflate with the host as the Context; apps and
                // backgrounds use the parent's Context.
                layoutInflater = LayoutInflater.from((FavoriteActivity) this.host);
                layoutId = R.layout.status_item;
                root = viewGroup;
                break;
            default:
                layoutInflater = LayoutInflater.from((Context) this.host);
                layoutId = R.layout.status_item;
                root = viewGroup;
                break;
        }
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // without adding it. RecyclerView adds the view itself.
        View view = layoutInflater.inflate(layoutId, root, false);
        switch (this.viewType) {
            case 0:
                AppViewHolder appViewHolder = new AppViewHolder(view);
                appViewHolder.iconView = view.findViewById(R.id.appIcon);
                appViewHolder.titleView = view.findViewById(R.id.appName);
                return appViewHolder;
            case 1:
                ImageViewHolder imageViewHolder = new ImageViewHolder(view);
                imageViewHolder.image = view.findViewById(R.id.backgroundItem);
                return imageViewHolder;
            case 2:
                FavoriteViewHolder favoriteHolder = new FavoriteViewHolder(view);
                favoriteHolder.statusText = view.findViewById(R.id.statusText);
                favoriteHolder.favoriteButton = view.findViewById(R.id.favoriteButton);
                favoriteHolder.favoriteIcon = view.findViewById(R.id.favoriteIcon);
                favoriteHolder.saveButton = view.findViewById(R.id.saveButton);
                ImageView favoriteSaveIcon = view.findViewById(R.id.saveIcon);
                favoriteHolder.editButton = view.findViewById(R.id.editButton);
                favoriteHolder.shareButton = view.findViewById(R.id.shareButton);
                favoriteHolder.copyButton = view.findViewById(R.id.copyButton);
                favoriteHolder.openButton = view.findViewById(R.id.openButton);
                favoriteHolder.cardLayout = view.findViewById(R.id.cardLayout);
                return favoriteHolder;
            default:
                StatusViewHolder statusHolder = new StatusViewHolder(view);
                statusHolder.statusText = view.findViewById(R.id.statusText);
                statusHolder.favoriteButton = view.findViewById(R.id.favoriteButton);
                statusHolder.favoriteIcon = view.findViewById(R.id.favoriteIcon);
                statusHolder.saveButton = view.findViewById(R.id.saveButton);
                ImageView statusSaveIcon = view.findViewById(R.id.saveIcon);
                statusHolder.editButton = view.findViewById(R.id.editButton);
                statusHolder.shareButton = view.findViewById(R.id.shareButton);
                statusHolder.copyButton = view.findViewById(R.id.copyButton);
                statusHolder.openButton = view.findViewById(R.id.openButton);
                statusHolder.cardLayout = view.findViewById(R.id.cardLayout);
                return statusHolder;
        }
    }
}
