/*
 * Stores folders and their item bookmarks in a SQLite file through SQLiteOpenHelper, with a shared
 * instance available from getInstance. onCreate builds both tables and their indexes when the file
 * is first made. Folders are ordered by position: an insert takes the highest existing position
 * plus 40000, and queryLastFolder reads that top row back as JSON. getFavoriteFolderId finds the
 * folder named favorite and creates it if it is absent.
 */
package lib.page.core;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

import lib.page.core.util.CLog;

import org.json.JSONObject;

@Deprecated
public class FolderDatabase extends SQLiteOpenHelper {
    public static FolderDatabase instance;

    public static int openCount = 0;

    /**
     * SQLiteOpenHelper compares this with the file's stored version to decide whether onUpgrade
     * runs.
     */
    public static int schemaVersion=2;

    public FolderDatabase(Context context) {
        super(context, "delete.db", null, schemaVersion);
    }

    /**
     * Synchronized so concurrent first calls build one instance; it uses the context from
     * AppContext and counts each call in openCount.
     */
    public static synchronized FolderDatabase getInstance() {
        if (null == instance) {
            instance = new FolderDatabase(AppContext.getContext());
        }
        openCount++;
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Any exception here is logged and not rethrown.
        try {
            db.execSQL(String.format(Locale.US,
                    "CREATE TABLE folders (" +
                            "id INTEGER PRIMARY KEY, " +
                            "position INTEGER, " +
                            "name TEXT, " +
                            "count INTEGER, " +
                            "created_at INTEGER, " +
                            "updated_at INTEGER);"));
            db.execSQL(String.format(Locale.US,
                    "CREATE TABLE item_bookmarks (" +
                            "id INTEGER PRIMARY KEY, " +
                            "folder_id INTEGER," +
                            "word TEXT, " +
                            "position INTEGER, " +
                            "item_id INTEGER, " +
                            "item_type INTEGER, " +
                            "created_at INTEGER);"));
            db.execSQL(String.format(Locale.US,
                    "CREATE INDEX folder_id_on_item_bookmarks            ON item_bookmarks (folder_id);"));
            db.execSQL(String.format(Locale.US,
                    "CREATE INDEX folder_id_position_on_item_bookmarks   ON item_bookmarks (folder_id, position);"));
            db.execSQL(String.format(Locale.US,
                    "CREATE INDEX folder_id_word_on_item_bookmarks       ON item_bookmarks (folder_id, item_id);"));
            // The (folder_id, created_at) index matches the filter and sort used by
            // queryBookmarks.
            db.execSQL(String.format(Locale.US,
                    "CREATE INDEX folder_id_created_at_on_item_bookmarks ON item_bookmarks (folder_id, created_at);"));
            db.execSQL(String.format(Locale.US,
                    "CREATE INDEX position_on_folders ON folders (position);"));
        } catch (Exception e) {
            CLog.e(e.getLocalizedMessage());
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Holds 40000, the same amount insertFolder adds to the highest position.
     */
    public int positionStep = 40000;

    public JSONObject queryLastFolder() {
        return DbJsonHelper.queryFirst(this, String.format(Locale.US,
                "SELECT %s FROM folders ORDER BY position DESC LIMIT 1",
                "id, position, name, count"));
    }

    /**
     * Returns the highest current position, not a new one: 80000 if that is the top folder, 0 when
     * no folder row is found.
     */
    public Integer getNextPosition() {
        JSONObject lastFolder = queryLastFolder();
        if (lastFolder != null) {
            return lastFolder.optInt("position");
        }
        return 0;
    }

    public Cursor queryBookmarks(int folderId) {
        SQLiteDatabase readableDatabase = this.getReadableDatabase();
        // The returned Cursor is left open for the caller to close.
        return readableDatabase.rawQuery("SELECT * FROM item_bookmarks WHERE folder_id = " + folderId + " ORDER BY created_at ASC", null);
    }

    public JSONObject insertFolder(String folderName) {
        // Example: with the top folder at 80000 the new one gets 120000; with none it gets 40000.
        // After formatting, each doubled %% becomes a single %, so SQLite receives
        // strftime('%s','now') for both timestamps.
        Integer lastPosition = this.getNextPosition();
        // the folder name is bound as an argument, not formatted into the SQL text
        String query = String.format(Locale.US,
                "INSERT INTO folders (position, name, count, created_at, updated_at) VALUES (%d, ?, 0, strftime('%%s','now'), strftime('%%s','now'));",
                (lastPosition + 40000));
        // The writable database is closed when this block ends; a failed insert is only logged
        // before the top row is read back.
        try (SQLiteDatabase writableDatabase = this.getWritableDatabase()) {
            writableDatabase.execSQL(query, new Object[]{folderName});
        } catch (Exception e) {
            CLog.e("c ==>" + e.getLocalizedMessage());
        }
        return this.queryLastFolder();
    }

    public Integer getFavoriteFolderId() {
        // sqlEscapeString quotes the literal, giving name = 'favorite'.
        String query = String.format(Locale.US, "SELECT id FROM %s WHERE name = %s", "folders", DatabaseUtils.sqlEscapeString("favorite"));
        JSONObject favoriteFolder = DbJsonHelper.queryFirst(this, query);

        if (favoriteFolder == null) {
            favoriteFolder = this.insertFolder("favorite");
        }
        // optInt yields 0 if the row has no id.
        return favoriteFolder.optInt("id");
    }

}
