package app.listeners;

import android.view.View;

import com.dravaro.dardshayri.screen.AppsActivity;

/**
 * The retry button's click: fetches the other-apps list again.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final AppsActivity activity;

    public RetryClickListener(AppsActivity appsActivity) {
        this.activity = appsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.fetchApps();
    }
}
