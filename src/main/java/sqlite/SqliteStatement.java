/*
 * A prepared statement that is bound, stepped and read. UrlQuery binds parameter 1 and reads
 * column 0, and step returns false when no row is available.
 */
package sqlite;

public interface SqliteStatement extends AutoCloseable {
    void bindText(int index, String value);

    void bindNull(int index);

    boolean isNull(int column);

    String getString(int column);

    boolean step();

    void setTimeout(long timeout);

    String getColumnName(int column);

    int getColumnCount();

    long getLong(int column);

    void reset();
}
