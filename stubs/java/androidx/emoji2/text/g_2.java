// Stand-in for Room's open delegate (minified RoomOpenDelegate): schema version, identity hashes and the open steps.
package androidx.emoji2.text;

import Q1.H;

import sqlite.SqliteConnection;

public abstract class g_2 {
    public final int version;
    public final String identityHash;
    public final String legacyHash;

    public g_2(int version, String identityHash, String legacyHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    // a create tables, c drop tables, s after migration, t on open, u on create, v before migration, w schema check
    public abstract void a(SqliteConnection c);

    public abstract void c(SqliteConnection c);

    public abstract void s(SqliteConnection c);

    public abstract void t(SqliteConnection c);

    public abstract void u(SqliteConnection c);

    public abstract void v(SqliteConnection c);

    public abstract H w(SqliteConnection c);
}
