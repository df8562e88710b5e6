// Stand-in for androidx OnBackPressedCallback: what Back does while it is enabled.
package androidx.activity;

public abstract class OnBackPressedCallback {
    final boolean e;

    public OnBackPressedCallback(boolean enabled) {
        e = enabled;
    }

    public abstract void handleOnBackPressed();
}
