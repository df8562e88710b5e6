/*
 * A Room connection block that lists the favourites table. It prepares one SELECT, steps through
 * every row and returns the list, which is empty for an empty table.
 */
package favorite;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import sqlite.SqliteConnection;
import sqlite.SqliteStatement;

/**
 * Reads every FavoriteModel row, in id order, into a ValueHolder whose index is the row's id.
 */
public final class FavoritesQuery implements Function1 {
    @Override
    public final Object invoke(Object connection) {
        ArrayList<ValueHolder> rows = new ArrayList<>();
        try (SqliteStatement statement = ((SqliteConnection) connection).prepare("SELECT id, url FROM FavoriteModel ORDER BY id")) {
            while (statement.step()) {
                // Column 1 is url. A null url gives a holder with a null value instead of failing
                // in getString.
                ValueHolder row = new ValueHolder(statement.isNull(1) ? null : statement.getString(1));
                // Column 0 is id, narrowed to int by the cast.
                row.index = (int) statement.getLong(0);
                rows.add(row);
            }
        } catch (Exception e) {
            // Any failure is wrapped unchecked, and no partial list is returned.
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
