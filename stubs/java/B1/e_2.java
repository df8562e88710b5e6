// Stand-in for the flask ColorPickerDialogBuilder (minified B1.e_2): picker view b, dialog params c, initial colour f.
package B1;

import android.app.AlertDialog;
import android.content.Context;

public final class e_2 {
    public final w1.c b;
    public final E0.b_2 c = new E0.b_2();
    public final Integer[] f = new Integer[1];

    e_2(Context context) {
        b = new w1.c(context);
    }

    public static e_2 j(Context context) {
        return new e_2(context);
    }

    // The dialog shows the picker with f[0] selected, under the title and buttons of c.j.
    public AlertDialog i() {
        b.setSelectedColor(f[0]);
        e.d_2 p = c.j;
        return new AlertDialog.Builder(b.getContext()).setTitle(p.d).setView(b)
                .setPositiveButton(p.f, p.g).setNegativeButton(p.h, p.i).create();
    }
}
