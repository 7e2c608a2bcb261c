// Shrunk name of Room's SQLiteStatementUtil (column lookup of a prepared androidx.sqlite statement).
package app.core;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class DbColumns {
    private DbColumns() {
    }

    /** The index of the named column; throws IllegalArgumentException when there is none. */
    public static int columnIndex(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }
}
