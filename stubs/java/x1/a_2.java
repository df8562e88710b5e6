// Stand-in for the colour picker's on-picked callback (minified x1.a_2).
package x1;

public interface a_2 {
    void n(int color);
}
