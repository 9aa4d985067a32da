/* Stand-in for LitePal 2.x (org.litepal, not served by any registry): LitePal entry point. */
package org.litepal;

import android.content.Context;

import org.litepal.tablemanager.Connector;

/**
 * Static entry to the LitePal store. The database, its version and the mapped model classes come
 * from {@code assets/litepal.xml}.
 */
public class LitePal {

    private LitePal() {
    }

    /**
     * Gives LitePal the context it opens the database with. {@link LitePalApplication} calls it.
     */
    public static void initialize(Context context) {
        Connector.init(context);
    }

    /**
     * The first stored row of {@code modelClass} (lowest id), or null when there is none.
     */
    public static <T> T findFirst(Class<T> modelClass) {
        return new FluentQuery().findFirst(modelClass);
    }

    /**
     * Starts a query. {@code conditions[0]} is the SQL condition with {@code ?} placeholders, the
     * rest are the values bound to them, e.g. {@code where("userId = ?", id)}.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }
}
