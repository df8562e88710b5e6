/*
 * Checks that the manifest's launcher activity is HomeActivity and that its four buttons start the
 * category, favourite, edit and apps screens in that order. Only the write button adds the create
 * extra, set to home.
 */
package com.dravaro.dardshayri.screen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dravaro.dardshayri.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherHomeOpensTheFourScreens() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dravaro.dardshayri");
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();

        int[] buttons = {R.id.categoriesButton, R.id.favoritesButton, R.id.writeButton, R.id.appsButton};
        Class<?>[] screens = {CategoryActivity.class, FavoriteActivity.class, EditActivity.class, AppsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // the intent its own click started.
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(buttons[i] == R.id.writeButton ? "home" : null, started.getStringExtra("create"));
        }
    }
}
