// Stand-in for ConstraintLayout's BasicMeasure.Measure (minified v.b_2): what a measurer is asked and answers.
package v;

public class b_2 {
    public int a, b, c, d, e, f, g, j;
    public boolean h, i;
}
