package app.listeners;

import com.dravaro.dardshayri.screen.AppsActivity;

/**
 * Immutable holder that keeps one fixed AppsActivity reference for its callers.
 */
final public class ActivityHolder {
    public final AppsActivity activity;

    public ActivityHolder(AppsActivity appsActivity) {
        this.activity = appsActivity;
    }
}
