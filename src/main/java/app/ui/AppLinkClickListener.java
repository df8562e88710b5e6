/*
 * Opens the link of the AppModel at a fixed position in the adapter's list, using an ACTION_VIEW
 * intent started from the adapter's AppsActivity host. The position is captured when the row is
 * bound, and the list is read at click time.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravaro.dardshayri.Model.AppModel;
import com.dravaro.dardshayri.screen.AppsActivity;

import java.util.ArrayList;

public final class AppLinkClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final int position;

    public AppLinkClickListener(AppListAdapter appListAdapter, int position) {
        this.adapter = appListAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        AppListAdapter appListAdapter = this.adapter;
        // If the list has shrunk since binding, get throws IndexOutOfBoundsException.
        Uri parse = Uri.parse(((AppModel) ((ArrayList) appListAdapter.items).get(this.position)).getLink());
        AppsActivity appsActivity = (AppsActivity) appListAdapter.host;
        // startActivity throws ActivityNotFoundException when no installed app handles the URI.
        appsActivity.startActivity(new Intent("android.intent.action.VIEW", parse));
    }
}
