// Stand-in for SQLCipher's open hook, because SQLCipher's native library does not load here.
package net.sqlcipher.database;

/**
 * No methods here, while SQLCipher's hook declares preKey and postKey.
 */
public interface SQLiteDatabaseHook {
}
