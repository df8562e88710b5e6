// Stand-in for Room's TableInfo (minified): a table's name, columns, foreign keys and indices (null: not known).
package s0;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class h_2 {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public h_2(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    // Foreign keys and indices count only where both sides know them.
    @Override
    public boolean equals(Object o) {
        return o instanceof h_2 t && name.equals(t.name) && columns.equals(t.columns)
                && (foreignKeys == null || t.foreignKeys == null || foreignKeys.equals(t.foreignKeys))
                && (indices == null || t.indices == null || indices.equals(t.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
