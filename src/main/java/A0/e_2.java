package A0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqliteframework.SupportDatabase;

/**
 * A table's columns, foreign keys and indices, as expected or as a read with PRAGMA finds them.
 */
public final class e_2 {
    public final String name;
    public final Map columns;
    public final Set foreignKeys;
    public final Set indices;

    public e_2(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    public static e_2 a(SupportDatabase database, String table) {
        SQLiteDatabase db = database.sqLiteDatabase;
        String[] args = new String[]{table};

        HashMap columns = new HashMap();
        // Quoting notnull makes this keyword-named column read as an identifier; table, from, to,
        // unique, desc and key are quoted below for the same reason.
        try (Cursor cursor = db.rawQuery("SELECT name, type, \"notnull\", pk, dflt_value FROM pragma_table_info(?)", args)) {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                // 2: read from the database.
                columns.put(name, new a_2(name, cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3), cursor.getString(4), 2));
            }
        }

        // One foreign key spans the rows of its id, in seq order.
        HashSet foreignKeys = new HashSet();
        try (Cursor cursor = db.rawQuery("SELECT id, \"table\", \"from\", \"to\", on_delete, on_update FROM pragma_foreign_key_list(?) ORDER BY id, seq", args)) {
            // Starts at -1 so that the first row, whose id is 0 or more, always opens a new key.
            int currentId = -1;
            String referenceTable = null;
            String onDelete = null;
            String onUpdate = null;
            List from = null;
            List to = null;
            while (cursor.moveToNext()) {
                int id = cursor.getInt(0);
                // A change of id closes the previous key. For example, rows (0, a to x), (0, b to
                // y), (1, c to z) give one key over [a, b] to [x, y] and one over [c] to [z].
                if (id != currentId) {
                    if (from != null) {
                        foreignKeys.add(new b_2(referenceTable, onDelete, onUpdate, from, to));
                    }
                    currentId = id;
                    referenceTable = cursor.getString(1);
                    onDelete = cursor.getString(4);
                    onUpdate = cursor.getString(5);
                    from = new ArrayList();
                    to = new ArrayList();
                }
                from.add(cursor.getString(2));
                to.add(cursor.getString(3));
            }
            // Adds the last open key. With no rows, from stays null and the set stays empty.
            if (from != null) {
                foreignKeys.add(new b_2(referenceTable, onDelete, onUpdate, from, to));
            }
        }

        // Only indices made by CREATE INDEX (origin c) count; SQLite's own key indices do not.
        HashSet indices = new HashSet();
        // Index names and unique flags go into parallel lists first, so the list cursor is closed
        // before each per-index cursor opens.
        ArrayList names = new ArrayList();
        ArrayList unique = new ArrayList();
        try (Cursor cursor = db.rawQuery("SELECT name, \"unique\" FROM pragma_index_list(?) WHERE origin = 'c'", args)) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
                unique.add(cursor.getInt(1) != 0);
            }
        }
        for (int i = 0; i < names.size(); i++) {
            String indexName = (String) names.get(i);
            ArrayList indexColumns = new ArrayList();
            ArrayList orders = new ArrayList();
            // key = 1 keeps only the index's key columns; index_xinfo also lists auxiliary
            // columns, which have key 0.
            try (Cursor cursor = db.rawQuery("SELECT name, \"desc\" FROM pragma_index_xinfo(?) WHERE \"key\" = 1 ORDER BY seqno", new String[]{indexName})) {
                while (cursor.moveToNext()) {
                    indexColumns.add(cursor.getString(0));
                    orders.add(cursor.getInt(1) != 0 ? "DESC" : "ASC");
                }
            }
            // Position i of unique belongs to the name at position i, since both lists were filled
            // from the same row.
            indices.add(new d_2(indexName, (Boolean) unique.get(i), indexColumns, orders));
        }
        return new e_2(table, columns, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof e_2)) {
            return false;
        }
        e_2 info = (e_2) other;
        return this.name.equals(info.name) && this.columns.equals(info.columns) && this.foreignKeys.equals(info.foreignKeys)
                && this.indices.equals(info.indices);
    }

    @Override
    public int hashCode() {
        return ((this.name.hashCode() * 31 + this.columns.hashCode()) * 31 + this.foreignKeys.hashCode()) * 31 + this.indices.hashCode();
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + this.name + "', columns=" + this.columns + ", foreignKeys=" + this.foreignKeys + ", indices=" + this.indices + "}";
    }
}
