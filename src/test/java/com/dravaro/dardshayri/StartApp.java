/*
 * Runs the app's launch path under Robolectric on a 360 by 640 dp extra-high-density screen.
 * Native graphics mode makes drawing produce real pixels. The activity class comes from the
 * package manager's launch intent rather than a fixed name, so it follows whatever the manifest
 * declares. Once the activity is set up, its decor view is walked for visible text and then drawn
 * into a bitmap of its own laid-out size.
 */
package com.dravaro.dardshayri;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as its host does: the manifest's launcher activity, with the stand-ins' sample
 * data. Prints the texts on the screen and writes target/screen.png. Not part of the test suite:
 * run it with mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.dravaro.dardshayri");
        // The launch intent only names the class. forName plus asSubclass turns that name into the
        // Activity type buildActivity needs, and throws ClassCastException if the named class is
        // not an Activity.
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup runs the create, start, resume and visible steps, so the decor view is laid out
        // and has a width and height before the bitmap is sized from it.
        View root = Robolectric.buildActivity(screen, launch).setup().get().getWindow().getDecorView();
        System.out.println("Started " + screen.getSimpleName());
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect. The relative path resolves
            // against the working directory, and FileOutputStream fails if the target folder is
            // missing.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // isShown is false if this view or any ancestor is hidden, so text inside a hidden group
        // is skipped even though the group is still descended into.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
