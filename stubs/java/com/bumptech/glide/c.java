// Stand-in for Room's TableInfo reader (minified; merged into this class): a table's columns from PRAGMA table_info.
package com.bumptech.glide;

import java.util.LinkedHashMap;
import java.util.Map;

import s0.e_2;
import s0.h_2;

import sqlite.SqliteConnection;
import sqlite.SqliteStatement;

public final class c {
    // Foreign keys and indices are not read, so the result leaves them unknown (null).
    public static h_2 G(SqliteConnection connection, String table) {
        Map<String, e_2> columns = new LinkedHashMap<>();
        try (SqliteStatement s = connection.prepare("PRAGMA table_info(`" + table + "`)")) {
            // columns: cid, name, type, notnull, dflt_value, pk
            while (s.step()) {
                String name = s.getString(1);
                columns.put(name, new e_2((int) s.getLong(5), 2, name, s.getString(2), s.isNull(4) ? null : s.getString(4), s.getLong(3) != 0));
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException r ? r : new RuntimeException(e);
        }
        return new h_2(table, columns, null, null);
    }
}
