// Stand-in for SQLCipher: hands on to android.database.sqlite; files ship unencrypted (its native library does not load here).
package net.sqlcipher.database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseErrorHandler;

import java.io.File;

public class SQLiteDatabase {

    private final android.database.sqlite.SQLiteDatabase db;

    private SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /**
     * Empty here, while SQLCipher loads its native libraries in this call.
     */
    public static void loadLibs(Context context) {
    }

    /** The password is not used: the bundled files are plain SQLite. */
    public static SQLiteDatabase openOrCreateDatabase(File file, String password,
            android.database.sqlite.SQLiteDatabase.CursorFactory factory, SQLiteDatabaseHook hook,
            DatabaseErrorHandler errorHandler) {
        return new SQLiteDatabase(android.database.sqlite.SQLiteDatabase.openDatabase(file.getPath(), factory,
                android.database.sqlite.SQLiteDatabase.CREATE_IF_NECESSARY, errorHandler));
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return db.rawQuery(sql, selectionArgs);
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }
}
