// Stand-in for SupportSQLiteStatement: only named in the app's interfaces.
package androidx.sqlite.db;

public interface SupportSQLiteStatement {
}
