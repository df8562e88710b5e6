/*
 * Handles Firebase value events for two screens, chosen by type, with owner holding the screen.
 * Both branches replace their list from the snapshot's children, refresh the view and close the
 * screen's progress dialog. A cancelled read closes the dialog and shows the error text.
 */
package callbacks;

import android.content.Context;
import android.widget.Toast;

import com.dravaro.dardshayri.Model.CategoryModel;
import com.dravaro.dardshayri.Model.StatusModel;
import com.dravaro.dardshayri.screen.CategoryActivity;
import com.dravaro.dardshayri.screen.ListActivity;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import app.listeners.DialogHolder;
import app.ui.AppListAdapter;

/**
 * Type 28 fills a CategoryActivity's grid from the "Categories" node; any other type fills a
 * ListActivity's statuses from its "STATUS/cat" node. Both dismiss the progress dialog.
 */
public final class CategoriesListener implements ValueEventListener {
    public final int type;
    public final Object owner;

    public CategoriesListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onDataChange(DataSnapshot snapshot) {
        switch (this.type) {
            case 28: {
                CategoryActivity categoryActivity = (CategoryActivity) this.owner;
                // The list is cleared first, so each later change to the node rebuilds it instead
                // of appending duplicates.
                categoryActivity.categories.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    // Each child's "name" and "url" are cast to String. A missing child gives null
                    // here.
                    categoryActivity.categories.add(new CategoryModel((String) child.child("name").getValue(), (String) child.child("url").getValue()));
                }
                categoryActivity.categoryAdapter.notifyDataSetChanged();
                categoryActivity.progressHelper.dismissDialog();
                return;
            }
            default: {
                ListActivity listActivity = (ListActivity) this.owner;
                // statuses is static, so the clear and refill reach every holder of that list.
                ListActivity.statuses.clear();
                for (DataSnapshot child : snapshot.getChildren()) {
                    // String.valueOf turns non-text values into text and turns a null value into
                    // "null". The child's key is kept with the text.
                    ListActivity.statuses.add(new StatusModel(String.valueOf(child.getValue()), child.getKey()));
                }
                // A new adapter in mode 3 is built on every change. Host and items must be set
                // before setAdapter so that the first bind finds them.
                listActivity.adapter = new AppListAdapter(3);
                listActivity.adapter.host = listActivity;
                listActivity.adapter.items = ListActivity.statuses;
                listActivity.statusList.setAdapter(listActivity.adapter);
                listActivity.progressHelper.dismissDialog();
                return;
            }
        }
    }

    @Override
    public final void onCancelled(DatabaseError error) {
        // Type 28 must pair with a CategoryActivity owner and any other type with a ListActivity,
        // or this cast throws. The owner must also be a Context for the toast.
        DialogHolder progressHelper = this.type == 28 ? ((CategoryActivity) this.owner).progressHelper : ((ListActivity) this.owner).progressHelper;
        progressHelper.dismissDialog();
        Toast.makeText((Context) this.owner, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
