/*
 * Acts on a single StatusModel captured when its row was bound, according to mode. Mode 0 passes
 * the status text to TextActions.shareText, mode 1 passes it to TextActions.copyText, and any
 * other mode opens EditActivity with the text under "editStatus". The adapter's host must be a
 * FavoriteActivity in every mode. Because the model itself is held rather than a position, later
 * changes to the list do not change which status is used.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.dravaro.dardshayri.Model.StatusModel;
import com.dravaro.dardshayri.screen.EditActivity;
import com.dravaro.dardshayri.screen.FavoriteActivity;

import app.util.TextActions;

public final class StatusActionListener implements View.OnClickListener {
    public final int mode;
    public final AppListAdapter adapter;
    public final StatusModel status;

    public StatusActionListener(AppListAdapter appListAdapter, StatusModel statusModel, int mode) {
        this.mode = mode;
        this.adapter = appListAdapter;
        this.status = statusModel;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                TextActions.shareText((FavoriteActivity) this.adapter.host, this.status.getStatus());
                return;
            case 1:
                TextActions.copyText((FavoriteActivity) this.adapter.host, this.status.getStatus());
                return;
            default:
                AppListAdapter appListAdapter = this.adapter;
                // The getClass call throws NullPointerException on a null adapter before the
                // intent is built.
                appListAdapter.getClass();
                Intent intent = new Intent((FavoriteActivity) appListAdapter.host, (Class<?>) EditActivity.class);
                intent.putExtra("editStatus", this.status.getStatus());
                ((FavoriteActivity) appListAdapter.host).startActivity(intent);
                return;
        }
    }
}
