package com.dravaro.dardshayri.screen;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Starts screens the way the app does and waits for the stand-ins' background work. */
final class Screens {

    /** Clicks a view of from and starts the screen that the click asked for. */
    static <T extends Activity> T follow(Activity from, View clicked, Class<T> screen) {
        clicked.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(screen.getName()));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T fromHome(int button, Class<T> screen) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        return follow(home, home.findViewById(button), screen);
    }

    /** Runs main-thread work until done holds, for at most ten seconds. */
    static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** Row i of a RecyclerView: its rows sit in a LinearLayout inside a scroll view. */
    static View row(View list, int i) {
        return ((ViewGroup) ((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildAt(0)).getChildAt(i);
    }

    static int rows(View list) {
        return ((ViewGroup) ((ViewGroup) ((ViewGroup) list).getChildAt(0)).getChildAt(0)).getChildCount();
    }
}
