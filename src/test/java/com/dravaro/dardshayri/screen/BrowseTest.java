/*
 * Walks the browse flow from home through the category grid, a category's status list, its row
 * buttons, the favourites screen and the status pager. Along the way it checks titles, intent
 * extras, the clipboard and the media store. Rows are reached through Screens.row. The heart's
 * state is read from the drawable resource id an ImageView was built from. Favourites are kept in
 * the app's database across activities within one test, so later screens see what earlier taps
 * stored. The last test plants a FavDB whose table differs from the app's and expects opening
 * favourites to fail.
 */
package com.dravaro.dardshayri.screen;

import static com.dravaro.dardshayri.screen.Screens.await;
import static com.dravaro.dardshayri.screen.Screens.follow;
import static com.dravaro.dardshayri.screen.Screens.fromHome;
import static com.dravaro.dardshayri.screen.Screens.row;
import static com.dravaro.dardshayri.screen.Screens.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravaro.dardshayri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class BrowseTest {

    /** Home, Categories, then a tap on the category at index. */
    private static ListActivity openCategory(int index) {
        CategoryActivity categories = fromHome(R.id.categoriesButton, CategoryActivity.class);
        GridView grid = categories.categoryGrid;
        // The grid fills asynchronously, so the tap waits until exactly three category cells are
        // bound.
        await(() -> grid.getChildCount() == 3);
        return follow(categories, grid.getChildAt(index), ListActivity.class);
    }

    /**
     * Looks up a button by id inside one row of the category's status list, with rows counted from
     * zero.
     */
    private static View button(ListActivity list, int row, int id) {
        return row(list.statusList, row).findViewById(id);
    }

    private static int icon(View row) {
        // getCreatedFromResId gives the resource the drawable was loaded from, so the favourite on
        // and off hearts compare as R.drawable ids.
        return shadowOf(((ImageView) row.findViewById(R.id.favoriteIcon)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void categoryGridFillsFromTheDatabaseAndOpensACategory() {
        CategoryActivity categories = fromHome(R.id.categoriesButton, CategoryActivity.class);
        GridView grid = categories.categoryGrid;
        await(() -> grid.getChildCount() == 3);
        assertFalse(((Dialog) categories.progressHelper.target).isShowing());
        assertEquals("Love", ((TextView) grid.getChildAt(1).findViewById(R.id.categoryName)).getText().toString());
        ImageView image = grid.getChildAt(1).findViewById(R.id.categoryImage);
        await(() -> image.getDrawable() instanceof BitmapDrawable);

        ListActivity list = follow(categories, grid.getChildAt(1), ListActivity.class);
        // The tapped category's name is passed in the cat extra and also becomes the list's action
        // bar title.
        assertEquals("Love", list.getIntent().getStringExtra("cat"));
        assertEquals("Love", list.getActionBar().getTitle());
        assertEquals(2, rows(list.statusList));
        assertEquals("Half my smiles still belong to you.", ((TextView) row(list.statusList, 1).findViewById(R.id.statusText)).getText().toString());
        assertFalse(((Dialog) list.progressHelper.target).isShowing());
    }

    @Test
    public void rowButtonsShareCopyEditOpenRecolourAndSave() {
        ListActivity list = openCategory(0);
        String text = "I kept your letters; the ink faded before the ache did.";

        button(list, 1, R.id.shareButton).performClick();
        // Share goes through a chooser that wraps an ACTION_SEND intent carrying the row's status
        // text.
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(text, share.getStringExtra(Intent.EXTRA_TEXT));

        button(list, 1, R.id.copyButton).performClick();
        ClipboardManager clipboard = (ClipboardManager) list.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        EditActivity editor = follow(list, button(list, 1, R.id.editButton), EditActivity.class);
        assertEquals(text, editor.previewView.getText().toString());

        // Open on row 2 starts the pager at position 2 of the same list. The title is the
        // category's name, Sad for category 0, not the status text.
        StatusActivity pager = follow(list, button(list, 2, R.id.openButton), StatusActivity.class);
        assertEquals(2, pager.viewPager.getCurrentItem());
        assertEquals("Sad", pager.getActionBar().getTitle());
        assertEquals("Rain knows my name by now.", ((TextView) pager.viewPager.findViewById(R.id.pageText)).getText().toString());

        // Row 1 starts on the list's second colour; a tap moves it to the third.
        View card = button(list, 1, R.id.cardLayout);
        card.performClick();
        assertEquals(Color.parseColor("#e69138"), ((ColorDrawable) card.getBackground()).getColor());

        button(list, 1, R.id.saveButton).performClick();
        // Each test starts with an empty media store, so the single row proves the save inserted
        // exactly one picture.
        try (Cursor saved = list.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"mime_type"}, null, null, null)) {
            assertEquals(1, saved.getCount());
            saved.moveToFirst();
            assertEquals("image/jpeg", saved.getString(0));
        }
    }

    @Test
    public void favouritesAreStoredListedPagedAndRemoved() {
        FavoriteActivity empty = fromHome(R.id.favoritesButton, FavoriteActivity.class);
        // Checked before any favourite exists, so the empty view must be visible.
        assertEquals(View.VISIBLE, empty.emptyView.getVisibility());

        ListActivity list = openCategory(0);
        View first = row(list.statusList, 0);
        first.findViewById(R.id.favoriteButton).performClick();
        assertEquals(R.drawable.ic_favorite_on, icon(first));
        // The second tap undoes the first, so row 0 ends unfavoured. Rows 2 and 1 plus the pager
        // page of row 0 then make three favourites.
        first.findViewById(R.id.favoriteButton).performClick();
        assertEquals(R.drawable.ic_favorite_off, icon(first));
        button(list, 2, R.id.favoriteButton).performClick();
        button(list, 1, R.id.favoriteButton).performClick();

        // A page of the category toggles its status too, and the page stays.
        StatusActivity pager = follow(list, button(list, 0, R.id.openButton), StatusActivity.class);
        pager.viewPager.findViewById(R.id.pageFavorite).performClick();
        // Favouriting from a category page keeps all three pages in the pager rather than dropping
        // one.
        assertEquals(3, pager.listAdapter.getCount());

        FavoriteActivity favorites = fromHome(R.id.favoritesButton, FavoriteActivity.class);
        assertEquals(View.GONE, favorites.emptyView.getVisibility());
        assertEquals(3, rows(favorites.favoritesList));
        // Row 2's status was stored first and is shown first, so the favourites list keeps the
        // order the favourites were added.
        assertEquals("Rain knows my name by now.", ((TextView) row(favorites.favoritesList, 0).findViewById(R.id.statusText)).getText().toString());

        // Removing from the favourites screen drops the row at once, taking the count from 3 to 2.
        row(favorites.favoritesList, 0).findViewById(R.id.favoriteButton).performClick();
        assertEquals(2, rows(favorites.favoritesList));
        // After the removal, favourite row 1 is the status favoured from the pager. The pager
        // opens in fav mode on index 1 of the favourites list, with its heart on.
        StatusActivity favPager = follow(favorites, row(favorites.favoritesList, 1).findViewById(R.id.openButton), StatusActivity.class);
        assertEquals("fav", favPager.sender);
        assertEquals("Favorite", favPager.getActionBar().getTitle());
        assertEquals(1, favPager.viewPager.getCurrentItem());
        assertEquals(R.drawable.ic_favorite_on, shadowOf(((ImageView) favPager.viewPager.findViewById(R.id.pageFavorite)).getDrawable()).getCreatedFromResId());

        // Unfavouriting a favourite's page drops it.
        favPager.viewPager.findViewById(R.id.pageFavorite).performClick();
        // The pager's adapter shrinks from 2 to 1, and a fresh FavoriteActivity reading the
        // database agrees, so the removal was stored and not only hidden.
        assertEquals(1, favPager.favAdapter.getCount());
        assertEquals(1, Robolectric.buildActivity(FavoriteActivity.class).setup().get().favorites.size());
    }

    @Test
    public void backShowsTheInterstitialThenFinishes() {
        ListActivity list = openCategory(2);
        // The interstitial exists once the list is open. Back shows it, clears the field to null
        // and finishes the screen.
        assertNotNull(list.interstitialAd);
        list.onBackPressed();
        assertNull(list.interstitialAd);
        assertTrue(list.isFinishing());
    }

    @Test
    public void favouritesRefuseADatabaseWhoseTableDiffers() {
        // Only the application context is needed, so the activity is built but never set up.
        Context context = Robolectric.buildActivity(HomeActivity.class).get().getApplicationContext();
        // The database is created before the app opens it, with a FavoriteModel table whose
        // columns differ from the app's, a Room master row and version 1.
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("FavDB"), null);
        db.execSQL("CREATE TABLE FavoriteModel (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, url TEXT NOT NULL)");
        db.execSQL("CREATE TABLE room_master_table (id INTEGER PRIMARY KEY, identity_hash TEXT)");
        db.execSQL("INSERT INTO room_master_table VALUES (42, '708788399b59568237dae8406e1361ba')");
        db.setVersion(1);
        db.close();
        try {
            Robolectric.buildActivity(FavoriteActivity.class).setup();
            // Reached only if setup succeeds. AssertionError is not an IllegalStateException, so
            // the catch below does not swallow it and the test fails.
            throw new AssertionError("opened");
        } catch (IllegalStateException e) {
            // The message must begin with the FavoriteModel table and its entity class, so a
            // failure for any other reason does not pass.
            assertTrue(e.getMessage(), e.getMessage().startsWith("FavoriteModel(com.dravaro.dardshayri.roomFav.FavoriteModel)."));
        }
    }
}
