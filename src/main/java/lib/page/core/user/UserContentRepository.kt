/*
 * Wraps the Room user-content DAO behind a lazily created shared repository, so callers never
 * reach the database directly. Each call fetches the DAO through UserDatabase.getDatabase(), which
 * opens the database on first use. Most methods catch any exception, print it and return an empty
 * list, 0, 0L or null instead of throwing. Reads choose a DAO query from the type filter, the
 * hidden flag and a SortOrder turned into a boolean. closeDatabase shuts the shared database,
 * while release only forgets the repository instance.
 */
package lib.page.core.user

import lib.page.core.UserContent
import lib.page.core.util.CLog

class UserContentRepository {
    /**
     * Chosen by callers of getUserContents; DESC reaches the DAO as true and ASC as false.
     */
    enum class SortOrder {
        ASC, DESC
    }

    /**
     * Closes the shared database; the next DAO call through getDatabase builds a new one.
     */
    fun closeDatabase()  = UserDatabase.closeDatabase()

    /**
     * Unlike the other operations, exceptions from the DAO reach the caller here.
     */
    suspend fun deleteAll2() = UserDatabase.getDatabase().userContentDao().deleteAll()

    companion object {
        private var instance: UserContentRepository? = null

        // Creates the repository on the first call and returns that same one until release clears
        // the field, after which the next call makes a new one.
        fun getInstance(): UserContentRepository {
            if (instance == null) {
                instance = UserContentRepository()
            }

            return instance!!
        }

    }

    suspend fun deleteUserContent(userContent: UserContent) {
        try {
            CLog.i("deleteUserContent: " + userContent)
            UserDatabase.getDatabase().userContentDao().delete(userContent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun deleteUserContents(userContents: List<UserContent>) {
        try {
            // A failure is printed and swallowed, so the caller cannot tell whether the rows were
            // deleted.
            return UserDatabase.getDatabase().userContentDao().deleteContents(userContents)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With the defaults this returns visible rows of every type in descending order; for example
     * getUserContents("news", true, SortOrder.ASC) calls getByTypeIncludingHidden("news", false).
     */
    suspend fun getUserContents(type: String? = null, showHidden: Boolean = false, order: SortOrder = SortOrder.DESC): List<UserContent> {
        try {
            var descendingOrder: Boolean
            when (order) {
                SortOrder.DESC -> descendingOrder = true
                SortOrder.ASC -> descendingOrder = false
            }
            CLog.d("JDOE", "type $type")

            // Four queries cover the cases: hidden rows included or not, and a null type meaning
            // no type filter.
            if (showHidden) {
                return if (type == null) {
                    UserDatabase.getDatabase().userContentDao().getAllIncludingHidden(descendingOrder)
                } else {
                    UserDatabase.getDatabase().userContentDao().getByTypeIncludingHidden(type, descendingOrder)
                }
            } else {
                return if (type == null) {
                    UserDatabase.getDatabase().userContentDao().getVisible(descendingOrder)
                } else {
                    UserDatabase.getDatabase().userContentDao().getVisibleByType(type, descendingOrder)
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reached only when a query threw, so callers see an error the same way as an empty table.
        return emptyList()
    }

    suspend fun getTypes(): List<String> {
        try {
            return UserDatabase.getDatabase().userContentDao().getTypes()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return emptyList()
    }

    suspend fun countUserContent(type: String): Int {
        try {
            return UserDatabase.getDatabase().userContentDao().countUserContent(type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    suspend fun getDistinctValues(): List<String> {
        try {
            return UserDatabase.getDatabase().userContentDao().getDistinctValues()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return emptyList()
    }

    suspend fun getUserContent(id: Int): UserContent? {
        try {
            return UserDatabase.getDatabase().userContentDao().getUserContent(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }

    suspend fun countByType(type: String): Int {
        try {
            return UserDatabase.getDatabase().userContentDao().countByType(type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0
    }

    /**
     * Here the exception is dropped without printing, and null stands for both no row and a
     * failure.
     */
    suspend fun getLatestContent(): UserContent? {
        return try {
            UserDatabase.getDatabase().userContentDao().getLatest()
        } catch (e: Exception) {
            null
        }
    }

    suspend fun getOldestContent(): UserContent? {
        return try {
            UserDatabase.getDatabase().userContentDao().getOldest()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * count is passed straight to the DAO; a failure gives an empty list.
     */
    suspend fun getUserContentsByType(type: String, count: Int): List<UserContent> {
        try {
            return UserDatabase.getDatabase().userContentDao().getByType(type, count)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return listOf()
    }

    suspend fun getIdsByType(type: String): List<String> {
        try {
            return UserDatabase.getDatabase().userContentDao().getIdsByType(type)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return listOf()
    }

    /**
     * Returns the id the DAO reports for the new row, or 0L when the insert threw.
     */
    suspend fun insertUserContent(userContent: UserContent): Long {
        try {
            return UserDatabase.getDatabase().userContentDao().insert(userContent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return 0L
    }

    suspend fun updateUserContent(userContent: UserContent) {
        try {
            CLog.i("updateUserContent: $userContent")
            return UserDatabase.getDatabase().userContentDao().update(userContent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** The newest memo, or null when there is none. */
    suspend fun fetchUserContent(): UserContent? = getLatestContent()

    /** A memo to show while an ad loads: one of the visible memos at random, or null when there is none. */
    suspend fun loadUserContent(): UserContent? = getUserContents().randomOrNull()

    /** Drops the shared instance; the database itself stays open for other screens. */
    fun release() {
        instance = null
    }
}
