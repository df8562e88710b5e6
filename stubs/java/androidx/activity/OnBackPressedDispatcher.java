// Stand-in for androidx OnBackPressedDispatcher: Back runs the last added enabled callback, else the fallback.
package androidx.activity;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    final ArrayList<OnBackPressedCallback> c = new ArrayList<>();
    final Runnable f;

    public OnBackPressedDispatcher(Runnable fallback) {
        f = fallback;
    }

    public void addCallback(OnBackPressedCallback callback) {
        c.add(callback);
    }

    public void onBackPressed() {
        for (int i = c.size() - 1; i >= 0; i--) {
            if (c.get(i).e) {
                c.get(i).handleOnBackPressed();
                return;
            }
        }
        f.run();
    }
}
