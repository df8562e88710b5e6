/*
 * Room database implementation for the favorites store. It tracks the single table
 * "FavoriteModel", opens through a FavoriteOpenCallback, declares no auto-migrations, and
 * registers FavoriteDao as needing no type converters. getDao creates one FavoriteDao per database
 * instance on first use and returns that same object afterwards.
 */
package com.dravaro.dardshayri.roomFav;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import favorite.FavoriteDao;
import favorite.FavoriteOpenCallback;

public final class FavoriteFire_Impl extends FavoriteFire {
    /**
     * Volatile so that a DAO assigned inside the synchronized block is seen fully built by threads
     * that read it without taking the lock.
     */
    public volatile FavoriteDao _favoriteDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Both maps are empty because there are no shadow tables and no views, so "FavoriteModel"
        // is the only table whose changes are tracked.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteModel");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        return new FavoriteOpenCallback(this);
    }

    @Override
    public final List createAutoMigrations(final LinkedHashMap autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecClasses() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverterClasses() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Registering FavoriteDao with an empty list states that it requires no type converters.
        _typeConvertersMap.put(FavoriteDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public final FavoriteDao getDao() {
        if (_favoriteDao != null) {
            return _favoriteDao;
        } else {
            // The second null check inside the lock matters when two threads both see null above.
            // Only the first one to enter creates the DAO, and the second returns that same
            // instance.
            synchronized(this) {
                if(_favoriteDao == null) {
                    _favoriteDao = new FavoriteDao(0, this);
                }
                return _favoriteDao;
            }
        }
    }
}
