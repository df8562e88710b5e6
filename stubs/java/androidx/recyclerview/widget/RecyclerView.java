// Stand-in for androidx RecyclerView: every row is made and bound into a LinearLayout inside a ScrollView or HorizontalScrollView.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import java.util.ArrayList;

public class RecyclerView extends FrameLayout {
    final LinearLayout rows = new LinearLayout(getContext());
    final ArrayList<ViewHolder> holders = new ArrayList<>();
    final Runnable rebind = this::bindRows;
    FrameLayout scroll;
    Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        removeAllViews();
        if (scroll != null) scroll.removeAllViews();
        boolean across = manager.orientation == LinearLayoutManager.HORIZONTAL;
        rows.setOrientation(across ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroll = across ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        scroll.addView(rows);
        addView(scroll);
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.observers.remove(rebind);
        this.adapter = adapter;
        adapter.observers.add(rebind);
        rows.removeAllViews();
        holders.clear();
        bindRows();
    }

    // Keeps one holder per item (making or dropping the surplus) and binds each at its position.
    void bindRows() {
        int count = adapter.getItemCount();
        while (holders.size() > count) rows.removeView(holders.remove(holders.size() - 1).itemView);
        for (int i = 0; i < count; i++) {
            if (i == holders.size()) {
                holders.add(adapter.onCreateViewHolder(this, 0));
                rows.addView(holders.get(i).itemView);
            }
            adapter.onBindViewHolder(holders.get(i), i);
        }
    }

    // Makes and binds the rows; every item has view type 0.
    public abstract static class Adapter {
        // One entry per RecyclerView showing this adapter: rebinds its rows.
        final ArrayList<Runnable> observers = new ArrayList<>();

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyDataSetChanged() {
            for (Runnable observer : observers) observer.run();
        }
    }

    // Holds a row's view.
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
