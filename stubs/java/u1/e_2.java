// Stand-in for Glide's StateVerifier (minified u1.e_2): a is true while the object sits released in a pool.
package u1;

public class e_2 {
    public boolean a;
}
