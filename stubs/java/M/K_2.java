// Stand-in for androidx ViewCompat (minified M.K_2): installs an apply-insets listener on a view.
package M;

import android.view.View;

public final class K_2 {
    public static void u(View view, x_2 listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.F(v, new A0_2(insets)).w);
    }
}
