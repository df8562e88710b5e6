// Stand-in for androidx OnBackPressedDispatcher: Back runs the last added enabled callback, else the fallback.
package androidx.activity;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();
    final Runnable fallback;

    public OnBackPressedDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }

    public void addCallback(OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    public void onBackPressed() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        // A null fallback throws here, whereas androidx skips a null fallback.
        fallback.run();
    }
}
