// Stand-in for androidx AlertDialog.Builder (minified E0.b_2): holds the dialog params in j.
package E0;

public final class b_2 {
    public final e.d_2 j = new e.d_2();
}
