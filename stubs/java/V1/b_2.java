// Stand-in for two library helpers (minified V1.b_2): the colour wheel renderer factory and Room's run-one-statement.
package V1;

import android.graphics.drawable.GradientDrawable;
import sqlite.SqliteConnection;
import sqlite.SqliteStatement;

public final class b_2 {
    // The renderer is the swatch shape: type 2 (circle wheel) gives round swatches, others square.
    public static Integer D(int type) {
        return type == 2 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE;
    }

    public static void y(SqliteConnection connection, String sql) {
        try (SqliteStatement s = connection.prepare(sql)) {
            s.step();
        } catch (RuntimeException x) {
            throw x;
        } catch (Exception x) {
            throw new IllegalStateException(x);
        }
    }
}
