/*
 * Prepares SQL text into statements, and the connection can be closed through AutoCloseable.
 */
package sqlite;

public interface SqliteConnection extends AutoCloseable {
    SqliteStatement prepare(String sql);
}
