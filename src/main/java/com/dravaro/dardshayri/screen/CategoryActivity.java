/*
 * Shows categories in a grid fed from the "Categories" node of the Firebase Realtime Database.
 * onCreate shows a progress dialog and binds a CategoryAdapter to the activity's categories list.
 * It then attaches a CategoriesListener, mode 28, that is given this activity and receives that
 * node's data. A banner ad is requested at start-up.
 */
package com.dravaro.dardshayri.screen;

import android.app.Dialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.GridView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import callbacks.CategoriesListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dravaro.dardshayri.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.listeners.DialogHolder;

import app.ui.CategoryAdapter;

import java.util.ArrayList;
import java.util.Objects;

public class CategoryActivity extends AppCompatActivity {

    public static final int initialCode = 0;

    public GridView categoryGrid;
    public ArrayList categories;
    public DialogHolder progressHelper;
/**
 * Final, yet assigned in the instance initializer below, which runs before the constructor body,
 * so it already points at the database root when onCreate runs.
 */
public final DatabaseReference database;


    public CategoryAdapter categoryAdapter;
    {
        database = FirebaseDatabase.getInstance().getReference();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);

        View rootLayout = findViewById(R.id.rootLayout);

       ViewCompat.setOnApplyWindowInsetsListener(rootLayout, (v, insets) -> {
           Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
           v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
           return insets;
       });

        // keepSynced(true) on the root reference keeps the local copy of the whole database tree
        // current.
        database.keepSynced(true);

        Toolbar toolbar = findViewById(R.id.toolbarCategory);
        toolbar.setTitle(R.string.category);
        setSupportActionBar(toolbar);

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        AdView adView = findViewById(R.id.adView) ;

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        categoryGrid = findViewById(R.id.categoryGrid);
        categories = new ArrayList<>();
        progressHelper = new DialogHolder(this);
        // The dialog is shown before the listener is attached, so it is up while the first
        // snapshot loads.
        Dialog dialog = (Dialog) progressHelper.target;
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }

        categoryAdapter = new CategoryAdapter();
        categoryAdapter.activity = this;
        // The adapter holds the same list object as the categories field, so anything added to
        // that list appears once the adapter is notified, with no need to rebind.
        categoryAdapter.categories = categories;
        categoryGrid.setAdapter(categoryAdapter);

        // A value listener fires once with the current data and again after every change to the
        // node, for as long as it stays registered.
        database.child("Categories").addValueEventListener(new CategoriesListener(28, this));

    }



    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
       if(item.getItemId() == android.R.id.home){
           finish();
       }
        return super.onOptionsItemSelected(item);
    }
}
