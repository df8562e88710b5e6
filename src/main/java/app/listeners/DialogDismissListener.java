/*
 * Cancel-button handler for the editor's alignment dialog, which passes type 0, and its font-style
 * dialog, which passes type 1. Both types read EditActivity.initialCode and dismiss the dialog.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.dravaro.dardshayri.screen.EditActivity;

final public class DialogDismissListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is fixed at construction, so each listener closes only the dialog it was
        // built for.
        Dialog dialog = this.dialog;
        switch (this.type) {
            case 0: {
                int code = EditActivity.initialCode;
                dialog.dismiss();
                return;
            }
            default: {
                int code = EditActivity.initialCode;
                dialog.dismiss();
                return;
            }
        }
    }
}
