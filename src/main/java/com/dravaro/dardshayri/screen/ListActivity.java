/*
 * Shows the statuses of one category, named by the intent extra "cat" and read from the Firebase
 * node STATUS/<category>. onCreate stores the category and a fresh statuses list in static fields.
 * It shows a progress dialog and attaches a CategoriesListener with mode 23, which is given this
 * activity, to that node. StatusActivity reads the same static fields for its title and pages. A
 * banner and an interstitial ad are requested, and back and up show the interstitial when one is
 * set, else finish.
 */
package com.dravaro.dardshayri.screen;

import callbacks.CategoriesListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.dravaro.dardshayri.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.listeners.DialogHolder;
import app.listeners.InterstitialLoadCallback;

import app.ui.AppListAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class ListActivity extends AppCompatActivity {

/**
 * Final and assigned in the instance initializer, which runs before onCreate, so it always points
 * at the database root here.
 */
public final DatabaseReference database;
public RecyclerView statusList;

public DialogHolder progressHelper;
public InterstitialAd interstitialAd;
/**
 * Replaced by a new list on every onCreate. StatusActivity's list mode pages through this field,
 * so it sees the list of the most recently created ListActivity.
 */
public static ArrayList statuses;

/**
 * Static so StatusActivity can use it as its title.
 */
public static String category;
/**
 * Not assigned in this class, and onResume checks it for null before use.
 */
public AppListAdapter adapter;

{
    database = FirebaseDatabase.getInstance().getReference();
}
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);

        View rootLayout = findViewById(R.id.rootLayout);

        ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets)-> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top,systemBars.right, systemBars.bottom);

            return insets;
        });

        Toast.makeText(this, "Tap to Change Background", Toast.LENGTH_SHORT).show();

        // The toolbar title and the Firebase path both come from this value. For example, "Sad"
        // reads STATUS/Sad.
        category = getIntent().getStringExtra("cat");


        database.keepSynced(true);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Mode 1 here, while FavoriteActivity passes mode 0 to the same callback class.
        InterstitialAd.load(this, getString(R.string.app_interstitialAd_id), adRequest, new InterstitialLoadCallback(this,1));
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if(interstitialAd != null)
                    interstitialAd.show(ListActivity.this);
                else
                    finish();
            }
        });

       Toolbar toolbar = findViewById(R.id.toolbar4);

        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setTitle(category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        progressHelper = new DialogHolder(this);


        statusList = findViewById(R.id.statusList);
        statusList.setLayoutManager(new LinearLayoutManager(this));
        // The new list replaces the static one before the listener is attached below.
        statuses = new ArrayList<>();

        Dialog dialog = (Dialog) progressHelper.target;
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
        
        // The listener fires with the node's current data and again on every later change while it
        // stays registered.
        database.child("STATUS").child(category).addValueEventListener(new CategoriesListener(23, this));


    }





    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == android.R.id.home){
            if(interstitialAd != null)
                interstitialAd.show(ListActivity.this);
            else
                finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // On return to this screen, rows are redrawn from the shared list when an adapter has been
        // set.
        if(adapter != null)
            adapter.notifyDataSetChanged();
    }
}
