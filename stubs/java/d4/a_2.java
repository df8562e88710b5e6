// Stand-in for Room's connection helpers (minified DBUtil): run work on the database's connection; drop FTS content-sync triggers.
package d4;

import L3.l_2;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.room.RoomDatabase;
import androidx.sqlite.driver.AndroidSQLiteConnection;

import java.util.ArrayList;
import java.util.List;

import sqlite.SqliteConnection;
import sqlite.SqliteStatement;

public final class a_2 {
    public static Object x(RoomDatabase db, boolean readOnly, boolean inTransaction, l_2 fn) {
        if (!db.allowMainThread && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
        if (!inTransaction) return fn.g(db.connection);
        SQLiteDatabase sqlite = ((AndroidSQLiteConnection) db.connection).db;
        sqlite.beginTransaction();
        try {
            Object result = fn.g(db.connection);
            sqlite.setTransactionSuccessful();
            return result;
        } finally {
            sqlite.endTransaction();
        }
    }

    public static void k(SqliteConnection connection) {
        List<String> triggers = new ArrayList<>();
        try (SqliteStatement s = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (s.step()) {
                String name = s.getString(0);
                if (name.startsWith("room_fts_content_sync_")) triggers.add(name);
            }
            for (String name : triggers) {
                try (SqliteStatement drop = connection.prepare("DROP TRIGGER IF EXISTS " + name)) {
                    drop.step();
                }
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException r ? r : new RuntimeException(e);
        }
    }
}
