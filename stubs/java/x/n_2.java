// Stand-in for ConstraintLayout's ConstraintSet (minified x.n_2): the layout params of a layout's children, by view id.
package x;

import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import java.util.HashMap;

public class n_2 {
    final HashMap<Integer, ViewGroup.LayoutParams> a = new HashMap<>();

    public void b(ConstraintLayout layout) {
        a.clear();
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            a.put(child.getId(), child.getLayoutParams());
        }
    }
}
