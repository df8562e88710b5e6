package G2;

import android.view.View;

import com.dravaro.dardshayri.screen.AppsActivity;

/**
 * The retry button's click: fetches the other-apps list again.
 */
public final class a_2 implements View.OnClickListener {
    public final int type;
    public final AppsActivity activity;

    public a_2(int type, AppsActivity appsActivity) {
        this.type = type;
        this.activity = appsActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.fetchApps();
    }
}
