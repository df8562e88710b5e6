/*
 * Lets an SqlQuery set statement parameters by index as blob, null, text, double or long values.
 */
package app.database;

import java.io.Closeable;

public interface BindableStatement extends Closeable {

    void bindBlob(int bindIndex, byte[] value);

    void bindNull(int bindIndex);

    void bindString(int bindIndex, String value);

    void bindDouble(int bindIndex, double value);

    void bindLong(int bindIndex, long value);
}
