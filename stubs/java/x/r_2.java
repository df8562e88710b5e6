// Stand-in for ConstraintLayout's R.styleable (minified x.r_2): h is the State styleable, index 0 its style, 1 its layout.
package x;

public final class r_2 {
    public static final int[] h = {android.R.attr.theme, android.R.attr.layout};
}
