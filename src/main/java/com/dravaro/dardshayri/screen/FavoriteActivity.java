/*
 * Lists statuses saved as favorites in the Room database "FavDB". loadFavorites runs in onCreate
 * and again in every onResume, so it runs twice when the screen opens. Each run rebinds a fresh
 * AppListAdapter to the static favorites list and clears that list. It then opens the database,
 * runs FavoritesQuery on the main thread, closes the database, and adds one StatusModel per row or
 * shows the empty view. StatusActivity pages through the same static list in favorite mode. Back
 * and up show the interstitial when one is set, and otherwise finish.
 */
package com.dravaro.dardshayri.screen;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import api.ApiUrls;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dravaro.dardshayri.Model.StatusModel;
import com.dravaro.dardshayri.R;
import com.dravaro.dardshayri.roomFav.FavoriteFire;
import com.dravaro.dardshayri.roomFav.FavoriteFire_Impl;

import favorite.FavoriteDao;
import favorite.FavoritesQuery;
import favorite.ValueHolder;

import app.listeners.InterstitialLoadCallback;

import app.ui.AppListAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FavoriteActivity extends AppCompatActivity {

public RecyclerView favoritesList;
public TextView emptyView;
public AppListAdapter adapter;
/**
 * Static so StatusActivity can read it. It lives as long as the process and is cleared at the
 * start of every load.
 */
public static final ArrayList<StatusModel> favorites = new ArrayList<>();
/**
 * This class never assigns it. While it is null, back and up simply finish the activity.
 */
public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);


        View rootLayout = findViewById(R.id.rootLayout);

        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);

            return insets;
        });

        emptyView = findViewById(R.id.empty_view);

        Toolbar toolbar = findViewById(R.id.toolbarFavorite);

        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setTitle("Favorite");

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);



        loadFavorites();

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);



        // The load callback is given this activity with mode 0. ListActivity passes mode 1.
        InterstitialAd.load(FavoriteActivity.this, getString(R.string.app_interstitialAd_id), adRequest, new InterstitialLoadCallback(this, 0));


        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // When the ad is shown, this handler does not finish the activity itself.
                if(interstitialAd != null)
                    interstitialAd.show(FavoriteActivity.this);
                else
                finish();
            }
        });

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == android.R.id.home){

           if(interstitialAd != null) {
            interstitialAd.show(FavoriteActivity.this);
          }

           else {
               finish();
           }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
// Any exception while reloading is logged under the tag "checkk" instead of crashing. The list
// keeps whatever state the load had reached before the failure.
try {
    loadFavorites();
} catch (Exception e){
    Log.d("checkk", "onResume: "+e.toString());
}

    }

    public final void loadFavorites() {

        favoritesList = findViewById(R.id.favoritesList);

        adapter = new AppListAdapter(2);
        adapter.items = favorites;
        adapter.host = this;
        favoritesList.setLayoutManager(new LinearLayoutManager(this));
        favoritesList.setAdapter(adapter);
        // Clearing first matters because onCreate and onResume both load on launch. Without it, a
        // favorite with two rows would show four.
        favorites.clear();
        adapter.notifyDataSetChanged();
        String url = ApiUrls.apps ;

        // A new database instance is built on every load and closed once the rows are read.
        RoomDatabase.Builder builder = Room.databaseBuilder(FavoriteActivity.this, FavoriteFire.class, "FavDB");
        builder.allowMainThreadQueries = true;
        FavoriteFire favoriteFire = (FavoriteFire) builder.build();

        List<ValueHolder> favorite;
		FavoriteDao dao = favoriteFire.getDao();

		// Runs FavoritesQuery read-only and outside a transaction against the database held in the
		// DAO's target, blocking until the row list returns.
		favorite = (List<ValueHolder>) DBUtil.performBlocking((FavoriteFire_Impl) dao.target, true, false, new FavoritesQuery());
		// Closing here is possible because the rows are already in the list, and the next load
		// builds a new instance.
		favoriteFire.close();
		// The empty view is made visible only when the query returns no rows.
		if (favorite.isEmpty()) {
			emptyView.setVisibility(View.VISIBLE);
		} else {

			for (ValueHolder m : favorite) {


                // Only each row's url is carried over, and the second StatusModel argument is left
                // as an empty string.
                favorites.add(new StatusModel(m.url, ""));
                adapter.notifyDataSetChanged();
			}

		}
        }


}
