/*
 * Exercises the user database through UserDbHelper's table objects, UserStudyStore and
 * DataManager. setUp points the AppContext statics at the Robolectric application and creates the
 * databases folder before getInstance(), so the helper opens its file there. Each test writes
 * through one API and reads the value back: a learned item's row and level, a history timestamp,
 * the saved category list, a review-day session count, and a progress key/value setting.
 */
package lib.page.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import lib.wordbit.data.data3.Item3;
import lib.wordbit.data.user.DataManager;
import lib.wordbit.data.user.DateReviewDao;
import lib.wordbit.data.user.UserDbHelper;
import lib.wordbit.data.user.UserStudyStore;

/** user.db through UserDbHelper, UserStudyStore and DataManager: learn level, history, categories, review date, setting. */
@RunWith(RobolectricTestRunner.class)
public class UserDbTest {
    private UserDbHelper helper;
    private Item3 item;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        AppContext.appContext = context;
        AppContext.context = context;
        // Creates the databases directory under the app's data dir before the helper opens its
        // file in it.
        new java.io.File(context.getApplicationInfo().dataDir, "databases").mkdirs();
        helper = UserDbHelper.getInstance();
        item = new Item3(42, "", 10, 1, 1, "apple", ""); // category 10 is also the shipped elementary mimetype
    }

    /**
     * Runs a raw query and returns the first column of the first row as a string, or null when no
     * row matches. The cursor is closed either way.
     */
    private String read(String sql, String... args) {
        Cursor c = helper.getReadableDatabase().rawQuery(sql, args);
        try {
            return c.moveToFirst() ? c.getString(0) : null;
        } finally {
            c.close();
        }
    }

    @Test
    public void learnLevel() {
        UserStudyStore.INSTANCE.addItem(2, item);
        Cursor c = helper.infoTable.queryItem(42);
        assertTrue(c.moveToFirst());
        c.close();
        assertEquals(2, UserStudyStore.INSTANCE.getLevelOfItem(42));
    }

    @Test
    public void history() {
        helper.historyTable.insertHistory("main", "study", item);
        assertTrue(helper.historyTable.getLastUpdateTime(42) > 0);
    }

    @Test
    public void selectedCategories() {
        helper.categoryTable.saveProgressCategoryId("3,5");
        // The selection is stored verbatim as the comma-separated string, in the data2 column of
        // the info row whose mime_type is mime_progress_category.
        assertEquals("3,5", read("SELECT data2 FROM info WHERE mime_type = ?", "mime_progress_category"));
    }

    @Test
    public void reviewDate() {
        // The day is fetched by its key and level, bumped once, then fetched again by the same
        // pair, and its session count must then read 2.
        DateReviewDao.DateReviewItem day = DataManager.INSTANCE.getDateItem("20260101", 1);
        DataManager.INSTANCE.bumpDateItem(day);
        assertEquals(2, DataManager.INSTANCE.getDateItem("20260101", 1).getSessionCnt());
    }

    @Test
    public void setting() {
        helper.progressTable.updateValueByKey("key_study_mode", "quiz");
        Cursor c = helper.progressTable.queryValueByKey("key_study_mode");
        assertTrue(c.moveToFirst());
        // Column 1 of the returned row holds the stored value.
        assertEquals("quiz", c.getString(1));
        c.close();
    }
}
