package lib.page.core.gallery

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import lib.page.core.AppContext
import lib.page.core.GalleryDao
import lib.page.core.GalleryEntity
import lib.page.core.util.CLog

@Database(entities = [GalleryEntity::class], version = 1, exportSchema = false)
abstract class GalleryDatabase : RoomDatabase() {

    // Expose the galleryDao to get access to the methods
    abstract fun galleryDao(): GalleryDao

    companion object {

        // marks the instance as always up-to-date and the same for all execution
        // thread.
        @Volatile
        private var instance: GalleryDatabase? = null

        // Gets the database
        @Synchronized
        fun getDatabase(): GalleryDatabase {
            // The method is already @Synchronized, so the inner block adds a second lock but the
            // null check still runs only under the method lock.
            if (instance == null) {
                // synchronized block to avoid multi access with multiple thread.
                synchronized(GalleryDatabase::class.java) {
                    // Uses the application context so the single instance never holds an activity;
                    // the file name is shared with any other user of the same database.
                    instance = Room.databaseBuilder(
                        AppContext.getContext(),
                        GalleryDatabase::class.java,
                        "weather-bg.db",
                    ).build()
                    CLog.d("database : ${instance!!.isOpen}")
                }
            }
            return instance!!
        }
    }
}
