/*
 * Declares a Room database whose only abstract member returns a FavoriteDao.
 */
package com.dravaro.dardshayri.roomFav;

import androidx.room.RoomDatabase;

import favorite.FavoriteDao;

public abstract class FavoriteFire extends RoomDatabase {
    public abstract FavoriteDao getDao();
}
