package lib.page.core;

import android.database.sqlite.SQLiteDatabase;

import lib.wordbit.data.user.UserDbHelper;

/**
 * The "stat" table of user.db (version 11): a count per day and kind.
 */
public class StatTable {

    public UserDbHelper dbHelper;

    public StatTable(UserDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public synchronized void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE stat ( "
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "date TEXT, "
                + "type TEXT, "
                + "count INTEGER DEFAULT 0, "
                + "update_at INTEGER );");
    }
}
