/*
 * Database handle that runs raw or compiled SQL, opens cursors from an SqlQuery's text and binds,
 * and manages transactions, locking and yielding.
 */
package app.database;

import android.database.Cursor;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteStatement;

public interface SupportDatabase extends Closeable {

    void beginTransaction();

    void endTransaction();

    boolean isOpen();

    void execSQL(String sql);

    SupportSQLiteStatement compileStatement(String sql);

    void setTransactionSuccessful();

    Cursor query(SqlQuery sql);

    boolean inTransaction();

    boolean isDatabaseLocked();

    void execSQLWithArgs(Object[] bindArgs);

    void yieldIfContended();

    void discardPending();
}
