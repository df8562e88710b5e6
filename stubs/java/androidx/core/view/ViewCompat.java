// Stand-in for androidx ViewCompat: installs an apply-insets listener on a view.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {
    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, WindowInsetsCompat.toWindowInsetsCompat(insets)).toWindowInsets());
    }
}
