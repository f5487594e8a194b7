/*
 * Exercises the UserContentRepository singleton against its on-disk database, user-delivery.db.
 * Every call goes through io, which blocks the test thread on Dispatchers.IO, and the database is
 * closed after each test. The tests add memos, then check listing order, counts and type lists,
 * and how the hidden, done and active flags change what each query returns.
 */
package lib.page.core.user

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.page.core.AppContext
import lib.page.core.UserContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A memo added through the repository is stored in user-delivery.db and listed; hide/done/active flags. */
@RunWith(RobolectricTestRunner::class)
class UserContentRepositoryTest {
    /**
     * Obtained when the test instance is created, before setUp sets AppContext.appContext.
     */
    private val repository = UserContentRepository.getInstance()

    @Before
    fun setUp() {
        AppContext.appContext = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() = repository.closeDatabase()

    // Room refuses the main thread, which is the test thread under Robolectric.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Builds a memo with only type, text and createdAt set; updatedAt and the flags keep their
     * defaults.
     */
    private fun memo(type: String, text: String, createdAt: Long) = UserContent().apply {
        this.type = type
        this.text = text
        this.createdAt = createdAt
    }

    @Test
    fun addedMemoIsStoredAndListed() {
        val id = io { repository.insertUserContent(memo("goal", "run 5 km", 1000L)) }
        assertTrue(id > 0)
        assertTrue(RuntimeEnvironment.getApplication().getDatabasePath("user-delivery.db").exists())

        val goals = io { repository.getUserContents("goal") }
        assertEquals(listOf("run 5 km"), goals.map { it.text })
        // The long id returned by insert equals the stored row's int id.
        assertEquals(id.toInt(), goals[0].id)
        assertEquals(1, io { repository.countUserContent("goal") })
        assertEquals(listOf("goal"), io { repository.getTypes() })
        // A type with no rows gives an empty list, not null.
        assertTrue(io { repository.getUserContents("note") }.isEmpty())
    }

    @Test
    fun hiddenDoneAndActiveFlags() {
        io {
            repository.insertUserContent(memo("todo", "first", 1000L))
            repository.insertUserContent(memo("todo", "second", 2000L))
        }
        // The default order lists the newest createdAt first (2000, then 1000), and SortOrder.ASC
        // reverses it.
        assertEquals(listOf("second", "first"), io { repository.getUserContents("todo") }.map { it.text })
        assertEquals(listOf("first", "second"),
            io { repository.getUserContents("todo", order = UserContentRepository.SortOrder.ASC) }.map { it.text })

        val first = io { repository.getUserContents("todo") }.first { it.text == "first" }
        first.isHidden = true
        first.isDone = true
        io { repository.updateUserContent(first) }

        // Hiding drops first from the default list and from countUserContent, while showHidden =
        // true still returns both rows.
        assertEquals(listOf("second"), io { repository.getUserContents("todo") }.map { it.text })
        assertEquals(2, io { repository.getUserContents("todo", showHidden = true) }.size)
        assertEquals(1, io { repository.countUserContent("todo") })
        val stored = io { repository.getUserContent(first.id) }!!
        assertTrue(stored.isDone)
        assertTrue(stored.isHidden)

        // Delivery picks the active rows (the editor's show box), hidden or not.
        val second = io { repository.getUserContents("todo") }.single()
        second.isActive = false
        io { repository.updateUserContent(second) }
        // With second inactive, only first comes back, even though first is hidden.
        assertEquals(listOf("first"), io { repository.getUserContentsByType("todo", 3) }.map { it.text })
        assertFalse(io { repository.getUserContent(second.id) }!!.isActive)

        io { repository.deleteUserContent(stored) }
        // After first is deleted, countByType still counts second, which is inactive but not
        // hidden.
        assertEquals(1, io { repository.countByType("todo") })
    }
}
