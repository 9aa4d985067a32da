/* Stand-in for LitePal 2.x (org.litepal, not served by any registry): maps model classes to table rows. */
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;

import org.litepal.annotation.Column;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * How a model class is laid out in SQLite: one table named after the class, an
 * {@code id integer primary key autoincrement} column, and one column per non-static,
 * non-transient field of a supported type (String, int/long/short, boolean, float/double and
 * their boxes) that is not {@code @Column(ignore = true)}. A field named {@code id} of type
 * int/long mirrors the primary key instead of getting a column.
 */
public final class ModelTable {

    public static final String ID_COLUMN = "id";

    private static final Map<Class<?>, List<Field>> COLUMNS = new ConcurrentHashMap<>();

    private ModelTable() {
    }

    public static String tableName(Class<?> modelClass) {
        // The class's simple name is used exactly as written; LitePal by default lowercases table
        // names, following the cases setting in litepal.xml.
        return modelClass.getSimpleName();
    }

    /**
     * The fields stored as columns, superclass fields first.
     */
    public static List<Field> columnFields(Class<?> modelClass) {
        List<Field> cached = COLUMNS.get(modelClass);
        if (cached != null) {
            return cached;
        }
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = modelClass; c != null && c != Object.class && c != LitePalSupport.class;
                c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        List<Field> fields = new ArrayList<>();
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                if (sqlType(field.getType()) == null || isIdField(field)) {
                    continue;
                }
                Column column = field.getAnnotation(Column.class);
                if (column != null && column.ignore()) {
                    continue;
                }
                field.setAccessible(true);
                fields.add(field);
            }
        }
        List<Field> result = Collections.unmodifiableList(fields);
        COLUMNS.put(modelClass, result);
        return result;
    }

    /**
     * SQLite type of a supported field type, or null when the type is not stored.
     */
    public static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "text";
        }
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == short.class || type == Short.class || type == boolean.class || type == Boolean.class) {
            return "integer";
        }
        if (type == float.class || type == Float.class || type == double.class || type == Double.class) {
            return "real";
        }
        // LitePal also stores java.util.Date and byte[] fields; here such fields get no column and
        // are never saved or loaded.
        return null;
    }

    private static boolean isIdField(Field field) {
        Class<?> type = field.getType();
        return ID_COLUMN.equalsIgnoreCase(field.getName())
                && (type == int.class || type == Integer.class || type == long.class || type == Long.class);
    }

    private static Field idField(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null && c != Object.class && c != LitePalSupport.class;
                c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers()) && isIdField(field)) {
                    field.setAccessible(true);
                    return field;
                }
            }
        }
        return null;
    }

    static ContentValues toContentValues(Object model) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columnFields(model.getClass())) {
                // The column takes the field's exact name; LitePal by default lowercases column
                // names.
                String name = "\"" + field.getName() + "\"";
                Object value = field.get(model);
                if (value == null) {
                    values.putNull(name);
                } else if (value instanceof String) {
                    values.put(name, (String) value);
                } else if (value instanceof Boolean) {
                    values.put(name, ((Boolean) value) ? 1 : 0);
                } else if (value instanceof Integer) {
                    values.put(name, (Integer) value);
                } else if (value instanceof Long) {
                    values.put(name, (Long) value);
                } else if (value instanceof Short) {
                    values.put(name, (Short) value);
                } else if (value instanceof Float) {
                    values.put(name, (Float) value);
                } else if (value instanceof Double) {
                    values.put(name, (Double) value);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return values;
    }

    /**
     * Copies the generated primary key into the model (and into its {@code id} field if it has
     * one).
     */
    static void assignId(Object model, long id) {
        if (model instanceof LitePalSupport) {
            ((LitePalSupport) model).baseObjId = id;
        }
        Field idField = idField(model.getClass());
        if (idField == null) {
            return;
        }
        try {
            Class<?> type = idField.getType();
            if (type == int.class || type == Integer.class) {
                idField.set(model, (int) id);
            } else {
                idField.set(model, id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Builds a model from the cursor's current row. The model counts as saved afterwards.
     */
    public static <T> T fromCursor(Class<T> modelClass, Cursor cursor) {
        try {
            Constructor<T> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            T model = constructor.newInstance();
            for (Field field : columnFields(modelClass)) {
                int index = cursor.getColumnIndex(field.getName());
                if (index < 0) {
                    continue;
                }
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) {
                        field.set(model, null);
                    }
                    continue;
                }
                if (type == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (type == int.class || type == Integer.class) {
                    field.set(model, cursor.getInt(index));
                } else if (type == long.class || type == Long.class) {
                    field.set(model, cursor.getLong(index));
                } else if (type == short.class || type == Short.class) {
                    field.set(model, cursor.getShort(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (type == float.class || type == Float.class) {
                    field.set(model, cursor.getFloat(index));
                } else if (type == double.class || type == Double.class) {
                    field.set(model, cursor.getDouble(index));
                }
            }
            int idIndex = cursor.getColumnIndex(ID_COLUMN);
            if (idIndex >= 0) {
                assignId(model, cursor.getLong(idIndex));
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + modelClass.getName() + " from a row", e);
        }
    }
}
