// Stand-in for androidx.collection ArrayMap (minified p.e_2): the array map that CachingMap extends.
package p;

public class e_2 extends j_2 {
    public e_2(int capacity) {
        super(capacity);
    }
}
