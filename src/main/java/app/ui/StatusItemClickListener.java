/*
 * Each button of a status row gets one of these, holding the row's position and an action mode. A
 * click looks up the status at that position in the adapter's items and then shares it, copies it
 * or starts an editor or pager screen with it.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.dravaro.dardshayri.Model.StatusModel;
import com.dravaro.dardshayri.screen.EditActivity;
import com.dravaro.dardshayri.screen.StatusActivity;

import java.util.ArrayList;

import app.util.TextActions;

/**
 * mode 0 shares the status at position, 1 copies it, 2 opens it in EditActivity and any other
 * opens StatusActivity at it; the adapter's host is an Activity.
 */
public final class StatusItemClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final int position;
    public final int mode;

    public StatusItemClickListener(AppListAdapter appListAdapter, int position, int mode) {
        this.adapter = appListAdapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (Activity) this.adapter.host;
        // The items are cast to an ArrayList of StatusModel. The position was fixed when the
        // listener was made, so it must still index the same list.
        String status = ((StatusModel) ((ArrayList) this.adapter.items).get(this.position)).getStatus();
        switch (this.mode) {
            case 0:
                TextActions.shareText(activity, status);
                return;
            case 1:
                TextActions.copyText(activity, status);
                return;
            case 2:
                // EditActivity receives the status text under "editStatus". StatusActivity below
                // receives only the index under "position", so it must read from the same list.
                activity.startActivity(new Intent(activity, EditActivity.class).putExtra("editStatus", status));
                return;
            default:
                activity.startActivity(new Intent(activity, StatusActivity.class).putExtra("position", this.position));
                return;
        }
    }
}
