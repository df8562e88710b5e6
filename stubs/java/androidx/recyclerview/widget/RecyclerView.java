// Stand-in for androidx RecyclerView: every row is made and bound into a LinearLayout inside a ScrollView or HorizontalScrollView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.ArrayList;
import l0.W_2;
import l0.z_2;

public class RecyclerView extends FrameLayout {
    final LinearLayout rows = new LinearLayout(getContext());
    final ArrayList<W_2> holders = new ArrayList<>();
    final Runnable bind = this::b;
    FrameLayout scroll;
    z_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        removeAllViews();
        if (scroll != null) scroll.removeAllViews();
        boolean across = manager.o == 0;
        rows.setOrientation(across ? 0 : 1);
        scroll = across ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        scroll.addView(rows);
        addView(scroll);
    }

    public void setAdapter(z_2 a) {
        if (adapter != null) adapter.o.remove(bind);
        adapter = a;
        a.o.add(bind);
        rows.removeAllViews();
        holders.clear();
        b();
    }

    // Keeps one holder per item (making or dropping the surplus) and binds each at its position.
    void b() {
        int n = adapter.a();
        while (holders.size() > n) rows.removeView(holders.remove(holders.size() - 1).a);
        for (int i = 0; i < n; i++) {
            if (i == holders.size()) {
                holders.add(adapter.e(this));
                rows.addView(holders.get(i).a);
            }
            adapter.d(holders.get(i), i);
        }
    }
}
