/*
 * Defines the Room database that stores UserContent rows at schema version 3 in the file
 * user-delivery.db, with one shared instance built on the application context. getDatabase builds
 * it on first use with both migrations, and closeDatabase closes it and clears the field so the
 * next getDatabase builds it again.
 */
package lib.page.core.user

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import lib.page.core.AppContext
import lib.page.core.UserContent
import lib.page.core.UserContentDao
import lib.page.core.util.CLog

@Database(entities = [UserContent::class], version = 3, exportSchema = false)
abstract class UserDatabase : RoomDatabase() {
    abstract fun userContentDao(): UserContentDao

    companion object {
        @Volatile
        private var INSTANCE: UserDatabase? = null

        fun closeDatabase() {
            INSTANCE?.close()
            INSTANCE = null
        }

        @Synchronized
        fun getDatabase(): UserDatabase {
            // Tested while the lock is held, so concurrent first calls build only one instance.
            if (INSTANCE == null) {
                synchronized(UserDatabase::class.java) {
                    INSTANCE = Room.databaseBuilder(
                        AppContext.getContext(),
                        UserDatabase::class.java, "user-delivery.db"
                    ).addMigrations(migration1To2, migration2To3).build()

                    CLog.d("database : " + INSTANCE!!.isOpen)
                }
            }

            return INSTANCE!!
        }

        val migration1To2: Migration = object : Migration(1,2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Existing rows take endDate 0 so the NOT NULL column is valid; a version 1 file
                // runs this and then migration2To3.
                database.execSQL("ALTER TABLE UserContent ADD COLUMN endDate INTEGER NOT NULL DEFAULT 0")
            }
        }

        val migration2To3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The default fills backupId on existing rows; the target 3 matches the version in
                // @Database.
                database.execSQL("ALTER TABLE UserContent ADD COLUMN backupId TEXT NOT NULL DEFAULT ''")
            }
        }
    }
}
