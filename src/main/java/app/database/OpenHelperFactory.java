/*
 * Turns a SupportSQLiteOpenHelper configuration into an OpenHelper for this database layer.
 */
package app.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Factory for {@link OpenHelper}
 */
public interface OpenHelperFactory {
    OpenHelper createOpenHelper(SupportSQLiteOpenHelper.Configuration configuration);
}
