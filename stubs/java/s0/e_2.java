// Stand-in for Room's TableInfo.Column (minified): a column as declared by an entity (createdFrom 1) or found in the database (2).
package s0;

import java.util.Locale;
import java.util.Objects;

public final class e_2 {
    public final int primaryKeyPosition;
    public final int createdFrom;
    public final String name;
    public final String type;
    public final String defaultValue;
    public final boolean notNull;

    public e_2(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
        this.primaryKeyPosition = primaryKeyPosition;
        this.createdFrom = createdFrom;
        this.name = name;
        this.type = type;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
    }

    // SQLite's type affinity rules.
    String affinity() {
        String t = String.valueOf(type).toUpperCase(Locale.US);
        return t.contains("INT") ? "INTEGER" : t.matches(".*(CHAR|CLOB|TEXT).*") ? "TEXT" : t.contains("BLOB") || t.matches("|NULL") ? "BLOB"
                : t.matches(".*(REAL|FLOA|DOUB).*") ? "REAL" : "NUMERIC";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof e_2 c && name.equals(c.name) && affinity().equals(c.affinity())
                && notNull == c.notNull && primaryKeyPosition == c.primaryKeyPosition;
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
