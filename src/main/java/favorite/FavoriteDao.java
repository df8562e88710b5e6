/*
 * Wraps blocking FavDB work over Room's connection API. Each call runs its SQL on a connection
 * lent by DBUtil.performBlocking and, where needed, binds the status text as the url column. The
 * first constructor keeps the database and ignores type. The second keeps only a confirmation
 * dialog, so only the first kind can run the queries.
 */
package favorite;

import android.app.AlertDialog;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import com.dravaro.dardshayri.roomFav.FavoriteFire_Impl;
import com.dravaro.dardshayri.screen.EditActivity;

import app.listeners.NoOpDialogListener;
import sqlite.SqliteConnection;
import sqlite.SqliteStatement;

/**
 * Favourite queries on the FavDB database held in target. Built for an EditActivity, target is
 * instead the dialog that asks before leaving the editor.
 */
public final class FavoriteDao {
    public final Object target;

    public FavoriteDao(int type, FavoriteFire_Impl database) {
        this.target = database;
    }

    /**
     * The positive button finishes the editor. The negative one uses a listener that does nothing,
     * so the dialog simply closes.
     */
    public FavoriteDao(EditActivity editActivity) {
        this.target = new AlertDialog.Builder(editActivity)
                .setMessage("Leave without saving?")
                .setPositiveButton("Leave", (dialog, which) -> editActivity.finish())
                .setNegativeButton("Stay", new NoOpDialogListener())
                .create();
    }

    public final boolean isFavorite(String url) {
        // The call is read-only and runs outside a transaction. Only a Boolean.TRUE result counts,
        // so null or any other value reads as not a favourite.
        return Boolean.TRUE.equals(DBUtil.performBlocking((RoomDatabase) this.target, true, false, new UrlQuery(url, 1)));
    }

    public final void delete(String url) {
        // This is a write, so it is marked as not read-only and runs in a transaction.
        DBUtil.performBlocking((RoomDatabase) this.target, false, true, new UrlQuery(url, 0));
    }

    public final void insert(String url) {
        DBUtil.performBlocking((RoomDatabase) this.target, false, true, connection -> {
            try (SqliteStatement statement = ((SqliteConnection) connection).prepare("INSERT INTO FavoriteModel (url) VALUES (?)")) {
                // SQLite parameters count from 1, so the one placeholder is index 1. A single step
                // runs the insert.
                statement.bindText(1, url);
                statement.step();
            } catch (Exception e) {
                // Any failure, including one from closing the statement, becomes an unchecked
                // IllegalStateException so that it fits the block's signature.
                throw new IllegalStateException(e);
            }
            return null;
        });
    }
}
