// Stand-in for Room's RoomOpenDelegate: schema version, identity hashes and the open steps.
package androidx.room;

import sqlite.SqliteConnection;

public abstract class RoomOpenDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public RoomOpenDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void createAllTables(SqliteConnection connection);

    public abstract void dropAllTables(SqliteConnection connection);

    public abstract void onPostMigrate(SqliteConnection connection);

    public abstract void onOpen(SqliteConnection connection);

    public abstract void onCreate(SqliteConnection connection);

    public abstract void onPreMigrate(SqliteConnection connection);

    public abstract ValidationResult onValidateSchema(SqliteConnection connection);

    // Whether the schema found is the one expected, and if not a message saying what differs.
    public static final class ValidationResult {
        public final boolean isValid;
        public final String expectedFoundMsg;

        public ValidationResult(boolean isValid, String expectedFoundMsg) {
            this.isValid = isValid;
            this.expectedFoundMsg = expectedFoundMsg;
        }
    }
}
