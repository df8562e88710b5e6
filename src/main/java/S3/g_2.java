package S3;

import L3.l_2;

import favorite.ValueHolder;

import java.util.ArrayList;

import sqlite.SqliteConnection;
import sqlite.SqliteStatement;

/**
 * Reads every FavoriteModel row, in id order, into a ValueHolder whose index is the row's id.
 */
public final class g_2 implements l_2 {
    public final int type;

    public g_2(int type) {
        this.type = type;
    }

    @Override
    public final Object g(Object connection) {
        ArrayList<ValueHolder> rows = new ArrayList<>();
        try (SqliteStatement statement = ((SqliteConnection) connection).prepare("SELECT id, url FROM FavoriteModel ORDER BY id")) {
            while (statement.step()) {
                ValueHolder row = new ValueHolder(statement.isNull(1) ? null : statement.getString(1));
                row.index = (int) statement.getLong(0);
                rows.add(row);
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }
}
