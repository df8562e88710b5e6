// Stand-in for Glide's pool reset kind (minified h1.E_2): i says how released objects are reset.
package h1;

public class E_2 {
    public final int i;

    public E_2(int i) {
        this.i = i;
    }
}
