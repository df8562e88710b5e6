// Stand-in for Room's TableInfo: a table's name, columns, foreign keys and indices (null: not known).
package androidx.room.util;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import sqlite.SqliteConnection;
import sqlite.SqliteStatement;

public final class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    // A table's columns from PRAGMA table_info; foreign keys and indices are not read, so the result leaves them unknown.
    public static TableInfo read(SqliteConnection connection, String tableName) {
        Map<String, Column> columns = new LinkedHashMap<>();
        try (SqliteStatement statement = connection.prepare("PRAGMA table_info(`" + tableName + "`)")) {
            // columns: cid, name, type, notnull, dflt_value, pk
            while (statement.step()) {
                String name = statement.getString(1);
                columns.put(name, new Column((int) statement.getLong(5), Column.CREATED_FROM_DATABASE, name, statement.getString(2),
                        statement.isNull(4) ? null : statement.getString(4), statement.getLong(3) != 0));
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException runtime ? runtime : new RuntimeException(e);
        }
        return new TableInfo(tableName, columns, null, null);
    }

    // Foreign keys and indices count only where both sides know them.
    @Override
    public boolean equals(Object o) {
        // Room always compares foreign keys and skips only unknown indices, while here unknown
        // foreign keys also match anything.
        return o instanceof TableInfo other && name.equals(other.name) && columns.equals(other.columns)
                && (foreignKeys == null || other.foreignKeys == null || foreignKeys.equals(other.foreignKeys))
                && (indices == null || other.indices == null || indices.equals(other.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }

    // A column as declared by an entity (createdFrom 1) or found in the database (2).
    public static final class Column {
        static final int CREATED_FROM_DATABASE = 2;
        public final int primaryKeyPosition;
        public final int createdFrom;
        public final String name;
        public final String type;
        public final String defaultValue;
        public final boolean notNull;

        public Column(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
            this.primaryKeyPosition = primaryKeyPosition;
            this.createdFrom = createdFrom;
            this.name = name;
            this.type = type;
            this.defaultValue = defaultValue;
            this.notNull = notNull;
        }

        // SQLite's type affinity rules.
        String affinity() {
            // String.valueOf turns a null type into "NULL", so null, "" and a declared "NULL" all
            // give BLOB, whereas Room gives BLOB only for null or a type containing BLOB and
            // NUMERIC for "" or "NULL".
            String upper = String.valueOf(type).toUpperCase(Locale.US);
            return upper.contains("INT") ? "INTEGER" : upper.matches(".*(CHAR|CLOB|TEXT).*") ? "TEXT"
                    : upper.contains("BLOB") || upper.matches("|NULL") ? "BLOB" : upper.matches(".*(REAL|FLOA|DOUB).*") ? "REAL" : "NUMERIC";
        }

        @Override
        public boolean equals(Object o) {
            // defaultValue is never compared here, unlike Room, which also matches default values
            // when one side comes from an entity.
            return o instanceof Column other && name.equals(other.name) && affinity().equals(other.affinity())
                    && notNull == other.notNull && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity(), notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', affinity='" + affinity() + "', notNull=" + notNull
                    + ", primaryKeyPosition=" + primaryKeyPosition + ", defaultValue='" + defaultValue + "'}";
        }
    }
}
