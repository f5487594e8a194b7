/*
 * Robolectric tests of MemoDeliveryActivity. Each test seeds memos through UserContentRepository
 * on Dispatchers.IO, opens the screen for type "goal" and polls with waitFor until the view model
 * has filled the adapter. The tests check row texts and heart counts, a reload after the schedule
 * screen returns, the show-all state with a hidden memo, and that shuffle changes the single
 * delivered memo. setUp points AppContext at this test's application before the repository is
 * used. tearDown closes the repository's database and clears every Prefs entry, since both outlive
 * one test in this JVM.
 */
package lib.wordbit.userdelivery

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.page.core.AppContext
import lib.page.core.Prefs
import lib.page.core.UserContent
import lib.page.core.user.UserContentRepository
import lib.wordbit.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The memo delivery screen lists the goal memos stored in user-delivery.db, one row per memo with its text. */
@RunWith(RobolectricTestRunner::class)
class MemoDeliveryActivityTest {
    /**
     * Taken when the test instance is built; every insert goes through it before open(), so the
     * screen's first load already has the rows.
     */
    private val repository = UserContentRepository.getInstance()

    @Before
    fun setUp() {
        // Code reading AppContext.appContext gets the application Robolectric made for this test.
        AppContext.appContext = RuntimeEnvironment.getApplication()
    }

    @After
    fun tearDown() {
        repository.closeDatabase()
        // commit() writes the cleared preferences synchronously, so nothing is still pending when
        // the next test starts.
        Prefs.getPreferences().edit().clear().commit()
    }

    @Test
    fun showsTheStoredGoals() {
        // runBlocking waits for the inserts on the IO thread, so both rows exist before the screen
        // is opened.
        runBlocking(Dispatchers.IO) {
            for (text in listOf("run 5 km", "read a book")) {
                repository.insertUserContent(UserContent().apply {
                    type = "goal"
                    this.text = text
                    // The heart count is the text's length, so each row has a distinct, known
                    // count: "run 5 km" gives 8 and "read a book" gives 11. These counts are
                    // checked against the rows further down.
                    heartCount = text.length
                    createdAt = System.currentTimeMillis()
                })
            }
        }
        val activity = open()

        // The view model loads on Dispatchers.IO and posts the list to the main looper.
        waitFor { activity.adapter.currentList.size >= 2 }
        assertEquals(setOf("run 5 km", "read a book"), activity.adapter.currentList.map { it.text }.toSet())
        // The continue label is the memo_continue_txt string formatted with 2, the number of memos
        // loaded.
        assertEquals(activity.getString(R.string.memo_continue_txt, 2), activity.binding.textContinue.text.toString())

        // Each row shows its memo's text.
        val list = activity.binding.rcView
        // Without a measure and layout the RecyclerView binds no rows. At 1080 by 1920 exactly,
        // positions 0 and 1 both get a view holder, so the non-null assertions below hold.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val shown = (0 until 2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.text_content).text.toString()
        }
        // Compared as lists, so the rows must appear in the adapter's order, not just hold the
        // same texts.
        assertEquals(activity.adapter.currentList.map { it.text }, shown)
        // Each row shows its memo's stored heart count.
        val counts = (0 until 2).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.text_count).text.toString()
        }
        assertEquals(activity.adapter.currentList.map { it.heartCount.toString() }, counts)
    }

    /**
     * Polls at most 100 times at 50 ms each, about five seconds. Each sleep lets the IO work run
     * and each idle runs what it posted to the main thread. On timeout it returns quietly, and the
     * assertion that follows reports the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        var tries = 0
        while (!condition() && tries++ < 100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun open(): MemoDeliveryActivity {
        // The "type" extra picks which memos the screen loads; every test here uses "goal".
        val intent = Intent(RuntimeEnvironment.getApplication(), MemoDeliveryActivity::class.java).putExtra("type", "goal")
        return Robolectric.buildActivity(MemoDeliveryActivity::class.java, intent).setup().get()
    }

    /** Back from the schedule screen, the three delivered memos show as they are stored now. */
    @Test
    fun returnFromSettingsShowsTheStoredMemos() {
        runBlocking(Dispatchers.IO) {
            for (text in listOf("a", "b", "c")) repository.insertUserContent(UserContent().apply { type = "goal"; this.text = text })
        }
        val activity = open()
        waitFor { activity.adapter.currentList.size == 3 }
        runBlocking(Dispatchers.IO) {
            // The memo "a" is changed in the database after the screen has loaded. It is found by
            // the id taken from the adapter, so only a reload can show "edited".
            repository.updateUserContent(repository.getUserContent(activity.adapter.currentList.first { it.text == "a" }.id)!!.apply { text = "edited" })
        }
        activity.binding.btnDeliverySetting.performClick()
        // The schedule screen is started for a result. Handing back RESULT_CANCELED with no data
        // must still make the screen reload its memos.
        val settings = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        waitFor { activity.adapter.currentList.any { it.text == "edited" } }
        // Sorted because the order of the list is not part of what is checked.
        assertEquals(listOf("b", "c", "edited"), activity.adapter.currentList.map { it.text }.sorted())
    }

    /** Show all lists every memo, those saved without "Show in deliveries" too. */
    @Test
    fun showAllListsUnshownMemos() {
        runBlocking(Dispatchers.IO) {
            // isHidden marks the memo as saved without "Show in deliveries".
            repository.insertUserContent(UserContent().apply { type = "goal"; text = "run 5 km"; isHidden = true })
        }
        val activity = open()
        waitFor { activity.adapter.currentList.size == 1 }
        activity.binding.btnShowList.performClick()
        // The expand field becoming visible shows that the show-all state has been applied on the
        // main thread.
        waitFor { activity.binding.fieldExpandContinue.visibility == View.VISIBLE }
        assertEquals(UserContentViewModel.UiState.STATE_ALL_LIST, activity.viewModel.uiState)
        assertEquals(listOf("run 5 km"), activity.adapter.currentList.map { it.text })
    }

    /** With four goals and one picked for the delivery, shuffle brings another memo. */
    @Test
    fun shuffleBringsAnotherMemo() {
        // A delivery count of 1 makes the screen pick one memo out of the four goals.
        Prefs.putInt(MyMemoDeliverySettingActivity.keyMyDeliveryCount, 1)
        runBlocking(Dispatchers.IO) {
            for (text in listOf("g1", "g2", "g3", "g4")) repository.insertUserContent(UserContent().apply { type = "goal"; this.text = text })
        }
        val activity = open()
        waitFor { activity.adapter.currentList.size == 1 }
        val first = activity.adapter.currentList.single().text
        // Each press keeps the same memo by chance one time in four; 40 presses leave no room for chance.
        var presses = 0
        while (activity.adapter.currentList.single().text == first && presses++ < 40) {
            activity.binding.imgShuffle.performClick()
            // Ten rounds of 20 ms each give the reload about 200 ms to run on IO and post its list
            // before the text is compared again.
            repeat(10) { Thread.sleep(20); ShadowLooper.idleMainLooper() }
        }
        assertEquals(1, activity.adapter.currentList.size)
        assertNotEquals(first, activity.adapter.currentList.single().text)
    }
}
