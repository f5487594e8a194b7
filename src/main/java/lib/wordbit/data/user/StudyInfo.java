/*
 * Keeps the app's study state in one SQLite table, "info", where the mime_type column names each
 * row's kind and the text columns data1 to data10 hold that kind's fields. The kinds are quiz
 * settings, progress category, progress edited, user choice, total count, and date-keyed today and
 * review counts. Runtime methods get a database from the shared UserDbHelper, while createTable
 * and the upgrade methods write to the database handed to them during creation or upgrade.
 * createTable seeds one row per kind, and most setters afterwards only update by mime_type, so a
 * setter whose row is missing changes nothing. Most public methods are synchronized on the
 * instance, and each returned Cursor must be closed by the caller.
 */
package lib.wordbit.data.user;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.page.core.DateUtil;
import lib.page.core.ItemRepository;
import lib.page.core.LegacyCategoryPrefs;
import lib.page.core.LegacyPrefs;
import lib.page.core.LegacySettings;
import lib.page.core.ScreenNavigator;
import lib.page.core.StudyHistory;
import lib.page.core.util.CLog;
import lib.wordbit._deprecate.model.CategoryItem;
import lib.wordbit.data.user.EditedItemsDb.Flags;
import lib.wordbit.data.user.EditedItemsDb.Levels;
import lib.wordbit.quiz.QuizSettings;

public class StudyInfo {

    /**
     * Every method asks this helper for a database on each call instead of keeping one, so a
     * database the helper reopens is picked up automatically.
     */
    public UserDbHelper dbHelper;

    public StudyInfo(UserDbHelper helper) {
        this.dbHelper = helper;
    }

    public synchronized Cursor queryQuiz() {
        // Reads all six quiz columns. insertDefaultQuiz seeds them as right count, wrong count,
        // difficulty, quiz mode, limit time and limit count.
        String query = String.format(Locale.US, "SELECT data1, data2, data3, data4, data5, data6 FROM %s WHERE %s = '%s' ",
                "info", "mime_type", "mime_quiz");
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.rawQuery(query, null);
    }

    // 구간별 리뷰 카운트를 보여주기 위한 쿼리
    public synchronized Cursor queryReviewCountByRange(long start, long end) {
        // Both bounds are inclusive. last_update has integer affinity, so SQLite compares the
        // quoted start and end as numbers. For example, start 1000 and end 2000 match rows stamped
        // 1000, 1500 or 2000.
        String query = String.format(Locale.US, "SELECT data1 FROM %s WHERE %s = '%s' AND %s >= '%s' AND %s <= '%s' ",
                "info", "mime_type", "mime_review_count", "last_update", start, "last_update", end);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.rawQuery(query, null);
    }

    public synchronized Cursor queryReviewCountByDate(String today) {
        // today is matched exactly against data2, so it must use the same yyyy-MM-dd text that
        // addReviewCount stores.
        String query = String.format(Locale.US, "SELECT data1 FROM %s WHERE %s = '%s' AND %s = '%s'",
                "info", "mime_type", "mime_review_count", "data2", today);
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.rawQuery(query, null);
    }

    public synchronized Cursor queryTodayCount() {
        // Rows are keyed by getTodayDate's string, so the match depends only on the current clock.
        // incrementTodayCount inserts a row only when none exists for the date, which normally
        // leaves one row to read.
        String query = String.format(Locale.US, "SELECT data1 FROM %s WHERE %s = '%s' AND %s = '%s'",
                "info", "mime_type", "mime_today_count", "data2", getTodayDate());
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.rawQuery(query, null);
    }

    public synchronized Cursor queryReviewCount() {
        String query = String.format(Locale.US, "SELECT data1 FROM %s WHERE %s = '%s' AND %s = '%s'",
                "info", "mime_type", "mime_review_count", "data2", getTodayDate());
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.rawQuery(query, null);
    }

    public synchronized Cursor queryTotalCount() {
        // The total count is a single row with no date key, unlike the today and review counters.
        String query = String.format(Locale.US,
                "SELECT data1 FROM %s WHERE %s = '%s' ", "info", "mime_type",
                "mime_total_count");
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.rawQuery(query, null);
    }

    public synchronized Cursor queryUserChoice() {
        // As written by upgradeVer63, data1 is the radio-button choice, data2 the random button
        // order, data3 and data4 the plus and minus buttons, and data5 the value 300.
        String query = String.format(Locale.US, "SELECT data1, data2, data3, data4, data5 FROM %s WHERE %s = '%s' ",
                "info", "mime_type", "mime_user_choice");
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.rawQuery(query, null);
    }

    public synchronized Cursor queryYesterdayCount() {
        // Yesterday's row survives pruning because deleteOldTodayCounts removes only rows stamped
        // before the start of the day two days back.
        String query = String.format(Locale.US, "SELECT data1 FROM %s WHERE %s = '%s' AND %s = '%s'",
                "info", "mime_type", "mime_today_count", "data2",
                getYesterdayDate());
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        return db.rawQuery(query, null);
    }

    public synchronized void resetQuiz() {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues val = new ContentValues();
        // Only data1, the right count, is zeroed; data2 keeps its value.
        val.put("data1", "0");
        db.update("info", val, "mime_type= ? ",
                new String[]{"mime_quiz"});
    }

    public synchronized void updateCategoryCounts(int maxCount, int currentCount) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues val = new ContentValues();
        // Only the two count columns of the progress-category row are written; its flag and id
        // list stay as they are.
        val.put("data3", maxCount);
        val.put("data4", currentCount);
        db.update("info", val, "mime_type= ? ",
                new String[]{"mime_progress_category"});

    }

    public synchronized void saveCategoryProgress(int selectedCategory, String categoryIds, int maxCount, int currentCount) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues updateVal = new ContentValues();
        // Each argument is written only when it looks set: a selection of 0 or more, a non-empty
        // id string, and counts above zero. For example, (1, "", 0, 5) writes data1=1 and data4=5
        // and leaves data2 and data3 untouched.
        if (selectedCategory >= 0) {
            updateVal.put("data1", selectedCategory);
        }

        if (categoryIds != null && !categoryIds.isEmpty()) {
            updateVal.put("data2", categoryIds);
        }

        if (maxCount > 0) {
            updateVal.put("data3", maxCount);
        }

        if (currentCount > 0) {
            updateVal.put("data4", currentCount);
        }

        db.update("info", updateVal, "mime_type= ? ",
                new String[]{"mime_progress_category"});

        ContentValues val = new ContentValues();
        // The same selection value is copied into the progress-edited row, so both progress rows
        // carry matching data1 flags.
        if (selectedCategory >= 0) {
            val.put("data1", selectedCategory);
            db.update("info", val, "mime_type= ? ",
                    new String[]{"mime_progress_edited"});
        }
    }

    public synchronized void setUserChoiceData5(int selectedCategory) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put("data5", selectedCategory);
        db.update("info", val, "mime_type= ? ",
                new String[]{"mime_user_choice"});
    }

    public synchronized void setQuizScores(int r, int w) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues val = new ContentValues();
        // Scores are stored as decimal text in data1 (right) and data2 (wrong), matching the "0"
        // strings seeded by insertDefaultQuiz.
        val.put("data1", String.valueOf(r));
        val.put("data2", String.valueOf(w));
        db.update("info", val, "mime_type= ? ",
                new String[]{"mime_quiz"});
    }

    public synchronized void saveProgressCategoryId(String cIds) {
        try {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            ContentValues val = new ContentValues();
            // Marks the category row with getOne and the edited row with the same flag, which is
            // the reverse of saveProgressEditedId's getZero writes.
            val.put("data1", Flags.FlagConstants.getOne());
            val.put("data2", cIds);
            db.update("info", val, "mime_type= ? ",
                    new String[]{"mime_progress_category"});

            val.clear();
            val.put("data1", Flags.FlagConstants.getOne());
            db.update("info", val, "mime_type= ? ",
                    new String[]{"mime_progress_edited"});
            // The database is closed after both updates; a later helper call opens it again. Any
            // exception is printed and swallowed, so callers get no error signal.
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public synchronized void saveProgressEditedId(String cIds) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // When the helper can only give a read-only database, nothing is written and the call
        // returns quietly.
        if (db.isReadOnly()) {
            return;
        }
        ContentValues val = new ContentValues();
        // Both progress rows get getZero in data1, so the two rows always switch their flag
        // together.
        val.put("data1", Flags.FlagConstants.getZero());
        val.put("data2", cIds);
        db.update("info", val, "mime_type= ? ",
                new String[]{"mime_progress_edited"});

        ContentValues val1 = new ContentValues();
        val1.put("data1", Flags.FlagConstants.getZero());
        db.update("info", val1, "mime_type= ? ",
                new String[]{"mime_progress_category"});
    }

    public synchronized void updateProgressEditedCounts(int maxCount, int currentCount) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues updateVal = new ContentValues();
        // Both counts are written unconditionally, including zero or negative values, unlike
        // updateProgressEditedDetails.
        updateVal.put("data3", maxCount);
        updateVal.put("data4", currentCount);
        db.update("info", updateVal, "mime_type= ? ",
                new String[]{"mime_progress_edited"});
    }

    public synchronized void updateProgressEditedDetails(int selectedLevel, String proIds, int maxCount, int currentCount) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        ContentValues updateVal = new ContentValues();
        if (selectedLevel >= 0) {
            updateVal.put("data1", selectedLevel);
        }

        if (proIds != null && !proIds.isEmpty()) {
            updateVal.put("data2", proIds);
        }

        // Here a maxCount of 0 is still written, while currentCount must be above zero. For
        // example, (-1, null, 0, 0) writes only data3=0.
        if (maxCount >= 0) {
            updateVal.put("data3", maxCount);
        }
        if (currentCount > 0) {
            updateVal.put("data4", currentCount);
        }
        db.update("info", updateVal, "mime_type= ? ",
                new String[]{"mime_progress_edited"});

        ContentValues val = new ContentValues();
        // A non-negative level is mirrored into the category row's data1, the counterpart of
        // saveCategoryProgress.
        if (selectedLevel >= 0) {
            val.put("data1", selectedLevel);
            db.update("info", val, "mime_type= ? ",
                    new String[]{"mime_progress_category"});
        }
    }

    public synchronized void setUserChoiceData4(int buttonMinus) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put("data4", buttonMinus);
        db.update("info", val, "mime_type= ? ",
                new String[]{"mime_user_choice"});
    }

    public synchronized void setUserChoiceData3(int buttonPlus) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put("data3", buttonPlus);
        db.update("info", val, "mime_type= ? ",
                new String[]{"mime_user_choice"});
    }

    public synchronized void setQuizData3(String per) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Acts as an upsert. With no quiz row it inserts one holding only mime_type and data3,
        // leaving the other quiz columns null; otherwise it updates data3 in place.
        Cursor cursor = queryByMimeType("mime_quiz");

        if (cursor.getCount() == 0) {
            ContentValues values = new ContentValues();
            values.put("mime_type", "mime_quiz");
            values.put("data3", per);
            db.insert("info", null, values);
        } else {
            cursor.moveToFirst();

            ContentValues val2 = new ContentValues();
            val2.put("data3", per);
            db.update("info", val2, "mime_type= ? ",
                    new String[]{"mime_quiz"});
        }
        cursor.close();
    }

    public synchronized void setQuizData6(int count) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues val = new ContentValues();
        // Plain update with no insert fallback; without a quiz row the count is dropped.
        val.put("data6", count);
        db.update("info", val, "mime_type= ? ",
                new String[]{"mime_quiz"});
    }

    public synchronized void setQuizData5(int limitTime) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues val = new ContentValues();
        // Plain update with no insert fallback, like setQuizData6.
        val.put("data5", limitTime);
        db.update("info", val, "mime_type= ? ",
                new String[]{"mime_quiz"});
    }

    public synchronized void setQuizData4(String quizMode) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Upsert of the quiz mode into data4, following the same pattern as setQuizData3.
        Cursor cursor = queryByMimeType("mime_quiz");
        if (cursor.getCount() == 0) {
            ContentValues values = new ContentValues();
            values.put("mime_type", "mime_quiz");
            values.put("data4", quizMode);
            db.insert("info", null, values);
        } else {
            cursor.moveToFirst();
            ContentValues val2 = new ContentValues();
            val2.put("data4", quizMode);
            db.update("info", val2, "mime_type= ? ",
                    new String[]{"mime_quiz"});
        }
        cursor.close();

    }

    public synchronized void setUserChoiceData2(int force) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put("data2", force);
        db.update("info", val, "mime_type= ? ",
                new String[]{"mime_user_choice"});
    }

    public synchronized void setUserChoiceData1(int i) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        ContentValues val = new ContentValues();
        val.put("data1", i);
        db.update("info", val, "mime_type= ? ",
                new String[]{"mime_user_choice"});
    }

    public synchronized void upgradeVer22(SQLiteDatabase db) {
        // 모든 단어 카운트 넣어주기
        CLog.d("StudyInfo upgradeVer2()");
        // Works on the database passed in, not the helper's, so it can run inside an upgrade. It
        // updates rows that must already exist.
        int totalCount = LegacySettings.getTotalWordCount();
        ContentValues valTT = new ContentValues();
        valTT.put("data1", totalCount);
        db.update("info", valTT, "mime_type= ? ",
                new String[]{"mime_total_count"});

        // 오늘 학습한 단어 카운트 넣어주기
        String today = DateUtil.formatDate("yyyy-MM-dd", new Date());
        // Today's count is rebuilt from StudyHistory for the same yyyy-MM-dd date that is written
        // into data2.
        int todayCount = StudyHistory.getInstance().getStudiedCount(today);
        ContentValues valTD = new ContentValues();
        valTD.put("data1", todayCount);
        valTD.put("data2", DateUtil.formatDate("yyyy-MM-dd", new Date()));
        db.update("info", valTD, "mime_type= ? ",
                new String[]{"mime_today_count"});

        // QUIZ 보기에 문제없게 초기값 넣어주기
        int qi = LegacySettings.getLastQuizCategoryId(); // MENU QUIZ 메뉴에서 마지막으로 선택한 CATEGORY ID
        // The legacy last quiz category and level go into data1 and data2 of the quiz row, and
        // difficulty and mode are reset to NORMAL.
        int ql = LegacySettings.getLastQuizLevel();
        ContentValues valQ = new ContentValues();
        valQ.put("data1", qi);
        valQ.put("data2", ql);
        valQ.put("data3", QuizSettings.Difficulty.NORMAL.toString()); // 난이도
        valQ.put("data4", QuizSettings.QuizMode.NORMAL.toString()); // 퀴즈 모드
        db.update("info", valQ, "mime_type= ? ",
                new String[]{"mime_quiz"});
    }

    public synchronized void addLastUpdateColumn(SQLiteDatabase db) {
        try {
            // The column defaults to 0, so older rows get last_update 0. If the column already
            // exists, the SQLException is logged and ignored, which makes the call repeatable.
            db.execSQL("ALTER TABLE info ADD last_update Integer DEFAULT 0");
        } catch (SQLException e) {
            CLog.i("Already exist last_update column in info table");
        }
    }

    public synchronized void upgradeVer63(SQLiteDatabase db) {
        CLog.d("StudyInfo upgradeVer6()");

        // These rows are inserted, not updated. Without a legacy selected category, the freshly
        // computed defaults are inserted instead.
        final lib.wordbit._deprecate.model.CategoryItem selectedCategory = LegacyPrefs.getSelectedCategory();
        final List<Integer> selectedProgressCategories = LegacyPrefs.getSelectedProgressCategories();

        final int categoryTypeIndex = LegacyCategoryPrefs.getCategoryTypeIndex();
        if (selectedCategory != null) {
            int categoryFlags = getCategoryValue(categoryTypeIndex, selectedCategory);
            // 기존 Category
            {
                ContentValues category = new ContentValues();
                category.put("mime_type", "mime_progress_category");
                category.put("data1", categoryFlags);
                // The legacy id list is stored as comma-and-space separated text: [3, 7, 9]
                // becomes "3, 7, 9", the same format insertDefaultProgressCategory uses.
                category.put("data2", selectedProgressCategories.toString().replace("[", "").replace("]", ""));
                category.put("data3", selectedCategory.categoryId);
                category.put("data4", selectedCategory.itemId);
                db.insert("info", null, category);
            }

            // 기존 Edited
            {
                // The edited row takes the same flag as the category row, plus a level index
                // mapped from the legacy category type.
                int categoryTypeIndexEdited = getCategoryIndex(categoryTypeIndex, selectedCategory);
                int progressEditedId = (int) LegacyCategoryPrefs.getProgressEditedId();
                int categoryFlagsEdited = categoryFlags;
                ContentValues edited = new ContentValues();
                edited.put("mime_type", "mime_progress_edited");
                edited.put("data1", categoryFlagsEdited);
                edited.put("data2", categoryTypeIndexEdited);
                edited.put("data3", progressEditedId);
                edited.put("data4", selectedCategory.itemId);
                db.insert("info", null, edited);
            }

        } else {
            insertDefaultProgressCategory(db);
            insertDefaultProgressEdited(db);
        }

        // User choice 넣기
        {
            ContentValues val = new ContentValues();
            val.put("mime_type", "mime_user_choice");
            // The legacy booleans are bound as 1 or 0.
            val.put("data1", LegacyPrefs.isRadioButtonSelected()); // 라디오 버튼
            // Negated, so data2 is true when the legacy button order is not fixed.
            val.put("data2", !LegacyPrefs.isButtonOrderFixed()); // 버튼 순서 랜덤
            val.put("data3", LegacyPrefs.isPlusButtonEnabled());
            val.put("data4", LegacyPrefs.isMinusButtonEnabled());
            // 300 matches the data5 default in insertDefaultUserChoice, so migrated and fresh
            // installs start alike.
            val.put("data5", 300);

            db.insert("info", null, val);
        }
    }

    public final int getCategoryValue(int categoryTypeIndex, lib.wordbit._deprecate.model.CategoryItem selectedCategory) {
        // Type indexes 1 to 4 give getZero, as does index 5 with categoryId 1 or 2; everything
        // else gives getOne. For example, index 5 with categoryId 3 gives getOne. selectedCategory
        // is read only when the index is 5.
        int value = Flags.FlagConstants.getOne();
        if (categoryTypeIndex == 1 || categoryTypeIndex == 2 || categoryTypeIndex == 3 || categoryTypeIndex == 4) {
            value = Flags.FlagConstants.getZero();
        }
        if (categoryTypeIndex == 5 && (selectedCategory.categoryId == 1 || selectedCategory.categoryId == 2)) {
            value = Flags.FlagConstants.getZero();
        }
        return value;
    }

    public final int getCategoryIndex(int categoryTypeIndex, lib.wordbit._deprecate.model.CategoryItem selectedCategory) {
        // Maps type index 1→4, 2→1, 3→2, 4→3. Index 5 gives the favorite level for categoryId 1
        // and the wrong level for categoryId 2. Any other case, including index 5 with categoryId
        // 3, stays 0.
        int value = 0;
        if (categoryTypeIndex == 1) {
            value = 4;
        } else {
            if (categoryTypeIndex == 2) {
                value = 1;
            } else {
                if (categoryTypeIndex == 3) {
                    value = 2;
                } else {
                    if (categoryTypeIndex == 4) {
                        value = 3;
                    }
                }
            }
        }
        if (categoryTypeIndex == 5) {
            if (selectedCategory.categoryId == 1) {
                value = Levels.LevelConstants.getFavoriteLevel();
            } else {
                if (selectedCategory.categoryId == 2) {
                    value = Levels.LevelConstants.getWrongLevel();
                }
            }
        }
        return value;
    }

    public final long now() {
        // Single clock source for the date helpers and the last_update stamps.
        return System.currentTimeMillis();
    }

    public final String getTodayDate() {
        long now = now();
        // Formats the current instant as yyyy-MM-dd; this is the key the daily counter rows store
        // in data2.
        return DateUtil.formatDate("yyyy-MM-dd", new Date(now));
    }

    public final String getDateTwoDaysAgo() {
        long now = now();
        // 86400000 * 2 is int arithmetic (172800000, within int range) before it is subtracted
        // from the long. Formatting to a date and parsing back drops the time of day, giving the
        // start of that date in millis as decimal text for a query argument.
        long twoDaysAgo = now - 86400000 * 2;
        return String.valueOf(DateUtil.parseMillis("yyyy-MM-dd", DateUtil.formatMillis("yyyy-MM-dd", twoDaysAgo)));
    }

    public final String getYesterdayDate() {
        long now = now();
        // Steps back exactly 24 hours before formatting, so the result is the calendar date one
        // day earlier than now.
        long yesterday = now - 86400000;
        return DateUtil.formatDate("yyyy-MM-dd", new Date(yesterday));
    }

    public synchronized void incrementTodayCount() {
        CLog.e("1111");
        String today = getTodayDate();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Looks up today's row, newest first, so the highest-_id row's count is the base when more
        // than one matches.
        Cursor cursor = queryByMimeTypeAndFilter("mime_today_count", "data2 = '" + today + "' ORDER BY _id DESC");
        if (cursor.getCount() == 0) {
            ContentValues cv = new ContentValues();
            cv.put("mime_type", "mime_today_count");
            // The first increment of a day creates the row with count "1" and today's stamp.
            cv.put("data1", "1");
            cv.put("data2", today);
            cv.put("last_update", now());
            db.insert("info", null, cv);
        } else {
            cursor.moveToFirst();
            String strCount = cursor.getString(cursor.getColumnIndex("data1"));
            // Adds one to the stored text count, for example "4" becomes 5. The update then
            // rewrites every today-count row that has today's date.
            int count = Integer.valueOf(strCount) + 1;
            ContentValues cv = new ContentValues();
            cv.put("data1", String.valueOf(count));
            cv.put("data2", today);
            cv.put("last_update", now());
            String selection = "mime_type= ? AND data2 = ?";
            String[] args = new String[]{"mime_today_count", today};
            db.update("info", cv, selection, args);
            CLog.e("2222 : " + count);
        }
        cursor.close();
        // Each increment prunes stale daily rows, so the table keeps only about the last three
        // dates.
        deleteOldTodayCounts();
    }

    public final int deleteOldTodayCounts() {
        // Deletes today-count rows stamped before the start of the day two days back and returns
        // how many were removed. Review-count rows are not touched. Seeded rows without a stamp
        // hold 0 and are removed on the first prune.
        String query = "mime_type= ? AND last_update < ?";
        String[] queryArgs = new String[]{"mime_today_count", getDateTwoDaysAgo()};
        return dbHelper.getWritableDatabase().delete("info", query, queryArgs);
    }

    public synchronized void incrementTotalCount() {
        CLog.e("1111");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Upsert on the single total row: insert "1" when it is missing, otherwise add one to
        // data1.
        Cursor cursor = queryByMimeType("mime_total_count");
        if (cursor.getCount() == 0) {
            ContentValues cv = new ContentValues();
            cv.put("mime_type", "mime_total_count");
            cv.put("data1", "1");
            db.insert("info", null, cv);
        } else {
            cursor.moveToFirst();
            String strCount = cursor.getString(cursor.getColumnIndex("data1"));
            int count = Integer.valueOf(strCount) + 1;
            ContentValues cv = new ContentValues();
            cv.put("data1", count);
            db.update("info", cv, "mime_type= ? ",
                    new String[]{"mime_total_count"});
            CLog.e("2222 : " + count);
        }
        cursor.close();
    }

    public synchronized void addTotalCount(int value) {
        CLog.e("1111a : " + value);
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Same upsert as incrementTotalCount with an arbitrary step. For example, a stored "10"
        // with value 5 becomes 15, and a negative value lowers the total.
        Cursor cursor = queryByMimeType("mime_total_count");
        if (cursor.getCount() == 0) {
            ContentValues cv = new ContentValues();
            cv.put("mime_type", "mime_total_count");
            cv.put("data1", value + "");
            db.insert("info", null, cv);
        } else {
            cursor.moveToFirst();
            String strCount = cursor.getString(cursor.getColumnIndex("data1"));
            int count = Integer.valueOf(strCount) + value;
            ContentValues cv = new ContentValues();
            cv.put("data1", count);
            db.update("info", cv, "mime_type= ? ",
                    new String[]{"mime_total_count"});
            CLog.e("2222a : " + count);
        }
        cursor.close();
    }

    public synchronized void addReviewCount(int value) {
        CLog.e("1111");
        String today = getTodayDate();
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Same date-keyed upsert as incrementTodayCount, but it adds value to today's review row
        // instead of adding one.
        Cursor cursor = queryByMimeTypeAndFilter("mime_review_count", "data2 = '" + today + "' ORDER BY _id DESC");
        if (cursor.getCount() == 0) {
            ContentValues cv = new ContentValues();
            cv.put("mime_type", "mime_review_count");
            cv.put("data1", value + "");
            cv.put("data2", today);
            cv.put("last_update", now());
            db.insert("info", null, cv);
        } else {
            cursor.moveToFirst();
            String strCount = cursor.getString(cursor.getColumnIndex("data1"));
            int count = Integer.valueOf(strCount) + value;
            ContentValues cv = new ContentValues();
            cv.put("data1", String.valueOf(count));
            cv.put("data2", today);
            cv.put("last_update", now());
            String selection = "mime_type= ? AND data2 = ?";
            String[] args = new String[]{"mime_review_count", today};
            db.update("info", cv, selection, args);
        }
        cursor.close();
        // Pruning here still removes only today-count rows.
        deleteOldTodayCounts();
    }

    public synchronized void createTable(SQLiteDatabase db) {
        // CREATE TABLE without IF NOT EXISTS throws if the table already exists. The defaults are
        // seeded right after, so a new table always starts with a row of each kind except review
        // count.
        db.execSQL("CREATE TABLE info ( _id INTEGER PRIMARY KEY AUTOINCREMENT,mime_type TEXT, data1 TEXT, data2 TEXT, data3 TEXT, data4 TEXT, data5 TEXT, data6 TEXT, data7 TEXT, data8 TEXT, data9 TEXT, data10 TEXT, last_update Integer DEFAULT 0 );");
        insertDefaults(db);
    }

    public synchronized void clearInfo(String type) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        /* 모든 data를 같이 지울때 */
        if (type == null) {
            // With null, every row is deleted, user-choice settings included.
            db.execSQL("DELETE FROM info");
        }
        /* 같은 type만 지울때, 'mime_user_choice'는 살린다. */
        else {
            // Any non-null type string deletes every row except the user-choice row. The
            // particular value passed is not used in the filter.
            db.delete("info", String.format("NOT %s = ?", "mime_type"),
                    new String[]{"mime_user_choice"});
        }
    }

    /*
     * info table default value insert. table 생성시 empty value 방지
     */
    public synchronized void insertDefaultTotalAndToday(SQLiteDatabase db) {
        // Seeds the total count and today's count at "0". last_update is left at its default 0, so
        // the first deleteOldTodayCounts removes this today row.
        ContentValues valTTCount = new ContentValues();
        valTTCount.put("mime_type", "mime_total_count");
        valTTCount.put("data1", "0");
        db.insert("info", null, valTTCount);

        ContentValues valTDCount = new ContentValues();
        valTDCount.put("mime_type", "mime_today_count");
        valTDCount.put("data1", "0");
        valTDCount.put("data2", DateUtil.formatDate("yyyy-MM-dd", new Date()));
        db.insert("info", null, valTDCount);
    }

    public synchronized void insertDefaultQuiz(SQLiteDatabase db) {
        // Scores start at zero, difficulty and mode at NORMAL, and the limits at "0".
        ContentValues valQuiz = new ContentValues();
        valQuiz.put("mime_type", "mime_quiz");
        valQuiz.put("data1", "0"); // Right count
        valQuiz.put("data2", "0"); // Wrong count
        valQuiz.put("data3", QuizSettings.Difficulty.NORMAL.toString()); // difficulty
        valQuiz.put("data4", QuizSettings.QuizMode.NORMAL.toString()); // quiz mode
        valQuiz.put("data5", "0"); // limitTime
        valQuiz.put("data6", "0"); // limitCount
        db.insert("info", null, valQuiz);
    }

    public synchronized void insertDefaultProgressCategory(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("mime_type", "mime_progress_category");
        // The starting selection flag is getOne, the same value saveProgressCategoryId writes.
        values.put("data1", Flags.FlagConstants.getOne());

        List<Integer> defaultCategoryIds = new ArrayList<>();
        List<Integer> categoryIds;

        if (ScreenNavigator.INSTANCE.getConstants().hasCategoryList())
            categoryIds = ScreenNavigator.INSTANCE.getConstants().getCategoryIds();
        else
            categoryIds = ScreenNavigator.INSTANCE.getConstants().getDefaultCategoryIds();

        // 여기서 PROGRESS CATEGORY 기본 값을 정의해준다.
        String proIds = categoryIds.toString().replace("[", "").replace("]", "");

        // Requires a language code of at least two characters. Only its first two letters are
        // compared with "jp" and "kr".
        String languageCode = ScreenNavigator.INSTANCE.getConstants().getLanguageCode().substring(0, 2);
        // The full code "vnkr" is checked before the two-letter test and always gets ids 2000,
        // 2100 and 2200, with 2000 as the current category.
        if (ScreenNavigator.INSTANCE.getConstants().getLanguageCode().equals("vnkr")) {
            defaultCategoryIds.add(2000);
            defaultCategoryIds.add(2100);
            defaultCategoryIds.add(2200);
            values.put("data2", defaultCategoryIds.toString().replace("[", "").replace("]", ""));
            values.put("data3", 2000);
        } else
            if (ScreenNavigator.INSTANCE.getConstants().hasCategoryList()) {
                // With a category list, a "jp" or "kr" prefix gets the fixed ids 51 to 55, with 51
                // first. Other codes use the configured ids and take their first entry, so that
                // list must not be empty.
                if ("jp".equals(languageCode) || "kr".equals(languageCode)) {
                    defaultCategoryIds.add(51);
                    defaultCategoryIds.add(52);
                    defaultCategoryIds.add(53);
                    defaultCategoryIds.add(54);
                    defaultCategoryIds.add(55);
                    values.put("data2", defaultCategoryIds.toString().replace("[", "").replace("]", ""));
                    values.put("data3", defaultCategoryIds.get(0));
                } else {
                    values.put("data2", proIds);
                    values.put("data3", categoryIds.get(0));
                }
            } else {
                values.put("data2", proIds);
                values.put("data3", categoryIds.get(0));
            }
        CLog.d("DEVTAG", "ids -> " + proIds + "defaultCategoryIds" + categoryIds);
        values.put("data4", 0);
        db.insert("info", null, values);
    }

    public synchronized void insertDefaultProgressEdited(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("mime_type", "mime_progress_edited");
        values.put("data1", Flags.FlagConstants.getOne());
        // The edited row starts with getOne as its flag and "4" as its stored level index, the
        // value getCategoryIndex gives for type index 1.
        values.put("data2", "4");
        values.put("data3", 0);
        values.put("data4", 0);
        db.insert("info", null, values);
    }

    public synchronized void insertDefaultUserChoice(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("mime_type", "mime_user_choice");
        values.put("data1", "0");
        values.put("data2", "0");
        // Both branches store "1", so the category-list check does not change this row.
        if (ScreenNavigator.INSTANCE.getConstants().hasCategoryList()) {
            values.put("data3", "1");
        } else {
            values.put("data3", "1");
        }
        values.put("data4", "0");
        values.put("data5", 300);
        db.insert("info", null, values);
    }

    public final synchronized void insertDefaults(SQLiteDatabase db) {
        // Inserts one row per kind in a fixed order. No review-count row is seeded; addReviewCount
        // creates it on first use.
        insertDefaultTotalAndToday(db);
        insertDefaultQuiz(db);
        insertDefaultProgressCategory(db);
        insertDefaultProgressEdited(db);
        insertDefaultUserChoice(db);
    }

    public synchronized Cursor queryProgressCategory() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String query = String.format(Locale.US, "SELECT data1, data2, data3, data4 FROM %s WHERE %s = '%s' ",
                new Object[]{"info", "mime_type", "mime_progress_category"});
        Cursor cursor = db.rawQuery(query, null);
        // When no row exists, a default is inserted for later queries. The cursor returned here
        // was run before that insert.
        if (cursor.getCount() == 0) {
            insertDefaultProgressCategory(db);
        }
        return cursor;
    }

    public final Cursor queryByMimeType(String mimeType) {
        // Passing a null filter selects every row of the given kind.
        return queryByMimeTypeAndFilter(mimeType, null);
    }

    public final Cursor queryByMimeTypeAndFilter(String mimeType, String filter) {
        StringBuffer query = new StringBuffer();
        query.append("SELECT * FROM %s WHERE %s = '%s' ");
        if (filter != null) {
            // The filter is appended after the mime_type test as raw SQL. That allows an ORDER BY
            // clause, as incrementTodayCount uses, but the filter must be valid SQL on its own.
            query.append("AND " + filter);
        }
        SQLiteDatabase readableDatabase = dbHelper.getReadableDatabase();
        return readableDatabase.rawQuery(String.format(Locale.US, query.toString(), "info", "mime_type", mimeType), null);
    }

    public synchronized Cursor queryProgressEdited() {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        String query = String.format(Locale.US, "SELECT data1, data2, data3, data4 FROM %s WHERE %s = '%s' ",
                new Object[]{"info", "mime_type", "mime_progress_edited"});
        Cursor cursor = db.rawQuery(query, null);
        // Same lazy default as queryProgressCategory; only later queries see the inserted row.
        if (cursor.getCount() == 0) {
            insertDefaultProgressEdited(db);
        }
        return cursor;
    }

    // 마지막 항목을 넘으면 기본 항목으로 돌아간다.
    public synchronized int getNextLevel(int categoryId) {
        // Moves to the next item and wraps to the default item past the end. For example, with 10
        // items and current item 10, 11 exceeds 10, so the default item id is returned.
        int nextLevel = UserDbHelper.getInstance().getCurrentCategoryItem(categoryId) + 1;
        int itemCount = ItemRepository.instance.getItemCountInCategory(categoryId);
        if (nextLevel <= itemCount) {
            return nextLevel;
        }
        return ItemRepository.instance.getDefaultItemId(categoryId);
    }

    // 기본 항목보다 작아지면 마지막 항목으로 돌아간다.
    public synchronized int getPreviousLevel(int categoryId) {
        // Moves back and wraps to the last item below the default. For example, with default item
        // 1 and current item 1, 0 is below 1, so the item count is returned, for example 10.
        int prevLevel = UserDbHelper.getInstance().getCurrentCategoryItem(categoryId) - 1;
        int defaultItemId = ItemRepository.instance.getDefaultItemId(categoryId);
        if (prevLevel >= defaultItemId) {
            return prevLevel;
        }
        return ItemRepository.instance.getItemCountInCategory(categoryId);
    }
}
