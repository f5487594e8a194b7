/*
 * Holds the SQL for the history table of the user database. The schema methods take an
 * SQLiteDatabase argument, while the insert and query methods open one through the shared
 * UserDbHelper. Query methods filter history against the learnlevel and review tables. Each
 * returns a Cursor that the caller must close, except getLastUpdateTime, which closes its own.
 * Every method is synchronized on this instance.
 */
package lib.page.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import java.util.Locale;

import lib.page.core.util.CLog;
import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.UserDbHelper;

public class HistoryDbQuery {

    public UserDbHelper dbHelper;
    public HistoryDbQuery(UserDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Upgrades a table built by createLegacyHistoryTable to the full column set, with defaults
     * 'study' and 'main' for existing rows. Any error, such as a column that already exists, is
     * swallowed. If the first ALTER fails, the second is not attempted.
     */
    public synchronized void addHistoryColumns(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE history ADD 'mode' TEXT DEFAULT 'study';");
            db.execSQL("ALTER TABLE history ADD 'stage' TEXT DEFAULT 'main';");
        } catch (Exception ignored) {}
    }


    public synchronized void insertHistory(String stage, String mode, Item3 history) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("item_id", history.getItemId());
        values.put("category_id", history.getCategoryId());
        values.put("word", history.getContent());
        // The timestamp is taken at insert time in epoch milliseconds, and the time-range queries
        // below compare against this value.
        values.put("update_at", System.currentTimeMillis());
        values.put("item_type", history.getMimetypeId());
        values.put("stage", stage);
        values.put("mode", mode);
        db.insert("history", null, values);
    }



    public synchronized void createHistoryTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " +
                "history" +
                " ( " +
                BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT" +
                ",item_id INTEGER" +
                ", category_id INTEGER" +
                ", word TEXT" +
                ", update_at INTEGER" +
                ", item_type INTEGER" +
                ", mode TEXT" +
                ", stage TEXT" +
                " );");
    }

    /**
     * Same as createHistoryTable but without the mode and stage columns; addHistoryColumns brings
     * such a table up to date.
     */
    public synchronized void createLegacyHistoryTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " +
                "history" +
                " ( " +
                BaseColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT" +
                ",item_id INTEGER" +
                ", category_id INTEGER" +
                ", word TEXT" +
                ", update_at INTEGER" +
                ", item_type INTEGER" +
                " );");
    }

    public synchronized long getLastUpdateTime(int itemId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(
                String.format(Locale.US, "SELECT * FROM %s WHERE %s = '%d' order by %s desc LIMIT 1",
                        "history",
                        "item_id",
                        itemId,
                        "update_at"),
                null);

        // Stays 0 when the item has no history rows, so callers see 0 as never seen.
        long update_at = 0;
        if(cursor.getCount() > 0)
        {
            cursor.moveToFirst();
            int timeIndex = cursor.getColumnIndexOrThrow("update_at");
            update_at = cursor.getLong(timeIndex);
        }

        cursor.close();

        return update_at;
    }


    /**
     * Returns one row per main-stage item, ordered by its latest update_at, newest first. Items
     * that have a learnlevel row with level 3 are left out, as are items in review rows with this
     * dateId and iswatch 1. With limit 20 and offset 40 it returns the third page of 20.
     */
    public synchronized Cursor queryRecentMainItems(int dateId, int offset, int limit) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        return db.rawQuery(
                String.format(Locale.US, "SELECT DISTINCT item_id, max(update_at) from history where stage = 'main' "
                                + " and "
                                + " \nitem_id not in (select history.item_id from history, learnlevel WHERE history.item_id = learnlevel.item_id and learnlevel.level = 3) and"
                                + " \nitem_id not in (select _id from review where date_id = %d and iswatch = 1)"
                                + " \n GROUP by item_id ORDER by max(update_at) DESC LIMIT %d OFFSET %d",
                        dateId,
                        limit,
                        offset
                        ),
                null);
    }

    /**
     * Like queryRecentMainItems with limit 1, but it excludes items watched in review on any date,
     * not only one dateId.
     */
    public synchronized Cursor queryLatestMainItem() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        return db.rawQuery(
                String.format(Locale.US, "SELECT DISTINCT item_id, max(update_at) from history where stage = 'main' "
                                + " and "
                                + " \nitem_id not in (select history.item_id from history, learnlevel WHERE history.item_id = learnlevel.item_id and learnlevel.level = 3) and"
                                + " \nitem_id not in (select _id from review where iswatch = 1)"
                                + " \n GROUP by item_id ORDER by max(update_at) DESC LIMIT 1"
                ),
                null);
    }



    /**
     * Picks up to 5 random rows, one per word. Because AND binds tighter than OR, rows whose
     * item_type is between 10 and 600 match regardless of the level and update_at conditions.
     */
    public synchronized Cursor queryRandomItems(long update_at) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        return db.rawQuery(
                String.format(Locale.US, "SELECT history.item_id,history.category_id FROM history LEFT OUTER JOIN learnlevel ON history.word = learnlevel.word"
                                + " \nWHERE ( learnlevel.level is null OR learnlevel.level != 3 ) AND"
                                + " \nhistory.update_at >= %d AND history.item_type = 1 OR (history.item_type >= 10 AND history.item_type <= 600) GROUP BY history.word ORDER BY RANDOM() LIMIT 5",
                        update_at),
                null);
    }

    /**
     * Keeps only words whose learnlevel level is 1, 2, 4, 5 or 6, so words without a learnlevel
     * row are left out, unlike queryRandomUnmasteredItem.
     */
    public synchronized Cursor queryRandomLearningItem(long update_at) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String query = String.format(Locale.US, "SELECT history.item_id,history.category_id,learnlevel.level FROM history LEFT OUTER JOIN learnlevel ON history.word = learnlevel.word"
                        + " \nWHERE ( learnlevel.level = 1 OR learnlevel.level = 2 OR learnlevel.level = 4 OR learnlevel.level = 5 OR learnlevel.level = 6 ) AND "
                        + " \nhistory.update_at >= %d GROUP BY history.word ORDER BY RANDOM() LIMIT 1",
                update_at);
        Cursor cursor = db.rawQuery(query, null);
        CLog.w("itemQuery : " + query);
        return cursor;
    }

    /**
     * Words with no learnlevel row count as not mastered, so they can be picked along with any
     * level other than 3.
     */
    public synchronized Cursor queryRandomUnmasteredItem(long update_at) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        String query = String.format(Locale.US, "SELECT history.item_id,history.category_id,learnlevel.level FROM history LEFT OUTER JOIN learnlevel ON history.word = learnlevel.word"
                        + " \nWHERE ( learnlevel.level is null OR learnlevel.level != 3 ) AND"
                        + " \nhistory.update_at >= %d GROUP BY history.word ORDER BY RANDOM() LIMIT 1",
                update_at);
        Cursor cursor = db.rawQuery(query, null);
        CLog.w("itemQuery : " + query);
        return cursor;
    }

    /**
     * The range is half-open: start is included and end is not, so adjacent ranges do not return
     * the same row twice.
     */
    public synchronized Cursor queryHistoryBetween(long start, long end) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();

        return db.rawQuery(String.format(
                Locale.US, "SELECT * FROM %s WHERE %s >= %d AND %s < %d",
                "history",
                "update_at",
                start,
                "update_at",
                end),
                null);
    }
}
