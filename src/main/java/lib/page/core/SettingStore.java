package lib.page.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import lib.wordbit.data.user.UserDbHelper;

/**
 * The version 4 step of user.db: brings in the learnlevel table for files made before it. A new
 * file already has it from LearnLevelStore, so nothing is created twice.
 */
public class SettingStore {

    public UserDbHelper dbHelper;

    public SettingStore(UserDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public synchronized void createTable(SQLiteDatabase db) {
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{LearnLevelDbHelper.TABLE_NAME_LEARNLEVEL});
        boolean exists = cursor.getCount() > 0;
        cursor.close();
        if (!exists) {
            dbHelper.infoTable.createTable(db);
        }
    }
}
