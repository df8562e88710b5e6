// Stand-in for androidx appcompat ActionBar: wraps the framework one.
package androidx.appcompat.app;

/**
 * Concrete and forwarding here, whereas the androidx ActionBar is abstract.
 */
public class ActionBar {
    final android.app.ActionBar bar;

    ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(CharSequence title) {
        bar.setTitle(title);
    }

    public void setDisplayShowTitleEnabled(boolean showTitle) {
        bar.setDisplayShowTitleEnabled(showTitle);
    }
}
