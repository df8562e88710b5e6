// Stand-in for Room's builder factory (minified Room.databaseBuilder).
package X1;

import android.content.Context;

import androidx.room.RoomDatabase;

public final class g_2 {
    public static RoomDatabase.Builder o(Context context, Class<?> klass, String name) {
        return new RoomDatabase.Builder(context, klass, name);
    }
}
