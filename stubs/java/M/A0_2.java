// Stand-in for androidx WindowInsetsCompat (minified M.A0_2): wraps the framework WindowInsets.
package M;

import android.view.WindowInsets;
import androidx.core.graphics.Insets;

public final class A0_2 {
    final WindowInsets w;
    public final A0_2 a = this;

    public A0_2(WindowInsets insets) {
        w = insets;
    }

    public Insets getInsets(int type) {
        android.graphics.Insets i = w.getInsets(type);
        return new Insets(i.left, i.top, i.right, i.bottom);
    }

    public int d() {
        return w.getSystemWindowInsetTop();
    }

    public boolean m() {
        return w.isConsumed();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof A0_2 && w.equals(((A0_2) o).w);
    }

    @Override
    public int hashCode() {
        return w.hashCode();
    }
}
