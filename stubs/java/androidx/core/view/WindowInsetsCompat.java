// Stand-in for androidx WindowInsetsCompat: wraps the framework WindowInsets; its Type masks are the framework's.
package androidx.core.view;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {
    final WindowInsets insets;

    WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * Accepts null insets here, unlike androidx, which throws on null.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() {
        return insets;
    }

    public Insets getInsets(int typeMask) {
        android.graphics.Insets i = insets.getInsets(typeMask);
        return new Insets(i.left, i.top, i.right, i.bottom);
    }

    public int getSystemWindowInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public boolean isConsumed() {
        return insets.isConsumed();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowInsetsCompat && insets.equals(((WindowInsetsCompat) o).insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }

    public static final class Type {
        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }
    }
}
