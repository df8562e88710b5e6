package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dravaro.dardshayri.Model.AppModel;
import com.dravaro.dardshayri.screen.AppsActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Answers the other-apps request for one fixed AppsActivity: a JSON list of name, icon and link
 * is shown there; a failure only hides the progress dialog, so the retry button stays.
 */
final public class ActivityHolder implements Response.Listener<String>, Response.ErrorListener {
    public final AppsActivity activity;

    public ActivityHolder(AppsActivity appsActivity) {
        this.activity = appsActivity;
    }

    @Override
    public final void onResponse(String response) {
        ArrayList<AppModel> models = new ArrayList<>();
        try {
            JSONArray apps = new JSONArray(response);
            for (int i = 0; i < apps.length(); i++) {
                JSONObject app = apps.getJSONObject(i);
                models.add(new AppModel(app.getString("name"), app.getString("icon"), app.getString("link")));
            }
        } catch (JSONException e) {
            onErrorResponse(null);
            return;
        }
        this.activity.showApps(models);
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        this.activity.progressHelper.dismissDialog();
    }
}
