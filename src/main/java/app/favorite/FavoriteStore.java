package app.favorite;

import android.content.Context;
import android.widget.ImageView;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.dravaro.dardshayri.R;
import com.dravaro.dardshayri.roomFav.FavoriteFire;

import java.util.WeakHashMap;

import favorite.FavoriteDao;

/**
 * Favourite statuses kept in FavDB, looked up by their text.
 */
public final class FavoriteStore {

    /**
     * FavDB is opened once per application, as FavoriteActivity opens it, and kept for every row.
     */
    public static final WeakHashMap<Context, FavoriteDao> daos = new WeakHashMap<>();

    public static FavoriteDao open(Context context) {
        return daos.computeIfAbsent(context.getApplicationContext(), application -> {
            RoomDatabase.Builder builder = Room.databaseBuilder(application, FavoriteFire.class, "FavDB");
            builder.allowMainThreadQueries = true;
            return ((FavoriteFire) builder.build()).getDao();
        });
    }

    public static boolean isFavorite(Context context, String status) {
        return open(context).isFavorite(status);
    }

    /**
     * Removes a favourite status or adds any other, and shows the new state on icon.
     */
    public static void toggleFavorite(String status, Context context, ImageView icon) {
        FavoriteDao dao = open(context);
        if (dao.isFavorite(status)) {
            dao.delete(status);
            icon.setImageResource(R.drawable.ic_favorite_off);
        } else {
            dao.insert(status);
            icon.setImageResource(R.drawable.ic_favorite_on);
        }
    }
}
