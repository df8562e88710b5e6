// Stand-in for androidx AppCompatActivity (minified names as the app calls them): Toolbar as action bar, Back via callbacks.
package androidx.appcompat.app;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.widget.Toolbar;

public class AppCompatActivity extends e.j_2 {
    final OnBackPressedDispatcher d = new OnBackPressedDispatcher(super::onBackPressed);

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return d;
    }

    @Override
    public void onBackPressed() {
        d.onBackPressed();
    }

    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    public Bar getSupportActionBar() {
        return getActionBar() == null ? null : new Bar(getActionBar());
    }

    // The support action bar: wraps the framework one.
    public static final class Bar {
        final android.app.ActionBar a;

        Bar(android.app.ActionBar bar) {
            a = bar;
        }

        public void b0(boolean showUp) {
            a.setDisplayHomeAsUpEnabled(showUp);
        }

        public void e0(CharSequence title) {
            a.setTitle(title);
        }

        public void d0() {
            a.setDisplayShowTitleEnabled(false);
        }
    }
}
