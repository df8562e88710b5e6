// Stand-in for ConstraintLayout's ConstraintWidgetContainer (minified u.e_2): a widget holding child widgets.
package u;

import java.util.ArrayList;

public class e_2 extends d_2 {
    public int b0, c0, t0;
    public final ArrayList<d_2> q0 = new ArrayList<>();
    public final Graph s0 = new Graph();
    public int passes;

    public void U() {
        passes++;
    }

    public static class Graph {
        public boolean b;
    }
}
