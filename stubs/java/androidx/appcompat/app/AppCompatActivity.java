// Stand-in for androidx AppCompatActivity: Toolbar as action bar, Back via callbacks.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends Activity {
    final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher(super::onBackPressed);

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        dispatcher.onBackPressed();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public ActionBar getSupportActionBar() {
        // Builds a new wrapper on each call, unlike AppCompat, which keeps and returns one action
        // bar.
        return getActionBar() == null ? null : new ActionBar(getActionBar());
    }
}
