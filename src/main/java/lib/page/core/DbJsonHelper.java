/*
 * Runs a raw SQL query on the helper's readable database and copies only the first row into a
 * JSONObject keyed by column name, converting each cell by its SQLite storage type.
 */
package lib.page.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads query rows as JSON objects, one key a column.
 */
public class DbJsonHelper {

    /** The first row of the query, or null when it has none. */
    public static JSONObject queryFirst(SQLiteOpenHelper helper, String query) {
        Cursor cursor = helper.getReadableDatabase().rawQuery(query, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            JSONObject row = new JSONObject();
            for (int i = 0; i < cursor.getColumnCount(); i++) {
                // Integers become long and floats double, NULL becomes JSONObject.NULL so the key
                // stays present, and any other type goes through getString.
                switch (cursor.getType(i)) {
                    case Cursor.FIELD_TYPE_INTEGER:
                        row.put(cursor.getColumnName(i), cursor.getLong(i));
                        break;
                    case Cursor.FIELD_TYPE_FLOAT:
                        row.put(cursor.getColumnName(i), cursor.getDouble(i));
                        break;
                    case Cursor.FIELD_TYPE_NULL:
                        row.put(cursor.getColumnName(i), JSONObject.NULL);
                        break;
                    default:
                        row.put(cursor.getColumnName(i), cursor.getString(i));
                }
            }
            return row;
        } catch (JSONException e) {
            return null;
        } finally {
            cursor.close();
        }
    }
}
