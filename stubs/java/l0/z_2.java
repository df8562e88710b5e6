// Stand-in for androidx RecyclerView.Adapter (minified l0.z_2): a() count, e() makes a row, d() binds it, c() data changed.
package l0;

import android.view.ViewGroup;
import java.util.ArrayList;

public abstract class z_2 {
    // One entry per RecyclerView showing this adapter: rebinds its rows.
    public final ArrayList<Runnable> o = new ArrayList<>();

    public abstract int a();

    public abstract void d(W_2 holder, int position);

    public abstract W_2 e(ViewGroup parent);

    public final void c() {
        for (Runnable r : o) r.run();
    }
}
