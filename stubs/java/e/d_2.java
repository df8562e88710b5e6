// Stand-in for androidx AlertController.AlertParams (minified e.d_2): the colour picker dialog's title and buttons.
package e;

import android.content.DialogInterface;

public final class d_2 {
    public CharSequence d, f, h;
    public DialogInterface.OnClickListener g, i;
}
