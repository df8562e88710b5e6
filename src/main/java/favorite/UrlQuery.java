/*
 * Runs one statement for a single url on whichever connection invoke receives, so it can be passed
 * to code that takes a Function1. The instance only holds the url and mode, and each call
 * prepares, runs and closes its own statement.
 */
package favorite;

import kotlin.jvm.functions.Function1;

import sqlite.SqliteConnection;
import sqlite.SqliteStatement;

public final class UrlQuery implements Function1 {
    public final String url;
    public final int mode;

    public UrlQuery(final String url, final int mode) {
        this.mode = mode;
        this.url = url;
    }

    // Mode 0 deletes the favorite with this url; any other mode checks whether it exists
    @Override
    public final Object invoke(final Object o) {
        try {
            // An argument that is not a SqliteConnection throws ClassCastException here, and the
            // catch below rethrows it.
            final SqliteConnection sqliteConnection = (SqliteConnection) o;
            switch (this.mode) {
                case 0: {
                    SqliteStatement sqliteStatement2 = sqliteConnection.prepare("DELETE FROM FavoriteModel WHERE url=?");
                    try {
                        final String url2 = this.url;
                        // A null url is bound as SQL NULL, and `url=?` never matches NULL in SQL,
                        // so nothing is deleted.
                        if (url2 == null) sqliteStatement2.bindNull(1);
                        else sqliteStatement2.bindText(1, url2);
                        // A single step executes the DELETE, and the caller always gets null back.
                        sqliteStatement2.step();
                    } finally {
                        // The statement is closed in finally, even if binding or stepping fails.
                        sqliteStatement2.close();
                    }
                    return null;
                }
                default: {
                    SqliteStatement sqliteStatement = sqliteConnection.prepare("SELECT EXISTS(SELECT * FROM FavoriteModel WHERE url=?)");
                    try {
                        final String url = this.url;
                        if (url == null) sqliteStatement.bindNull(1);
                        else sqliteStatement.bindText(1, url);
                        Boolean value;
                        // EXISTS yields one row holding 0 or 1. For example, a stored matching url
                        // gives 1, so value4 is 1 and the result is true. The null branches only
                        // apply when no row or a NULL column comes back.
                        if (sqliteStatement.step()) {
                            Integer value4;
                            if (sqliteStatement.isNull(0)) value4 = null;
                            else value4 = (int) sqliteStatement.getLong(0);
                            if (value4 == null) value = null;
                            else if (value4 != 0) value = true;
                            else value = false;
                        } else {
                            value = null;
                        }
                        return value;
                    } finally {
                        sqliteStatement.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including checked ones, leaves unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable (such as a checked one from close()) without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
