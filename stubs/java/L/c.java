// Stand-in for androidx.core.util Pools.SimplePool (minified L.c): keeps up to size released objects.
package L;

public class c {
    final Object[] s;
    int n;

    public c(int size) {
        s = new Object[size];
    }

    public Object a() {
        if (n == 0) return null;
        Object o = s[--n];
        s[n] = null;
        return o;
    }

    public boolean c(Object o) {
        if (n == s.length) return false;
        s[n++] = o;
        return true;
    }
}
