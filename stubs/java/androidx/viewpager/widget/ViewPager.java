// Stand-in for androidx ViewPager: shows the current page only; a horizontal swipe of 25dp or more turns one page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    PagerAdapter adapter;
    Object page;
    int current;
    float downX;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (page != null) this.adapter.destroyItem(this, current, page);
        page = null;
        this.adapter = adapter;
        adapter.pager = this;
        show(0);
    }

    public void setCurrentItem(int item) {
        show(item);
    }

    public int getCurrentItem() {
        return current;
    }

    // Drops the shown page and shows the one at position, clamped to the adapter's count.
    void show(int position) {
        if (page != null) adapter.destroyItem(this, current, page);
        int count = adapter.getCount();
        current = Math.max(0, Math.min(position, count - 1));
        page = count > 0 ? adapter.instantiateItem(this, current) : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) downX = e.getX();
        float dx = e.getX() - downX;
        if (action == MotionEvent.ACTION_UP && adapter != null && Math.abs(dx) >= 25 * getResources().getDisplayMetrics().density) {
            show(dx < 0 ? current + 1 : current - 1);
        } else {
            super.dispatchTouchEvent(e);
        }
        return true;
    }
}
