/*
 * Opens a named database and hands out a writable SupportDatabase.
 */
package app.database;

import java.io.Closeable;

public interface OpenHelper extends Closeable {

    SupportDatabase getWritableDatabase();

    String getDatabaseName();

    void setWriteAheadLoggingEnabled(boolean enabled);
}
