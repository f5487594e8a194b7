/*
 * Opens and versions the local SQLite user database through SQLiteOpenHelper and hands out one
 * shared helper whose table objects all take this helper in their constructors. When the file is
 * new, onCreate asks each of the thirteen table objects to create its table. When the file is
 * older, onUpgrade runs each migration step above the stored version in ascending order until it
 * reaches DATABASE_VERSION. Besides that, it offers shortcuts that either pass through to a table
 * object or read category_progress and info directly. Many migration steps catch and drop
 * exceptions so that one failing step does not stop the steps after it.
 */
package lib.wordbit.data.user;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.List;

import lib.page.core.WordTable;
import lib.page.core.ScreenNavigator;
import lib.page.core.HistoryDbQuery;
import lib.page.core.LearnLevelStore;
import lib.page.core.AppContext;
import lib.page.core.CategoryProgressDao;
import lib.page.core.StatTable;
import lib.page.core.SettingStore;
import lib.page.core.util.CLog;
import lib.page.core.ItemRepository;
import lib.wordbit.data.data3.Item3;

public class UserDbHelper extends SQLiteOpenHelper {

    static final String DATABASE_NAME = "user.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade, which throws unless its chain of
     * steps ends exactly on this value, so every raise needs a matching step there.
     */
    static final int DATABASE_VERSION = 24;

    /**
     * getInstance fills this on its first call; it stays null until then.
     */
    public static UserDbHelper instance;
    /**
     * These initializers run after the super constructor returns, so each table object gets a
     * helper that is fully set up; several field names differ from their types, for example
     * bookmarkTable holds a DateReviewDao that migrateToVersion15 reads date_review rows from.
     */
    public EditedItemsDb dateReviewTable = new EditedItemsDb(this);
    public LearnLevelStore infoTable = new LearnLevelStore(this);
    public StudyInfo categoryTable = new StudyInfo(this);
    public SettingStore settingTable = new SettingStore(this);
    public SettingTable progressTable = new SettingTable(this);
    public HistoryDbQuery historyTable = new HistoryDbQuery(this);
    public StatTable statTable = new StatTable(this);
    public DateReviewDao bookmarkTable = new DateReviewDao(this);
    public ReviewItem reviewTable = new ReviewItem(this);
    public WordTable wordTable = new WordTable(this);
    public CategoryProgressDao progressLogTable = new CategoryProgressDao(this);
    public SearchTable searchTable = new SearchTable(this);
    public DeliveryCategoryTable deliveryTable = new DeliveryCategoryTable(this);

    public UserDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Being synchronized keeps two threads from building two helpers on the same file; it uses the
     * context from AppContext so the helper does not hold a caller's context.
     */
    public static synchronized UserDbHelper getInstance() {
        if (instance == null) {
            instance = new UserDbHelper(AppContext.getContext());
        }
        return instance;
    }

    public ArrayList<Hashtable<String, String>> getAllWords() {
        return wordTable.getAll();
    }

    public Hashtable<String, String> getWord(String word) {
        return wordTable.find(word);
    }

    /**
     * Reads the stored item for a category from category_progress, using only the first row; when
     * there is no row, it returns ItemRepository's default item id for that category instead, so
     * callers always get an id.
     */
    public int getCurrentCategoryItem(int categoryId) {

        CLog.d("JHCHOI_MOVE", "getCurrentCategoryItem :: ");

        SQLiteDatabase db = getReadableDatabase();
        // Locale.US keeps %d as plain ASCII digits whatever the device locale is, so the SQL stays
        // valid.
        String query = String.format(Locale.US, "SELECT * FROM category_progress WHERE category_id=%d;", categoryId);
        CLog.d("JHCHOI_MOVE", "getCurrentCategoryItem :: " + query);
        Cursor c = db.rawQuery(
                query,
                null
        );

        // The cursor is closed on both return paths.
        if (c.getCount() == 0) {
            c.close();
            int itemId = ItemRepository.INSTANCE.getDefaultItemId(categoryId);
            CLog.d("JHCHOI_MOVE", "getCurrentCategoryItem :: " + itemId);
            return itemId;
        }

        c.moveToFirst();
        // This relies on category_progress having an item_id column; getColumnIndex gives -1 when
        // it is absent.
        int idxColumn = c.getColumnIndex("item_id");
        int itemId = c.getInt(idxColumn);
        c.close();
        CLog.d("JHCHOI_MOVE", "getCurrentCategoryItem :: " + itemId);
        return itemId;
    }

    /**
     * Returns an open cursor over every info row ordered by ascending _id; the caller owns it and
     * must close it.
     */
    public Cursor queryInfo() {
        SQLiteDatabase db = getReadableDatabase();
        return db.rawQuery(
                String.format(Locale.US, "SELECT * FROM %s ORDER BY _id ASC", "info"),
                null
        );
    }

    /**
     * Writes only when mix order or planned order is on, and returns without a write only when
     * both are off; the current study mode from ScreenNavigator is stored together with the item's
     * category, id and content.
     */
    public void updateProgress(Item3 item) {
        UserSettings userSetting = UserSettings.INSTANCE;
        if (!userSetting.isMixOrder()) {
            if (!userSetting.isPlannedOrder()) {
                return;
            }
        }

        CLog.d("JHCHOI_UPDATE_PROGRESS", "UPDATE_PROGRESS!! -> " + item.getItemId());
        String category = ScreenNavigator.INSTANCE.getStudyMode();
        progressLogTable.saveProgress(item.getCategoryId(), item.getItemId(), item.getContent(), category);
    }

    public void updateWord(String fromWord, String toWord) {
        wordTable.updateWord(fromWord, toWord);
    }

    public void moveWord(String fromWord, String toWord) {
        wordTable.moveWord(fromWord, toWord);
    }

    /**
     * Runs only when the database file does not exist yet. An exception from any createTable call
     * is caught and printed, so the tables after it are skipped and no error reaches the caller.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            CLog.d("UserDBHelper onCreate()");
            dateReviewTable.createEditedTable(db);
            infoTable.createTable(db);
            categoryTable.createTable(db);
            settingTable.createTable(db);
            progressTable.createTable(db);
            historyTable.createHistoryTable(db);
            statTable.createTable(db);
            bookmarkTable.createTable(db);
            reviewTable.createTable(db);
            wordTable.createTable(db);
            progressLogTable.createTable(db);
            searchTable.createTable(db);
            deliveryTable.createTable(db);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        CLog.d("UserDBHelper onUpgrade() : old : " + oldVersion + ", new : " + newVersion);
        // Each block runs only if the stored version is still below its target, then moves version
        // up. For example, an oldVersion of 20 runs recreateWordTables for 21 and 22, then
        // migrateToVersion23, then the version 24 tables, ending at 24.
        int version = oldVersion;
        if (version < 2) {
            migrateToVersion2(db);
            version = 2;
        }

        if (version < 3) {
            migrateToVersion3(db);
            version = 3;
        }

        if (version < 4) {
            migrateToVersion4(db);
            version = 4;
        }

        if (version < 5) {
            migrateToVersion5(db);
            version = 5;
        }

        if (version < 6) {
            migrateToVersion6(db);
            version = 6;
        }

        if (version < 7) {
            migrateToVersion7(db);
            version = 7;
        }

        if (version < 8) {
            migrateToVersion8(db);
            version = 8;
        }

        if (version < 9) {
            migrateToVersion9(db);
            version = 9;
        }

        if (version < 10) {
            migrateToVersion10(db);
            version = 10;
        }

        if (version < 11) {
            migrateToVersion11(db);
            version = 11;
        }

        if (version < 12) {
            migrateToVersion12(db);
            version = 12;
        }

        if (version < 13) {
            migrateToVersion13(db);
            version = 13;
        }

        if (version < 14) {
            migrateToVersion14(db);
            version = 14;
        }

        if (version < 15) {
            migrateToVersion15(db);
            version = 15;
        }

        if (version < 16) {
            migrateToVersion16(db);
            version = 16;
        }

        // The steps for 17, 18, 20, 21 and 22 all rebuild the word table, so an upgrade from 16
        // rebuilds it five times, with migrateToVersion19 run in between.
        if (version < 17) {
            recreateWordTables(db);
            version = 17;
        }

        if (version < 18) {
            recreateWordTables(db);
            version = 18;
        }

        if (version < 19) {
            migrateToVersion19(db);
            version = 19;
        }

        if (version < 20) {
            recreateWordTables(db);
            version = 20;
        }

        if (version < 21) {
            recreateWordTables(db);
            version = 21;
        }

        if (version < 22) {
            recreateWordTables(db);
            version = 22;
        }

        if (version < 23) {
            migrateToVersion23(db);
            version = 23;
        }

        // The search and delivery tables are created inline here, using the same createTable calls
        // that onCreate makes.
        if (version < 24) {
            searchTable.createTable(db);
            deliveryTable.createTable(db);
            version = 24;
        }

        // If DATABASE_VERSION is raised without a block for it, version stops short of newVersion
        // and this throws instead of letting the helper record a schema that was never built.
        if (version != newVersion) {
            throw new IllegalStateException("error upgrading the database to version " + newVersion);
        }
    }


    /**
     * Each migrateToVersionN is synchronized on this helper and runs inside onUpgrade; the steps
     * with no try block let an exception leave onUpgrade and stop the upgrade.
     */
    public final synchronized void migrateToVersion2(SQLiteDatabase db) {
        categoryTable.createTable(db);
        categoryTable.upgradeVer22(db);
    }

    public final synchronized void migrateToVersion3(SQLiteDatabase db) {
        categoryTable.addLastUpdateColumn(db);
    }

    public final synchronized void migrateToVersion4(SQLiteDatabase db) {
        settingTable.createTable(db);
    }

    public final synchronized void migrateToVersion5(SQLiteDatabase db) {
        progressTable.createTable(db);
        // Creates the setting table first, because migrateFromPreferences writes into it.
        progressTable.migrateFromPreferences(db);
    }

    public final synchronized void migrateToVersion6(SQLiteDatabase db) {
        dateReviewTable.upgradeVer6(db);
        categoryTable.upgradeVer63(db);
    }

    public final synchronized void migrateToVersion7(SQLiteDatabase db) {
        progressTable.insertReviewSettings(db);
    }

    public final synchronized void migrateToVersion8(SQLiteDatabase db) {
        progressTable.insertReviewInterval(db);
    }

    public final synchronized void migrateToVersion9(SQLiteDatabase db) {
        progressTable.insertButtonSwap(db);
    }

    /**
     * Any exception from the rebuild is dropped with no log, so the version still moves on when
     * the rebuild fails.
     */
    public final synchronized void recreateWordTables(SQLiteDatabase db) {
        try {
            wordTable.recreateTable(db);
        } catch (Exception e) {
        }
    }

    public final synchronized void migrateToVersion10(SQLiteDatabase db) {
        try {
            historyTable.createLegacyHistoryTable(db);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final synchronized void migrateToVersion11(SQLiteDatabase db) {
        try {
            statTable.createTable(db);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final synchronized void migrateToVersion12(SQLiteDatabase db) {
        try {
            historyTable.addHistoryColumns(db);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two separate try blocks let the second column be added even if adding the first one fails.
     */
    public final synchronized void migrateToVersion13(SQLiteDatabase db) {
        try {
            infoTable.addActiveColumn(db);
        } catch (Exception e) {
        }

        try {
            dateReviewTable.addActiveColumn(db);
        } catch (Exception e) {
        }
    }

    /**
     * Each of the three steps has its own try block, so a failure in one does not skip the others.
     */
    public final synchronized void migrateToVersion14(SQLiteDatabase db) {
        try {
            progressTable.emptyUpgrade(db);
        } catch (Exception e) {
        }

        try {
            reviewTable.createTable(db);
        } catch (Exception e) {
        }

        try {
            bookmarkTable.createTable(db);
        } catch (Exception e) {
        }

    }

    /**
     * Moves each date_review row's date forward by its type: the first type adds 1 day, the second
     * adds 7, the third adds 30, and any other type keeps its date. Calendar carries the change
     * across month and year ends, and sdf writes it back as yyyyMMdd.
     */
    public final synchronized void migrateToVersion15(SQLiteDatabase db) {
        Cursor cursor = bookmarkTable.queryAll(db);
        ArrayList<DateReviewDao.DateReviewItem> dateReviewList = new ArrayList<>();
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", java.util.Locale.ENGLISH);
            // All rows are read into a list and the cursor is closed before any update runs. A
            // parse or argument error ends the loop, so rows read before it are still moved and
            // the rest keep their old date.
            while (cursor.moveToNext()) {
                Integer id = cursor.getInt(cursor.getColumnIndexOrThrow(DateReviewDao.DateReviewColumns.INSTANCE.getIdColumn() ));
                String date = cursor.getString(cursor.getColumnIndexOrThrow(DateReviewDao.DateReviewColumns.INSTANCE.getDateColumn()));
                int type = cursor.getInt(cursor.getColumnIndexOrThrow(DateReviewDao.DateReviewColumns.INSTANCE.getTypeColumn()));
                int isComplete = cursor.getInt(cursor.getColumnIndexOrThrow(DateReviewDao.DateReviewColumns.INSTANCE.isCompleteColumn()));
                int circleCount = cursor.getInt(cursor.getColumnIndexOrThrow(DateReviewDao.DateReviewColumns.INSTANCE.getCircleCountColumn()));
                Calendar calendar = Calendar.getInstance();
                Date result = sdf.parse(date);
                calendar.setTime(result);
                if (type == DateReviewDao.COMPANION.getTypeFirst()){
                    calendar.add(Calendar.DATE, 1);
                } else if (type == DateReviewDao.COMPANION.getTypeSecond()) {
                    calendar.add(Calendar.DATE, 7);
                } else if (type == DateReviewDao.COMPANION.getTypeThird()) {
                    calendar.add(Calendar.DATE, 30);
                }
                DateReviewDao.DateReviewItem item =new DateReviewDao.DateReviewItem(id, sdf.format(calendar.getTime()), type, isComplete, circleCount);
                dateReviewList.add(item);
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }catch (ParseException e) {
            e.printStackTrace();
        }
        cursor.close();
        for(int i = 0; i < dateReviewList.size(); i++) {
            DateReviewDao.DateReviewItem item = dateReviewList.get(i);
            ContentValues values = new ContentValues();
            values.put(DateReviewDao.DateReviewColumns.INSTANCE.getDateColumn(), item.getDate());
            // Only the date column changes, and each row is matched by its _id.
            db.update("date_review", values, "_id = ?", new String[] { String.valueOf(item.getId().toString()) });
        }
    }

    /**
     * Creates the word table and then rebuilds it, each in its own try block, so a create that
     * fails does not stop the rebuild.
     */
    public final synchronized void migrateToVersion16(SQLiteDatabase db) {
        try {
            wordTable.createTable(db);
        } catch (Exception e) {
        }

        try {
            wordTable.recreateTable(db);
        } catch (Exception e) {
        }
    }

    public final synchronized void migrateToVersion19(SQLiteDatabase db) {
        try {
            progressTable.migrateFuriganaSign(db);
        } catch (Exception e) {
        }
    }

    /**
     * This step has no try block, so a failure here stops the upgrade before the version 24 step.
     */
    public final synchronized void migrateToVersion23(SQLiteDatabase db) {
        progressLogTable.createTable(db);
    }

    /** The delivery categories (delivery.db) with the user's read date, for the delivery settings dialog. */
    public List<Hashtable<String, String>> getItems() {
        return deliveryTable.getDaily();
    }

    /** Stores a text setting in the setting table (an existing key only). */
    public void putSetting(String key, String value) {
        progressTable.updateValueByKey(key, value);
    }

    /**
     * The delivery.db category row for the code (with the user's read_date where stored), or an
     * empty table when no category has that code.
     */
    public Hashtable<String, String> getItem(String categoryCode) {
        // Does a linear scan over the delivery rows and returns the first row whose category_code
        // matches; categoryCode must be non-null because equals is called on it.
        for (Hashtable<String, String> row : getItems()) {
            if (categoryCode.equals(row.get("category_code"))) {
                return row;
            }
        }
        // The miss case returns a new empty table rather than null, so callers can call get on it
        // directly and get null values.
        return new Hashtable<>();
    }

}
