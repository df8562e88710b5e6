// Stand-in for Room's InvalidationTracker: the tables a database observes.
package androidx.room;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    final RoomDatabase database;
    final Set<String> tables = new LinkedHashSet<>();

    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTables, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        // Ignores shadowTables and viewTables, which androidx uses to map observed table names.
        for (String name : tableNames) tables.add(name.toLowerCase(Locale.US));
    }
}
