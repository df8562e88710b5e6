// Stand-in for androidx appcompat AlertController: only its AlertParams, a dialog's title and buttons.
package androidx.appcompat.app;

import android.content.DialogInterface;

public final class AlertController {
    public static final class AlertParams {
        public CharSequence mTitle, mPositiveButtonText, mNegativeButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener, mNegativeButtonListener;
    }
}
