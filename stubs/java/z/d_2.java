// Stand-in for CoordinatorLayout.LayoutParams (minified z.d_2): a child's params with its behavior a.
package z;

import android.widget.FrameLayout;

public class d_2 extends FrameLayout.LayoutParams {
    public Object a;

    public d_2(int width, int height) {
        super(width, height);
    }
}
