// Stand-in for SupportSQLiteOpenHelper: only its Configuration, named in the app's interfaces.
package androidx.sqlite.db;

public interface SupportSQLiteOpenHelper {
    class Configuration {
    }
}
