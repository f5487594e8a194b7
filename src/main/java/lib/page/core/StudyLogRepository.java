/*
 * Serves study-log queries from SQLite through one shared instance and a lazily built
 * StudyLogDbHelper. getInstance refreshes the context on each call, but the helper is built with
 * whatever context is set at its first use and then reused.
 */
package lib.page.core;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

@Deprecated
public class StudyLogRepository {

    public static StudyLogRepository instance = new StudyLogRepository();
    public static String studyLogTable = "tbl_study_log";   /** 학습 기록 정보 테이블**/
    public static String recentLogTable = "tbl_recent_log";    /** 최근에 학습한 정보 테이블 **/

    public String historySettingKey = "setting_is_history_on_list";

    public Context context = null;
    public StudyLogDbHelper dbHelper = null;
    public SQLiteDatabase database = null;

    public static StudyLogRepository getInstance() {
        instance.context = AppContext.getContext();
        return instance;
    }

    public final StudyLogDbHelper getDbHelper() {
        if(dbHelper == null)
            dbHelper = new StudyLogDbHelper(context);
        return dbHelper;
    }

    /** 해당 날짜의 다음 기록 index **/
    public int getNextStudyCount(String date) {
        int dCount = -1;
        int sCount = -1;
        int nextCount = -1;

        // The database handle is kept in the field and left open; only the cursor is closed.
        database = getDbHelper().getReadableDatabase();
        Cursor c = database.query(studyLogTable, new String[]{"idx", "scount"}, "date = ?", new String[] {date}, null, null, null, null);

        try {
            if (c.moveToFirst()) {
                dCount = c.getInt(0);
            }
            // No row for the date gives 1; otherwise the first row's scount plus one, so scount 4
            // gives 5. Read errors also give 1, but query errors propagate.
            if(dCount == -1) {
                sCount = 0;
            }
            else {
                sCount = c.getInt(1);
            }
            nextCount = sCount + 1;
        }
        catch (Exception e) {
            nextCount = 1;
        }
        finally {

            if(c != null) {
                c.close();
            }
        }

        return nextCount;
    }
}
