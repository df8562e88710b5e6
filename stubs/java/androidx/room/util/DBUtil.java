// Stand-in for Room's DBUtil: run work on the database's connection; drop FTS content-sync triggers.
package androidx.room.util;

import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import androidx.room.RoomDatabase;
import androidx.sqlite.driver.AndroidSQLiteConnection;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import sqlite.SqliteConnection;
import sqlite.SqliteStatement;

public final class DBUtil {
    public static Object performBlocking(RoomDatabase db, boolean isReadOnly, boolean inTransaction, Function1 block) {
        if (!db.allowMainThread && Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
        // isReadOnly is ignored and all work shares one connection, whereas Room takes a reader
        // connection for read-only work.
        if (!inTransaction) return block.invoke(db.connection);
        SQLiteDatabase sqlite = ((AndroidSQLiteConnection) db.connection).db;
        sqlite.beginTransaction();
        try {
            Object result = block.invoke(db.connection);
            sqlite.setTransactionSuccessful();
            return result;
        } finally {
            sqlite.endTransaction();
        }
    }

    public static void dropFtsSyncTriggers(SqliteConnection connection) {
        List<String> triggers = new ArrayList<>();
        try (SqliteStatement statement = connection.prepare("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (statement.step()) {
                String name = statement.getString(0);
                if (name.startsWith("room_fts_content_sync_")) triggers.add(name);
            }
            for (String name : triggers) {
                try (SqliteStatement drop = connection.prepare("DROP TRIGGER IF EXISTS " + name)) {
                    drop.step();
                }
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException runtime ? runtime : new RuntimeException(e);
        }
    }
}
