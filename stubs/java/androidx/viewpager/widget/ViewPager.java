// Stand-in for androidx ViewPager: shows the current page only; a horizontal swipe of 25dp or more turns one page.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    PagerAdapter p;
    Object page;
    int i;
    float x;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        if (page != null) p.destroyItem(this, i, page);
        page = null;
        p = adapter;
        adapter.v = this;
        g(0);
    }

    public void setCurrentItem(int item) {
        g(item);
    }

    public int getCurrentItem() {
        return i;
    }

    // Drops the shown page and shows the one at n, clamped to the adapter's count.
    void g(int n) {
        if (page != null) p.destroyItem(this, i, page);
        int count = p.getCount();
        i = Math.max(0, Math.min(n, count - 1));
        page = count > 0 ? p.instantiateItem(this, i) : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) x = e.getX();
        float dx = e.getX() - x;
        if (action == MotionEvent.ACTION_UP && p != null && Math.abs(dx) >= 25 * getResources().getDisplayMetrics().density) {
            g(dx < 0 ? i + 1 : i - 1);
        } else {
            super.dispatchTouchEvent(e);
        }
        return true;
    }
}
