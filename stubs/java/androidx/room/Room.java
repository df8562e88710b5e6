// Stand-in for Room's entry point: the database builder.
package androidx.room;

import android.content.Context;

public final class Room {
    public static RoomDatabase.Builder databaseBuilder(Context context, Class<?> klass, String name) {
        return new RoomDatabase.Builder(context, klass, name);
    }
}
