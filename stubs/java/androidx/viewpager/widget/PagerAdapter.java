// Stand-in for androidx PagerAdapter: makes and drops the pages of a ViewPager.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    ViewPager pager;

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object page);

    public void notifyDataSetChanged() {
        if (pager != null) pager.show(pager.current);
    }
}
