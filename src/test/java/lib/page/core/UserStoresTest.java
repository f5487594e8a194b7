/*
 * Checks the Room stores directly and the refresh of the bundled delivery database. The DAO tests
 * build in-memory databases with main-thread queries allowed, so the synchronous DAO calls can run
 * on the test thread. The last test creates AppInstance objects one after another. The
 * DELIV_DB_VERSION preference decides whether the local delivery file is kept or copied again from
 * the asset, and a fresh copy shows as deliv_content having rows again.
 */
package lib.page.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import lib.page.core.gallery.GalleryDatabase;
import lib.page.core.user.UserDatabase;

/** The Room stores user-delivery.db and weather-bg.db, and the delivery database's version copy. */
@RunWith(RobolectricTestRunner.class)
public class UserStoresTest {

    /**
     * Builds an unsaved memo whose created and updated times are equal; every other field keeps
     * its default.
     */
    private static UserContent memo(String type, String text, long createdAt, boolean hidden) {
        UserContent content = new UserContent();
        content.setType(type);
        content.setText(text);
        content.setCreatedAt(createdAt);
        content.setUpdatedAt(createdAt);
        content.setHidden(hidden);
        return content;
    }

    @Test
    public void userContentDao() {
        Context context = RuntimeEnvironment.getApplication();
        UserDatabase db = Room.inMemoryDatabaseBuilder(context, UserDatabase.class).allowMainThreadQueries().build();
        UserContentDao dao = db.userContentDao();

        long first = dao.insert(memo("goal", "Read ten pages", 1000L, false));
        dao.insert(memo("goal", "Learn five words", 2000L, false));
        dao.insert(memo("todo", "Buy milk", 3000L, true));

        List<UserContent> visible = dao.getVisible(true);
        assertEquals(2, visible.size());
        assertEquals("Learn five words", visible.get(0).getText());
        assertEquals("Read ten pages", dao.getVisible(false).get(0).getText());
        assertEquals(3, dao.getAllIncludingHidden(true).size());
        assertEquals(2, dao.countByType("goal"));
        assertEquals(0, dao.countUserContent("todo"));
        // The first goal's row id, as a string, heads the id list for that type.
        assertEquals(Arrays.asList(String.valueOf(first)), dao.getIdsByType("goal").subList(0, 1));

        // The long row id from insert is narrowed to int for the lookup.
        UserContent stored = dao.getUserContent((int) first);
        stored.setDone(true);
        stored.setActive(false);
        dao.update(stored);
        UserContent reread = dao.getUserContent((int) first);
        assertTrue(reread.isDone());
        assertFalse(reread.isActive());
        // A row inserted without a backup id reads back as the empty string, not null.
        assertEquals("", reread.getBackupId());

        dao.delete(reread);
        assertNull(dao.getUserContent((int) first));
        dao.deleteAll();
        // After deleteAll, no type is left to list.
        assertEquals(0, dao.getTypes().size());
        db.close();
    }

    @Test
    public void galleryDao() {
        Context context = RuntimeEnvironment.getApplication();
        GalleryDatabase db = Room.inMemoryDatabaseBuilder(context, GalleryDatabase.class).allowMainThreadQueries().build();
        // Inserting an existing URI again leaves the count at 2, so the repeat does not add a
        // third row.
        db.galleryDao().insertAll(Arrays.asList(new GalleryEntity("content://media/1"), new GalleryEntity("content://media/2")));
        db.galleryDao().insert(new GalleryEntity("content://media/1"));
        Cursor cursor = db.query("SELECT * FROM GalleryEntity", null);
        assertEquals(2, cursor.getCount());
        cursor.close();
        db.close();
    }

    @Test
    public void deliveryCopiedAgainOnVersionChange() {
        Context context = RuntimeEnvironment.getApplication();
        AppContext.appContext = context;
        AppContext.context = context;
        new java.io.File(context.getApplicationInfo().dataDir, "databases").mkdirs();

        // A fresh AppInstance copies the asset and records AppConfig.instance.dbVersion under
        // DELIV_DB_VERSION.
        AppInstance first = new AppInstance();
        assertTrue(first.hasContent());
        assertEquals(AppConfig.instance.dbVersion, Prefs.getInt("DELIV_DB_VERSION", -1));
        // Emptying deliv_content makes a later copy visible: hasContent returns true again only if
        // the asset was copied over the local file.
        first.getDatabase().execSQL("DELETE FROM deliv_content");

        // same version: the local file is kept
        assertFalse(new AppInstance().hasContent());

        // an older stored version: the asset is copied again
        Prefs.putInt("DELIV_DB_VERSION", AppConfig.instance.dbVersion - 1);
        assertTrue(new AppInstance().hasContent());
    }
}
