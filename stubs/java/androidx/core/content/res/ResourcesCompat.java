// Stand-in for androidx ResourcesCompat font loading: the Typeface of a font resource.
package androidx.core.content.res;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

public final class ResourcesCompat {
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, Object fontCallback,
            boolean isRequestFromLayoutInflator, boolean isCachedOnly) {
        return context.getResources().getFont(id);
    }
}
