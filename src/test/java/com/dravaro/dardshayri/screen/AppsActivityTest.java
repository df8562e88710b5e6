/*
 * Drives the apps screen opened from home. One test checks that the fetched list fills, loads a
 * row's icon and opens that row's link as a view intent. The other points the apps URL at a file
 * the fetch cannot load, then checks the retry button and that retry fetches again. It also counts
 * Volley cache dispatcher threads to show that retry reuses the screen's queue, while a second
 * screen adds one queue until it is destroyed. ApiUrls.apps is a shared static, so it is restored
 * after every test.
 */
package com.dravaro.dardshayri.screen;

import static com.dravaro.dardshayri.screen.Screens.await;
import static com.dravaro.dardshayri.screen.Screens.fromHome;
import static com.dravaro.dardshayri.screen.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravaro.dardshayri.R;

import api.ApiUrls;

import com.android.volley.CacheDispatcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppsActivityTest {
    /**
     * Read when the class loads, before any test changes the static URL, so restoreUrl can always
     * put the original back.
     */
    private static final String SAMPLE = ApiUrls.apps;

    @After
    public void restoreUrl() {
        ApiUrls.apps = SAMPLE;
    }

    /** Live cache dispatcher threads: each running request queue has one. */
    private static long queues() {
        // Counts every thread in the JVM, so the tests compare against a baseline taken first
        // rather than an absolute number.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof CacheDispatcher && t.isAlive()).count();
    }

    @Test
    public void listShowsTheAppsAndOpensTheirLinks() {
        AppsActivity apps = fromHome(R.id.appsButton, AppsActivity.class);
        // The fetch completes off the main thread, so await keeps idling the main looper until the
        // adapter is set.
        await(() -> apps.adapter != null);
        assertEquals(View.GONE, apps.retryButton.getVisibility());
        View second = row(apps.appsList, 1);
        assertEquals("Daily Quotes", ((TextView) second.findViewById(R.id.appName)).getText().toString());
        ImageView icon = second.findViewById(R.id.appIcon);
        await(() -> icon.getDrawable() instanceof BitmapDrawable);

        second.performClick();
        Intent view = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/apps/quotes", view.getDataString());
    }

    @Test
    public void failedFetchKeepsRetryWhichFetchesAgain() {
        long before = queues();
        // Set before the screen opens so that the screen's first fetch already uses the unreadable
        // URL.
        ApiUrls.apps = "file:stubs/data/missing.json";
        AppsActivity apps = fromHome(R.id.appsButton, AppsActivity.class);
        Dialog progress = (Dialog) apps.progressHelper.target;
        // The progress dialog closing marks the end of the failed fetch, after which the adapter
        // must still be null.
        await(() -> !progress.isShowing());
        assertNull(apps.adapter);
        assertEquals(View.VISIBLE, apps.retryButton.getVisibility());

        ApiUrls.apps = SAMPLE;
        apps.retryButton.performClick();
        await(() -> apps.adapter != null);
        assertEquals(View.GONE, apps.retryButton.getVisibility());
        assertEquals("Pocket Notes", ((TextView) row(apps.appsList, 0).findViewById(R.id.appName)).getText().toString());
        // The retry restarted the screen's one queue; reopening the screen runs a second until it closes.
        await(() -> queues() == before + 1);
        // A second instance built from the same intent, with its own queue, independent of the
        // first screen.
        ActivityController<AppsActivity> again = Robolectric.buildActivity(AppsActivity.class, apps.getIntent()).setup();
        await(() -> queues() == before + 2);
        again.destroy();
        await(() -> queues() == before + 1);
    }
}
