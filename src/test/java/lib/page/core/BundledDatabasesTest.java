/*
 * Checks that the shipped databases hold the rows and shapes the app's SQL expects. Each test
 * copies the asset into the app's databases directory, over any earlier copy, and opens it with
 * SQLCipher and the configured key, so writes made in one test never reach the next. Item queries
 * share one column list and one four-table join, and the asserted counts and words come from the
 * shipped data.
 */
package lib.page.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import net.sqlcipher.database.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The shipped content.db and delivery.db answer the queries of ItemDbHelper and AppInstance. */
@RunWith(RobolectricTestRunner.class)
public class BundledDatabasesTest {

    /**
     * Items reach their content through mapping: item_list.item_id matches mapping.list_item_id,
     * whose new_item_id picks the items row, and the category row adds title, position and count.
     */
    private static final String ITEM_JOIN = " FROM item_list"
            + " INNER JOIN mapping ON item_list.item_id = mapping.list_item_id"
            + " INNER JOIN items ON mapping.new_item_id = items.id"
            + " INNER JOIN category_list ON item_list.category_id = category_list.id";
    /**
     * Column 0 is item_id and column 4 is content; the next-item check reads both by index.
     */
    private static final String ITEM_COLUMNS = "SELECT item_id, item_list.pos AS pos, abc_pos, mimetype_id, content, data,"
            + " skip_flag, category_list.title AS category_title, category_list.id AS category_id,"
            + " category_list.pos AS category_pos, category_list.count AS category_count";

    private SQLiteDatabase open(String name) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getApplicationInfo().dataDir + "/databases/" + name);
        // mkdirs creates the databases directory on first run, and the copy below truncates any
        // file already there.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("databases/" + name); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            // Copies in 4 KB chunks until read returns no more bytes.
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        // SQLCipher's native libraries must be loaded before any database is opened.
        SQLiteDatabase.loadLibs(context);
        return SQLiteDatabase.openOrCreateDatabase(file, AppConfig.instance.dbKey, null, null, null);
    }

    private static List<String> contents(Cursor c) {
        List<String> list = new ArrayList<>();
        while (c.moveToNext()) list.add(c.getString(c.getColumnIndexOrThrow("content")));
        c.close();
        return list;
    }

    @Test
    public void contentQueries() throws Exception {
        SQLiteDatabase db = open(AppConfig.instance.dbName);

        // every item type has categories, each with enough items, in category-type order
        Cursor types = db.rawQuery("SELECT cate.id AS category_id, cate.count AS category_count, type.type_name"
                + " FROM category_list as cate JOIN category_type as type ON cate.category_type=type.type_id"
                + " ORDER BY type.pos ASC, cate.pos ASC;", null);
        List<String> typeNames = new ArrayList<>();
        while (types.moveToNext()) {
            // Column 1 is the category count, which must be at least 8 for every category.
            assertTrue(types.getInt(1) >= 8);
            // Type names are collected in order of first appearance without duplicates; seven
            // distinct types are expected.
            if (!typeNames.contains(types.getString(2))) typeNames.add(types.getString(2));
        }
        types.close();
        assertEquals(7, typeNames.size());

        // position order, alphabetical order, and the mapping join reaching every item
        List<String> byPos = contents(db.rawQuery(ITEM_COLUMNS + ITEM_JOIN
                + " WHERE category_id IN ( 101,102 ) AND skip_flag=0 ORDER BY category_list.pos ASC, item_list.pos ASC", null));
        // 23 unskipped items across categories 101 and 102 together, ordered by category position
        // and then item position.
        assertEquals(23, byPos.size());
        assertEquals("run", byPos.get(0));
        assertEquals("bread", byPos.get(13));
        List<String> byAbc = contents(db.rawQuery(ITEM_COLUMNS + ITEM_JOIN
                + " WHERE category_id IN ( 101 ) AND skip_flag=0 ORDER BY item_list.abc_pos ASC", null));
        assertEquals("buy", byAbc.get(0));
        // The order follows the stored abc_pos values, not a text sort of content.
        assertEquals("吃饭", byAbc.get(byAbc.size() - 1));

        // the next item after a position, and the skip flag written through mapping
        Cursor first = db.rawQuery(ITEM_COLUMNS + ITEM_JOIN + " WHERE category_id IN ( 101 ) AND item_list.pos > 1"
                + " AND skip_flag=0 ORDER BY category_list.pos ASC, item_list.pos ASC LIMIT 1", null);
        first.moveToFirst();
        int nextId = first.getInt(0);
        // The first unskipped item after position 1 in category 101 is "eat"; its item_id is kept
        // for the update.
        assertEquals("eat", first.getString(4));
        first.close();
        // The skip flag lives on the items row, so the update reaches it through mapping by the
        // list item id.
        db.execSQL("UPDATE items SET skip_flag = 1 WHERE id = (SELECT new_item_id FROM mapping WHERE mapping.list_item_id = " + nextId + ")");
        List<String> unskipped = contents(db.rawQuery(ITEM_COLUMNS + ITEM_JOIN
                + " WHERE category_id IN ( 101 ) AND skip_flag=0 ORDER BY item_list.pos ASC", null));
        // After the update, category 101 has 12 unskipped items and "eat" is no longer among them.
        assertEquals(12, unskipped.size());
        assertTrue(!unskipped.contains("eat"));

        // the side tables
        Cursor mime = db.rawQuery("SELECT id, type FROM mimetype", null);
        assertEquals(9, mime.getCount());
        mime.close();
        Cursor info = db.rawQuery("SELECT id, reference, app_language FROM infobox", null);
        assertTrue(info.getCount() > 0);
        info.close();
        Cursor conju = db.rawQuery("SELECT id, verb, data FROM conju WHERE id = 1", null);
        conju.moveToFirst();
        assertEquals("comer", conju.getString(1));
        conju.close();
        Cursor origin = db.rawQuery("SELECT id, part, era, mean FROM origin WHERE id = 1", null);
        assertEquals(1, origin.getCount());
        origin.close();
    }

    @Test
    public void deliveryQueries() throws Exception {
        SQLiteDatabase db = open(AppConfig.instance.DELI_PATH);
        // Contents are keyed by month and day only, so this check reads today's row and needs one
        // for whatever day it runs.
        String today = new SimpleDateFormat("MM-dd", Locale.US).format(new Date());

        // item_count counts every content row of the same category through a correlated subquery;
        // index is an SQL keyword, so it is quoted.
        Cursor daily = db.rawQuery("SELECT (SELECT COUNT(*) FROM deliv_content c3 WHERE c2.category_code=c3.category_code) as item_count,"
                + " c2.type as ui_type, s1.subject_name as subject_name, u1.'index' as unit_index, c1.*"
                + " FROM deliv_content c1 INNER JOIN deliv_category c2 ON c1.category_code = c2.category_code"
                + " INNER JOIN deliv_unit u1 ON c1.unit_code=u1.unit_code INNER JOIN deliv_subject s1 ON s1.subject_code=c2.subject_code"
                + " WHERE c1.date='" + today + "' AND c1.category_code=1 ORDER BY c1.content_index;", null);
        assertEquals(1, daily.getCount());
        daily.close();

        // the window functions of the next/previous content
        Cursor next = db.rawQuery("SELECT LEAD(c4.content_index) OVER (ORDER BY c4.content_index) as next_item"
                + " FROM deliv_content c4 WHERE c4.content_index>=3 AND c4.category_code=3 LIMIT 1;", null);
        next.moveToFirst();
        assertEquals(4, next.getInt(0));
        next.close();
        // ROW_NUMBER ranks unit 122's contents by content_index and cnt counts them; the row with
        // the highest ID must be fifth of five, so it is also last by index.
        Cursor row = db.rawQuery("SELECT * FROM (SELECT ROW_NUMBER() OVER (ORDER BY content_index) as rowNo,"
                + " (SELECT COUNT(*) FROM deliv_content d2 WHERE unit_code=122) as cnt, * FROM deliv_content d1"
                + " WHERE unit_code=122 ORDER BY content_index) t1 WHERE t1.'ID'=(SELECT MAX(ID) FROM deliv_content WHERE unit_code=122);", null);
        row.moveToFirst();
        assertEquals(5, row.getInt(0));
        assertEquals(5, row.getInt(1));
        row.close();

        // RANDOM picks any enabled popup with a real item id; a count of 1 shows that at least one
        // exists.
        Cursor popup = db.rawQuery("SELECT * FROM POPUP_PUSH WHERE enable=1 AND item_id != -1 ORDER BY RANDOM() LIMIT 1;", null);
        assertEquals(1, popup.getCount());
        popup.close();
    }
}
