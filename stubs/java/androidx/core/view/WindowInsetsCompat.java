// Stand-in for androidx WindowInsetsCompat: only its Type masks, which are the framework's.
package androidx.core.view;

import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public static final class Type {
        public static int systemBars() {
            return WindowInsets.Type.systemBars();
        }
    }
}
