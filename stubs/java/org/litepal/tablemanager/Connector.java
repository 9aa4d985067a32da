/* Stand-in for LitePal 2.x (org.litepal, not served by any registry): opens the database described by assets/litepal.xml. */
package org.litepal.tablemanager;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.util.Xml;

import org.litepal.crud.ModelTable;
import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Opens the database named in {@code assets/litepal.xml}
 * ({@code <dbname value>}, {@code <version value>}, {@code <list><mapping class/></list>}) and
 * keeps one table per model class in step with the class: missing tables are created and missing
 * columns added. A model class that is not listed gets its table on first use.
 */
public final class Connector {

    private static final String TAG = "LitePal";
    private static final String CONFIG_FILE = "litepal.xml";

    private static Context sContext;
    private static SQLiteOpenHelper sHelper;
    private static final Set<Class<?>> sReadyTables = new HashSet<>();

    private Connector() {
    }

    public static synchronized void init(Context context) {
        Context appContext = context.getApplicationContext();
        Context newContext = appContext != null ? appContext : context;
        if (sContext != newContext) {
            if (sHelper != null) {
                sHelper.close();
                sHelper = null;
            }
            sReadyTables.clear();
            sContext = newContext;
        }
    }

    public static synchronized SQLiteDatabase getDatabase() {
        if (sHelper == null) {
            if (sContext == null) {
                throw new IllegalStateException("LitePal is not initialized: call LitePal.initialize(Context) "
                        + "or use LitePalApplication");
            }
            Config config = readConfig(sContext);
            sHelper = new Helper(sContext, config);
        }
        return sHelper.getWritableDatabase();
    }

    /**
     * Makes sure the table of {@code modelClass} exists with all its columns and returns its name,
     * quoted for use in SQL.
     */
    public static String ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        synchronized (Connector.class) {
            if (!sReadyTables.contains(modelClass)) {
                syncTable(db, modelClass);
                sReadyTables.add(modelClass);
            }
        }
        return "\"" + ModelTable.tableName(modelClass) + "\"";
    }

    private static void syncTable(SQLiteDatabase db, Class<?> modelClass) {
        String table = ModelTable.tableName(modelClass);
        List<Field> fields = ModelTable.columnFields(modelClass);
        StringBuilder create = new StringBuilder("create table if not exists \"").append(table)
                .append("\" (").append(ModelTable.ID_COLUMN).append(" integer primary key autoincrement");
        for (Field field : fields) {
            create.append(", \"").append(field.getName()).append("\" ").append(ModelTable.sqlType(field.getType()));
        }
        create.append(")");
        db.execSQL(create.toString());

        Set<String> existing = new HashSet<>();
        try (Cursor cursor = db.rawQuery("pragma table_info(\"" + table + "\")", null)) {
            int nameIndex = cursor.getColumnIndex("name");
            while (cursor.moveToNext()) {
                existing.add(cursor.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        }
        for (Field field : fields) {
            if (!existing.contains(field.getName().toLowerCase(Locale.ROOT))) {
                db.execSQL("alter table \"" + table + "\" add column \"" + field.getName() + "\" "
                        + ModelTable.sqlType(field.getType()));
            }
        }
    }

    private static Config readConfig(Context context) {
        Config config = new Config();
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            int event = parser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                if (event == XmlPullParser.START_TAG) {
                    String tag = parser.getName();
                    if ("dbname".equals(tag)) {
                        config.dbName = parser.getAttributeValue(null, "value");
                    } else if ("version".equals(tag)) {
                        config.version = Integer.parseInt(parser.getAttributeValue(null, "value").trim());
                    } else if ("mapping".equals(tag)) {
                        config.mappings.add(parser.getAttributeValue(null, "class"));
                    }
                }
                event = parser.next();
            }
        } catch (Exception e) {
            throw new IllegalStateException("Cannot read assets/" + CONFIG_FILE, e);
        }
        if (config.dbName == null || config.dbName.trim().isEmpty()) {
            throw new IllegalStateException("assets/" + CONFIG_FILE + " has no dbname");
        }
        config.dbName = config.dbName.trim();
        if (!config.dbName.endsWith(".db")) {
            config.dbName = config.dbName + ".db";
        }
        return config;
    }

    private static final class Config {
        String dbName;
        int version = 1;
        final List<String> mappings = new ArrayList<>();
    }

    private static final class Helper extends SQLiteOpenHelper {

        private final Config config;

        Helper(Context context, Config config) {
            super(context, config.dbName, null, config.version);
            this.config = config;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Tables are created in onOpen, which also runs after onCreate.
        }

        /**
         * A raised version only creates missing tables and adds missing columns here (onOpen does
         * that on every open); no table or column is ever dropped and no table is cleared, unlike
         * LitePal's own upgrade, which drops the tables and columns of removed models and fields.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // New tables and columns are added in onOpen; existing data is kept.
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
            for (String className : config.mappings) {
                try {
                    Class<?> modelClass = Class.forName(className);
                    syncTable(db, modelClass);
                    sReadyTables.add(modelClass);
                } catch (ClassNotFoundException e) {
                    Log.e(TAG, "mapped class not found: " + className);
                }
            }
        }
    }
}
