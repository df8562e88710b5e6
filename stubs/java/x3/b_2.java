// Stand-in for the flask picker's OK-button listener (minified x3.b_2): hands the selected colour to the callback.
package x3;

import android.content.DialogInterface;

public final class b_2 implements DialogInterface.OnClickListener {
    final B1.e_2 b;
    final x1.a_2 c;

    public b_2(B1.e_2 builder, x1.a_2 callback) {
        b = builder;
        c = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        c.n(b.b.getSelectedColor());
    }
}
