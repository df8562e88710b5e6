// Stand-in for androidx CoordinatorLayout: a FrameLayout that keeps its last window insets and whether they have a top inset.
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.core.view.WindowInsetsCompat;

public class CoordinatorLayout extends FrameLayout {
    public WindowInsetsCompat mLastInsets;
    public boolean mDrawStatusBarBackground;

    public CoordinatorLayout(Context context) {
        super(context);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(-1, -1);
    }

    // A child's params with its behavior.
    public static class LayoutParams extends FrameLayout.LayoutParams {
        public Object mBehavior;

        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
