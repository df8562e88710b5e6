// Stand-in for androidx LinearLayoutManager: only the orientation (0 horizontal, 1 vertical).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    final int o;

    public LinearLayoutManager(Context context) {
        this(context, 1, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        o = orientation;
    }
}
