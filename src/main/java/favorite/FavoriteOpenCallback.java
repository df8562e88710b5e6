package favorite;

import Q1.H;

import androidx.emoji2.text.g_2;
import androidx.sqlite.SQLite;

import com.dravaro.dardshayri.roomFav.FavoriteFire_Impl;

import java.util.HashMap;
import java.util.HashSet;

import s0.e_2;
import s0.h_2;

import sqlite.SqliteConnection;

public final class FavoriteOpenCallback extends g_2 {

    public final FavoriteFire_Impl database;
    public FavoriteOpenCallback(FavoriteFire_Impl db) {
        // The second hash must equal the identity hash written into room_master_table by a.
        super(1, "1441cfebcf36cf8e390925bab0b62e90", "708788399b59568237dae8406e1361ba");
        database = db;
    }

    @Override
    public final void c(final SqliteConnection _connection) {
        // This drops only FavoriteModel, and the master table is left in place.
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `FavoriteModel`");
    }

    @Override
    public final void a(SqliteConnection connection) {
            // IF NOT EXISTS lets this run on an existing database without failing. AUTOINCREMENT
            // keeps ids from being reused after deletes.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FavoriteModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT)");
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                    + "identity_hash TEXT)");
            // INSERT OR REPLACE keeps exactly one row, with id 42, whatever the number of runs.
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table ("
                    + "id,"
                    + "identity_hash)"
                    + " VALUES(42, "
                    + "'708788399b59568237dae8406e1361ba'"
                    + ")");
    }

    @Override
    public final void t(final SqliteConnection _connection) {
        database.n(_connection);
    }
    @Override
    public final void u(final SqliteConnection connection) {
    }
    @Override
    public final void v(final SqliteConnection connection) {
        d4.a_2.k(connection);
    }

    @Override
    public final void s(final SqliteConnection _connection) {
    }
    @Override
    public final H w(final SqliteConnection _connection) {
        final HashMap<String, e_2> _columnsFavoriteModel = new HashMap<>(2);
        _columnsFavoriteModel.put("id", new e_2(1, 1, "id", "INTEGER", null, true));
        // url is nullable, which is why UrlQuery binds null when the url is null.
        _columnsFavoriteModel.put("url", new e_2(0, 1, "url", "TEXT", null, false));
        final HashSet _foreignKeysFavoriteModel = new HashSet<>(0);
        final HashSet _indicesFavoriteModel = new HashSet<>(0);
        final h_2 _infoFavoriteModel = new h_2("FavoriteModel", _columnsFavoriteModel, _foreignKeysFavoriteModel, _indicesFavoriteModel);
        final h_2 _existingFavoriteModel = com.bumptech.glide.c.G(_connection, "FavoriteModel");
        if (!_infoFavoriteModel.equals(_existingFavoriteModel)) {
            return new H(false, "FavoriteModel(com.dravaro.dardshayri.roomFav.FavoriteModel).\n"
                    + " Expected:\n" + _infoFavoriteModel + "\n"
                    + " Found:\n" + _existingFavoriteModel);
        }
        return new H(true, null);
    }
}
