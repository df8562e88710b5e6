// Stand-in for Room's RoomDatabase: builds the generated _Impl, opens its SQLite file and runs the open delegate.
package androidx.room;

import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import androidx.sqlite.driver.AndroidSQLiteConnection;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.SqliteConnection;

public abstract class RoomDatabase {
    public SqliteConnection connection;
    public boolean allowMainThread;
    public InvalidationTracker tracker;

    public abstract InvalidationTracker createInvalidationTracker();

    public abstract RoomOpenDelegate createOpenDelegate();

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract Set getRequiredAutoMigrationSpecClasses();

    public abstract Map getRequiredTypeConverterClasses();

    // The delegate's on-open step hands over the connection the database now works on.
    public void internalInitInvalidationTracker(SqliteConnection connection) {
        this.connection = connection;
    }

    public void close() {
        ((AndroidSQLiteConnection) connection).close();
    }

    public static class Builder {
        final Context context;
        final Class<?> klass;
        final String name;
        public boolean allowMainThreadQueries;

        public Builder(Context context, Class<?> klass, String name) {
            this.context = context;
            this.klass = klass;
            this.name = name;
        }

        public RoomDatabase build() {
            RoomDatabase db;
            try {
                db = (RoomDatabase) Class.forName(klass.getName() + "_Impl", true, klass.getClassLoader()).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
            db.allowMainThread = allowMainThreadQueries;
            db.tracker = db.createInvalidationTracker();
            File file = context.getDatabasePath(name);
            file.getParentFile().mkdirs();
            // Opens and checks the file inside build(), whereas Room opens its database lazily, on
            // first use.
            SQLiteDatabase sqlite = SQLiteDatabase.openOrCreateDatabase(file, null);
            SqliteConnection connection = new AndroidSQLiteConnection(sqlite);
            RoomOpenDelegate delegate = db.createOpenDelegate();
            // A file that was never set up (user_version 0) is created; any other is checked.
            if (sqlite.getVersion() == 0) {
                delegate.createAllTables(connection);
                delegate.onCreate(connection);
                sqlite.setVersion(delegate.version);
            } else {
                // These steps run on every open of an existing file, and the stored version is
                // never compared with delegate.version, whereas Room runs them only while
                // migrating between versions and otherwise just checks the identity hash.
                delegate.onPreMigrate(connection);
                String found;
                try {
                    found = DatabaseUtils.stringForQuery(sqlite, "SELECT identity_hash FROM room_master_table WHERE id = 42", null);
                } catch (SQLiteException e) {
                    found = null;
                }
                // Only the legacy hash passes here, while Room accepts either identityHash or
                // legacyIdentityHash.
                if (!delegate.legacyIdentityHash.equals(found)) {
                    throw new IllegalStateException("Room cannot verify the data integrity. Expected identity hash: " + delegate.legacyIdentityHash + ", found: " + found);
                }
                RoomOpenDelegate.ValidationResult result = delegate.onValidateSchema(connection);
                if (!result.isValid) throw new IllegalStateException(result.expectedFoundMsg);
                delegate.onPostMigrate(connection);
            }
            delegate.onOpen(connection);
            return db;
        }
    }
}
