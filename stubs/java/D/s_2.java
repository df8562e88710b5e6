// Stand-in for androidx ResourcesCompat font loading (minified D.s_2): the Typeface of a font resource.
package D;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class s_2 {
    public static final ThreadLocal a = new ThreadLocal();

    public static Typeface a(Context context, int fontId, TypedValue value, int style, Object callback, boolean b1, boolean b2) {
        return context.getResources().getFont(fontId);
    }
}
