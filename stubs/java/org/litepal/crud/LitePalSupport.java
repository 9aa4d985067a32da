/* Stand-in for LitePal 2.x (org.litepal, not served by any registry): LitePalSupport. */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.litepal.tablemanager.Connector;

/**
 * Base of the stored models: {@link #save()} inserts (or, once saved, updates) the model's row,
 * {@link #delete()} removes it. The row id is transient, so JSON of a model carries only its own
 * fields.
 */
public class LitePalSupport {

    private static final String TAG = "LitePal";

    /** Primary key of the model's row; 0 while the model is not stored. */
    transient long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    /**
     * True once the model has been saved or was loaded from the database, until it is deleted.
     */
    public boolean isSaved() {
        return baseObjId > 0;
    }

    /**
     * Stores the model: a new row the first time, an update of its row afterwards (a new row again
     * if that row has been deleted meanwhile). Returns false if the database refused it.
     */
    public boolean save() {
        try {
            SQLiteDatabase db = Connector.getDatabase();
            String table = Connector.ensureTable(db, getClass());
            ContentValues values = ModelTable.toContentValues(this);
            if (isSaved()) {
                int rows = db.update(table, values, ModelTable.ID_COLUMN + " = ?",
                        new String[]{String.valueOf(baseObjId)});
                if (rows > 0) {
                    return true;
                }
            }
            long id = db.insertOrThrow(table, null, values);
            ModelTable.assignId(this, id);
            return true;
        } catch (RuntimeException e) {
            Log.e(TAG, "save failed for " + getClass().getName(), e);
            return false;
        }
    }

    /**
     * Deletes the model's row; afterwards the model counts as not saved. Returns the number of rows
     * deleted (0 if it was never saved).
     */
    public int delete() {
        if (!isSaved()) {
            return 0;
        }
        SQLiteDatabase db = Connector.getDatabase();
        String table = Connector.ensureTable(db, getClass());
        int rows = db.delete(table, ModelTable.ID_COLUMN + " = ?", new String[]{String.valueOf(baseObjId)});
        ModelTable.assignId(this, 0);
        return rows;
    }
}
