package lib.page.core;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Hashtable;

import lib.wordbit.data.user.UserDbHelper;

/**
 * The "word" table of user.db: words whose text changed between content versions. moveWord hands
 * the user's records (levels, edited items, history) of one word on to another.
 */
public class WordTable {

    public UserDbHelper dbHelper;

    public WordTable(UserDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public synchronized void createTable(SQLiteDatabase db) {
        // word is UNIQUE, which the CONFLICT_REPLACE insert in updateWord relies on to keep one
        // row per word.
        db.execSQL("CREATE TABLE word ( "
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "word TEXT UNIQUE, "
                + "update_at INTEGER );");
    }

    public synchronized void recreateTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS word");
        createTable(db);
    }

    public synchronized ArrayList<Hashtable<String, String>> getAll() {
        ArrayList<Hashtable<String, String>> list = new ArrayList<>();
        // Oldest rows first, by _id.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM word ORDER BY _id ASC", null);
        while (cursor.moveToNext()) {
            list.add(toRow(cursor));
        }
        cursor.close();
        return list;
    }

    /** The row of the word, or null. */
    public synchronized Hashtable<String, String> find(String word) {
        // An exact match, since SQLite compares text case-sensitively by default.
        Cursor cursor = dbHelper.getReadableDatabase().rawQuery("SELECT * FROM word WHERE word = ?", new String[]{word});
        Hashtable<String, String> row = cursor.moveToFirst() ? toRow(cursor) : null;
        cursor.close();
        return row;
    }

    /** Keeps toWord in the word table in place of fromWord. */
    public synchronized void updateWord(String fromWord, String toWord) {
        ContentValues values = new ContentValues();
        values.put("word", toWord);
        values.put("update_at", System.currentTimeMillis());
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // update returns the count of rows changed. At 0, fromWord had no row, so toWord is added,
        // replacing any row that already holds it.
        if (db.update("word", values, "word = ?", new String[]{fromWord}) == 0) {
            db.insertWithOnConflict("word", null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    /** Hands the learn levels, edited items and history of fromWord on to toWord. */
    public synchronized void moveWord(String fromWord, String toWord) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("word", toWord);
        // Each table must have a word column. A table with no row for fromWord is left as it is.
        for (String table : new String[]{"learnlevel", "edited", "history"}) {
            db.update(table, values, "word = ?", new String[]{fromWord});
        }
    }

    private Hashtable<String, String> toRow(Cursor cursor) {
        Hashtable<String, String> row = new Hashtable<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            String value = cursor.getString(i);
            // Null columns are left out because Hashtable takes no null values, so callers find no
            // key for them.
            if (value != null) {
                row.put(cursor.getColumnName(i), value);
            }
        }
        return row;
    }
}
