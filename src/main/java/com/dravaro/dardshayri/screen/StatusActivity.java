/*
 * Shows statuses one per page in a ViewPager. The "sender" extra picks the source. "fav" pages
 * FavoriteActivity.favorites under the title "Favorite". Any other value, or no extra, pages
 * ListActivity.statuses under ListActivity.category. Both use StatusPagerAdapter, with mode 1 or
 * 0, and the pager opens at the "position" extra. Those static lists belong to the other
 * activities, so this screen shows whatever they hold when it opens.
 */
package com.dravaro.dardshayri.screen;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.dravaro.dardshayri.R;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import ui.StatusPagerAdapter;

import java.util.Objects;

public class StatusActivity extends AppCompatActivity {

public static final int initialCode=0;
public ViewPager viewPager;

public StatusPagerAdapter  listAdapter, favAdapter;
public String title;
{
	// An instance initializer may assign a field declared further down. It runs before the
	// constructor body, so database is set before onCreate.
	database = FirebaseDatabase.getInstance().getReference();
}
	public final DatabaseReference database;
public String sender;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_status);

		View rootLayout = findViewById(R.id.rootLayout);

		ViewCompat.setOnApplyWindowInsetsListener(rootLayout,
				(v, insets) -> {
					Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
					v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
					return insets;
				});

		// Keeps the local copy of the whole database tree current from this screen too.
		database.keepSynced(true);

		AdView adView = findViewById(R.id.adView) ;
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		sender = getIntent().getStringExtra("sender");
		viewPager = findViewById(R.id.vpStatus);

		// The order of the checks lets a missing "sender" extra fall through to list mode without
		// a null dereference.
		if(sender != null && sender.equals("fav")) {
			title = "Favorite";
			favAdapter = new StatusPagerAdapter(1);
			favAdapter.items = FavoriteActivity.favorites;
			favAdapter.activity = StatusActivity.this;
			viewPager.setAdapter(favAdapter);
			favAdapter.notifyDataSetChanged();
		} else {
			title = ListActivity.category;
			listAdapter = new StatusPagerAdapter(0);
			listAdapter.items = ListActivity.statuses;
			listAdapter.activity = StatusActivity.this;

			viewPager.setAdapter(listAdapter);
			listAdapter.notifyDataSetChanged();
		}
		// When the extra is missing, the default is 1, the second page. ViewPager clamps the index
		// to its range, so with 3 items a position of 5 opens page index 2.
		int position = getIntent().getIntExtra("position", 1);
		viewPager.setCurrentItem(position);
		Toolbar toolbar = findViewById(R.id.toolbar2);
		setSupportActionBar(toolbar);
		Objects.requireNonNull(getSupportActionBar()).setTitle(title);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public final void onResume() {
		super.onResume();

		// Only listAdapter is refreshed. In favorite mode it is null, so nothing happens.
		if(listAdapter != null)
			listAdapter.notifyDataSetChanged();
	}
}
