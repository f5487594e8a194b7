package lib.page.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The deprecated study log database (StudyLogRepository): how many times a day was studied and the
 * recently studied items.
 */
public class StudyLogDbHelper extends SQLiteOpenHelper {

    public StudyLogDbHelper(Context context) {
        super(context, "study_log.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + StudyLogRepository.studyLogTable
                + " (idx INTEGER PRIMARY KEY AUTOINCREMENT, date TEXT, scount INTEGER DEFAULT 0);");
        db.execSQL("CREATE TABLE " + StudyLogRepository.recentLogTable
                + " (idx INTEGER PRIMARY KEY AUTOINCREMENT, item_id INTEGER, category_id INTEGER, date TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
