/* Stand-in for LitePal 2.x (org.litepal, not served by any registry): FluentQuery. */
package org.litepal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.ModelTable;
import org.litepal.tablemanager.Connector;

import java.util.Arrays;

/**
 * A query built with {@link LitePal#where(String...)}; the condition is passed to SQLite with its
 * values as bound parameters.
 */
public class FluentQuery {

    private String whereClause;
    private String[] whereArgs;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        if (conditions == null || conditions.length == 0) {
            whereClause = null;
            whereArgs = null;
        } else {
            whereClause = conditions[0];
            whereArgs = conditions.length > 1 ? Arrays.copyOfRange(conditions, 1, conditions.length) : null;
        }
        return this;
    }

    public <T> T findFirst(Class<T> modelClass) {
        return findFirst(modelClass, false);
    }

    /**
     * First matching row (lowest id), or null. The models have no associations, so
     * {@code isEager} changes nothing.
     */
    public <T> T findFirst(Class<T> modelClass, boolean isEager) {
        SQLiteDatabase db = Connector.getDatabase();
        String table = Connector.ensureTable(db, modelClass);
        try (Cursor cursor = db.query(table, null, whereClause, whereArgs, null, null,
                ModelTable.ID_COLUMN + " ASC", "1")) {
            if (cursor.moveToFirst()) {
                return ModelTable.fromCursor(modelClass, cursor);
            }
        }
        return null;
    }
}
