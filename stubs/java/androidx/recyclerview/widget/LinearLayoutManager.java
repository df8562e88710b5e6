// Stand-in for androidx LinearLayoutManager: only the orientation.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    final int orientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /**
     * Ignores reverseLayout, which in androidx lays items out from the end.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
    }
}
