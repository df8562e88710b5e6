// Stand-in for androidx.sqlite's SQLite helpers: runs one statement on a connection.
package androidx.sqlite;

import sqlite.SqliteConnection;
import sqlite.SqliteStatement;

public final class SQLite {
    public static void execSQL(SqliteConnection connection, String sql) {
        try (SqliteStatement statement = connection.prepare(sql)) {
            statement.step();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
