// Stand-in for androidx RecyclerView.ViewHolder (minified l0.W_2): holds a row's view in a.
package l0;

import android.view.View;

public class W_2 {
    public final View a;

    public W_2(View v) {
        a = v;
    }
}
