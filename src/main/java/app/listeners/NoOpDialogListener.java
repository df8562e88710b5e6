/*
 * Negative-button listener for the colour pickers; it reads EditActivity.initialCode and leaves
 * the colour unchanged.
 */
package app.listeners;

import android.content.DialogInterface;

import com.dravaro.dardshayri.screen.EditActivity;

final public class NoOpDialogListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int code = EditActivity.initialCode;
    }
}
