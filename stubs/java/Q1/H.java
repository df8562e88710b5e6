// Stand-in for Room's schema validation result (minified): valid, or a message saying what differs.
package Q1;

public final class H {
    public final boolean a;
    public final String b;

    public H(boolean valid, String message) {
        a = valid;
        b = message;
    }
}
