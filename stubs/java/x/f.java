// Stand-in for ConstraintLayout's BasicMeasure.Measurer (minified x.f): measures a widget into the measure's results.
package x;

public interface f {
    void b(u.d_2 widget, v.b_2 measure);
}
