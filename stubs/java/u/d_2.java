// Stand-in for ConstraintLayout's ConstraintWidget (minified u.d_2): a widget's size, baseline and how each dimension is decided.
package u;

public class d_2 {
    public final int[] p0 = new int[2];
    public final int[] t = new int[2];
    public float W;
    public boolean E;
    int width, height, baseline;

    public int q() {
        return width;
    }

    public int k() {
        return height;
    }

    public void O(int w) {
        width = w;
    }

    public void L(int h) {
        height = h;
    }

    public void I(int b) {
        baseline = b;
    }
}
