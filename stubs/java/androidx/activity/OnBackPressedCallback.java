// Stand-in for androidx OnBackPressedCallback: what Back does while it is enabled.
package androidx.activity;

public abstract class OnBackPressedCallback {
    final boolean enabled;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
