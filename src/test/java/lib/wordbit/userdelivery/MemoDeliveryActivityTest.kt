package lib.wordbit.userdelivery

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.page.core.AppContext
import lib.page.core.UserContent
import lib.page.core.user.UserContentRepository
import lib.wordbit.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** Job 36: the memo delivery screen lists the goal memos stored in user-delivery.db. */
@RunWith(RobolectricTestRunner::class)
class MemoDeliveryActivityTest {
    private val repository = UserContentRepository.getInstance()

    @Before
    fun setUp() {
        AppContext.appContext = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() = repository.closeDatabase()

    @Test
    fun showsTheStoredGoals() {
        runBlocking(Dispatchers.IO) {
            for (text in listOf("run 5 km", "read a book")) {
                repository.insertUserContent(UserContent().apply {
                    type = "goal"
                    this.text = text
                    createdAt = System.currentTimeMillis()
                })
            }
        }
        val intent = Intent(RuntimeEnvironment.getApplication(), MemoDeliveryActivity::class.java).putExtra("type", "goal")
        val activity = Robolectric.buildActivity(MemoDeliveryActivity::class.java, intent).setup().get()

        // The view model loads on Dispatchers.IO and posts the list to the main looper.
        var tries = 0
        while (activity.adapter.currentList.size < 2 && tries++ < 100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(setOf("run 5 km", "read a book"), activity.adapter.currentList.map { it.text }.toSet())
        assertEquals(activity.getString(R.string.memo_continue_txt, 2), activity.binding.textContinue.text.toString())
    }
}
