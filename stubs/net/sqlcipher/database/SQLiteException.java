// Stand-in for SQLCipher's SQLiteException, because SQLCipher's native library does not load here.
package net.sqlcipher.database;

public class SQLiteException extends android.database.sqlite.SQLiteException {
    public SQLiteException(String message) {
        super(message);
    }
}
