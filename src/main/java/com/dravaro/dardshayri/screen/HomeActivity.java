/*
 * The start screen: each of its four buttons starts another screen, and only the editor is given
 * an extra.
 */
package com.dravaro.dardshayri.screen;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dravaro.dardshayri.R;

/**
 * Start screen: opens the categories, the favourites, the editor on a new status and other apps.
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buttons below are looked up in this layout, so it must be set first.
        setContentView(R.layout.activity_home);

        findViewById(R.id.categoriesButton).setOnClickListener(v -> startActivity(new Intent(this, CategoryActivity.class)));
        findViewById(R.id.favoritesButton).setOnClickListener(v -> startActivity(new Intent(this, FavoriteActivity.class)));
        // The "create" extra carries the value "home" into EditActivity.
        findViewById(R.id.writeButton).setOnClickListener(v -> startActivity(new Intent(this, EditActivity.class).putExtra("create", "home")));
        findViewById(R.id.appsButton).setOnClickListener(v -> startActivity(new Intent(this, AppsActivity.class)));
    }
}
