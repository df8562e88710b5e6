// Stand-in for androidx.collection SimpleArrayMap (minified p.j_2): keys and values in two arrays.
package p;

import java.util.Arrays;
import java.util.Objects;

public class j_2 {
    Object[] k, v;
    int n;

    public j_2(int capacity) {
        k = new Object[Math.max(capacity, 1)];
        v = new Object[k.length];
    }

    public Object put(Object key, Object value) {
        for (int x = 0; x < n; x++) {
            if (Objects.equals(k[x], key)) {
                Object old = v[x];
                v[x] = value;
                return old;
            }
        }
        if (n == k.length) {
            k = Arrays.copyOf(k, n * 2);
            v = Arrays.copyOf(v, n * 2);
        }
        k[n] = key;
        v[n++] = value;
        return null;
    }

    public void clear() {
        Arrays.fill(k, null);
        Arrays.fill(v, null);
        n = 0;
    }

    public void g(j_2 map) {
        for (int x = 0; x < map.n; x++) put(map.k[x], map.v[x]);
    }

    public Object h(int index) {
        Object old = v[index];
        System.arraycopy(k, index + 1, k, index, n - index - 1);
        System.arraycopy(v, index + 1, v, index, n - index - 1);
        n--;
        k[n] = v[n] = null;
        return old;
    }

    public Object i(int index, Object value) {
        Object old = v[index];
        v[index] = value;
        return old;
    }

    @Override
    public int hashCode() {
        int h = 0;
        for (int x = 0; x < n; x++) h += Objects.hashCode(k[x]) ^ Objects.hashCode(v[x]);
        return h;
    }
}
