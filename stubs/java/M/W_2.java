// Stand-in for androidx ViewCompat's static state (minified M.W_2): the map the screens read before installing listeners.
package M;

import java.util.WeakHashMap;

public final class W_2 {
    public static final WeakHashMap a = new WeakHashMap();
}
