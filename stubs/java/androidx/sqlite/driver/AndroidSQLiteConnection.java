// Stand-in for androidx.sqlite's AndroidSQLiteConnection: the app's SqliteConnection / SqliteStatement over android.database.sqlite.
package androidx.sqlite.driver;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import sqlite.SqliteConnection;
import sqlite.SqliteStatement;

public final class AndroidSQLiteConnection implements SqliteConnection {
    public final SQLiteDatabase db;

    public AndroidSQLiteConnection(SQLiteDatabase db) {
        this.db = db;
    }

    @Override
    public SqliteStatement prepare(String sql) {
        // Nothing is compiled here, so bad SQL fails only on the first step, whereas androidx
        // compiles a non-query statement when it is prepared.
        return new Statement(sql);
    }

    @Override
    public void close() {
        db.close();
    }

    // Bindings are collected (indexes from 1); a query runs on its first step, anything else on each step.
    final class Statement implements SqliteStatement {
        final String sql;
        final boolean query;
        final List<String> args = new ArrayList<>();
        Cursor cursor;

        Statement(String sql) {
            this.sql = sql;
            String head = sql.trim().toUpperCase(Locale.US);
            query = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
        }

        @Override
        public void bindText(int index, String value) {
            while (args.size() < index) args.add(null);
            args.set(index - 1, value);
        }

        @Override
        public void bindNull(int index) {
            bindText(index, null);
        }

        @Override
        public boolean step() {
            if (!query) {
                db.execSQL(sql, args.toArray());
                return false;
            }
            return open().moveToNext();
        }

        Cursor open() {
            if (cursor == null) {
                // The factory binds here because rawQuery's string arguments cannot be null.
                cursor = db.rawQueryWithFactory((d, driver, table, q) -> {
                    for (int i = 0; i < args.size(); i++) {
                        if (args.get(i) == null) q.bindNull(i + 1);
                        else q.bindString(i + 1, args.get(i));
                    }
                    return new SQLiteCursor(driver, table, q);
                }, sql, null, null);
            }
            return cursor;
        }

        @Override
        public boolean isNull(int column) {
            return cursor.isNull(column);
        }

        @Override
        public String getString(int column) {
            return cursor.getString(column);
        }

        @Override
        public long getLong(int column) {
            return cursor.getLong(column);
        }

        @Override
        public String getColumnName(int column) {
            return open().getColumnName(column);
        }

        @Override
        public int getColumnCount() {
            return query ? open().getColumnCount() : 0;
        }

        // android.database.sqlite has no per-statement busy timeout; the database's own applies.
        @Override
        public void setTimeout(long timeout) {
        }

        // Keeps the bindings; the next step runs the query again.
        @Override
        public void reset() {
            close();
        }

        @Override
        public void close() {
            if (cursor != null) cursor.close();
            cursor = null;
        }
    }
}
