/*
 * Pairs a fixed url with a mutable int index.
 */
package favorite;

public final class ValueHolder {
    public final String url;
    public int index;
    public ValueHolder(String url) {
        this.url = url;
    }
}
