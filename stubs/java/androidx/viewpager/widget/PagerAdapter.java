// Stand-in for androidx PagerAdapter (minified e() = data changed): makes and drops the pages of a ViewPager.
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
    ViewPager v;

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract void destroyItem(ViewGroup container, int position, Object page);

    public void e() {
        if (v != null) v.g(v.i);
    }
}
