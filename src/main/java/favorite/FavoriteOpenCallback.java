/*
 * Describes the schema of a one-table SQLite store of favorite URLs and keeps it in step with
 * Room's open process. createAllTables builds FavoriteModel and a master table holding an identity
 * hash, and dropAllTables removes FavoriteModel. onValidateSchema compares the live table with the
 * expected columns and reports any mismatch. onOpen passes each opened connection to the
 * database's invalidation tracker, and onPreMigrate removes FTS sync triggers before a migration
 * runs.
 */
package favorite;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;

import com.dravaro.dardshayri.roomFav.FavoriteFire_Impl;

import java.util.HashMap;
import java.util.HashSet;

import sqlite.SqliteConnection;

public final class FavoriteOpenCallback extends RoomOpenDelegate {

    public final FavoriteFire_Impl database;
    public FavoriteOpenCallback(FavoriteFire_Impl db) {
        // The second hash must equal the identity hash written into room_master_table by createAllTables.
        super(1, "1441cfebcf36cf8e390925bab0b62e90", "70484a557ac23882061f5ce098aa76cd");
        database = db;
    }

    @Override
    public final void dropAllTables(final SqliteConnection _connection) {
        SQLite.execSQL(_connection, "DROP TABLE IF EXISTS `FavoriteModel`");
    }

    @Override
    public final void createAllTables(SqliteConnection connection) {
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `FavoriteModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT)");
            // The master table is created alongside FavoriteModel so that the hash row below has
            // somewhere to go.
            SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                    + "identity_hash TEXT)");
            // The row always uses id 42 with INSERT OR REPLACE, so running creation again
            // overwrites that one row instead of adding another.
            SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table ("
                    + "id,"
                    + "identity_hash)"
                    + " VALUES(42, "
                    + "'70484a557ac23882061f5ce098aa76cd'"
                    + ")");
    }

    @Override
    public final void onOpen(final SqliteConnection _connection) {
        // Invalidation tracking is set up on every open, so observers of FavoriteModel are wired
        // before any queries run.
        database.internalInitInvalidationTracker(_connection);
    }
    @Override
    public final void onCreate(final SqliteConnection connection) {
    }
    @Override
    public final void onPreMigrate(final SqliteConnection connection) {
        // Any FTS sync triggers are dropped before migrations change tables.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public final void onPostMigrate(final SqliteConnection _connection) {
    }
    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(final SqliteConnection _connection) {
        // The expected description lists id and url, matching the CREATE statement, with no
        // foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsFavoriteModel = new HashMap<>(2);
        _columnsFavoriteModel.put("id", new TableInfo.Column(1, 1, "id", "INTEGER", null, true));
        _columnsFavoriteModel.put("url", new TableInfo.Column(0, 1, "url", "TEXT", null, false));
        final HashSet _foreignKeysFavoriteModel = new HashSet<>(0);
        final HashSet _indicesFavoriteModel = new HashSet<>(0);
        final TableInfo _infoFavoriteModel = new TableInfo("FavoriteModel", _columnsFavoriteModel, _foreignKeysFavoriteModel, _indicesFavoriteModel);
        // TableInfo.read inspects the table as it exists on disk, so the comparison catches drift
        // between the stored schema and the expected one.
        final TableInfo _existingFavoriteModel = TableInfo.read(_connection, "FavoriteModel");
        if (!_infoFavoriteModel.equals(_existingFavoriteModel)) {
            // The failure message embeds both descriptions, which gives the exact difference when
            // validation fails.
            return new RoomOpenDelegate.ValidationResult(false, "FavoriteModel(com.dravaro.dardshayri.roomFav.FavoriteModel).\n"
                    + " Expected:\n" + _infoFavoriteModel + "\n"
                    + " Found:\n" + _existingFavoriteModel);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
