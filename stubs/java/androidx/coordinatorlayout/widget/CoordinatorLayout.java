// Stand-in for androidx CoordinatorLayout: a FrameLayout that keeps its last window insets (v) and whether they have a top inset (w).
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class CoordinatorLayout extends FrameLayout {
    public M.A0_2 v;
    public boolean w;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new z.d_2(-1, -1);
    }
}
