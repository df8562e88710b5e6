/*
 * Confirms the editor's text-entry dialog. Non-empty input is trimmed, becomes the preview text
 * and closes the dialog, while empty input shows a toast and keeps the dialog open.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dravaro.dardshayri.screen.EditActivity;

final public class RenameClickListener implements View.OnClickListener {
    public final EditActivity activity;
    public final EditText input;
    public final Dialog dialog;

    public RenameClickListener(EditActivity editActivity, EditText editText, Dialog dialog) {
        this.activity = editActivity;
        this.input = editText;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        EditText editText = this.input;
        // Emptiness is tested before trimming, so input made only of spaces passes and sets the
        // preview to an empty string.
        boolean isEmpty = editText.getText().toString().isEmpty();
        EditActivity editActivity = this.activity;
        if (isEmpty) {
            Toast.makeText(editActivity, "Can't be Empty", Toast.LENGTH_SHORT).show();
        } else {
            editActivity.previewView.setText(editText.getText().toString().trim());
            this.dialog.dismiss();
        }
    }
}
