package lib.wordbit.userdelivery

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.NumberPicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.page.core.AppContext
import lib.page.core.Prefs
import lib.page.core.UserContent
import lib.page.core.user.UserContentRepository
import lib.page.core.util.GeneralAdapter
import lib.wordbit.R
import lib.wordbit.popup.TwoButtonDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Jobs 37-39: the memo editor, the memo delivery schedule and the memo list of one type. */
@RunWith(RobolectricTestRunner::class)
class MemoJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository = UserContentRepository.getInstance()

    @Before
    fun setUp() {
        AppContext.appContext = app
    }

    @After
    fun tearDown() = repository.closeDatabase()

    private fun stored(type: String) = runBlocking(Dispatchers.IO) { repository.getUserContents(type, true) }

    /** Runs the main looper until the condition holds (the work runs on Dispatchers.IO). */
    private fun waitFor(condition: () -> Boolean) {
        var tries = 0
        while (!condition() && tries++ < 100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    /** Job 37: a new wish with its text and a picked photo is saved as a row of user-delivery.db. */
    @Test
    fun newMemoWithPhotoIsSaved() {
        val intent = Intent(app, UserEditActivity::class.java).putExtra("type", "wish")
        val editor = Robolectric.buildActivity(UserEditActivity::class.java, intent).setup().get()
        editor.binding.editView.setText("see the sea")
        editor.binding.fieldAddImage.performClick()
        ShadowLooper.idleMainLooper()
        val photo = Uri.parse("content://media/external/images/media/7")
        editor.galleryPicker!!.onImagesSelectedListener!!.onImagesSelected(listOf(photo), false)

        editor.binding.btnSave.performClick()
        waitFor { editor.isFinishing }

        val memo = stored("wish").single()
        assertEquals("see the sea", memo.text)
        assertEquals(photo.toString(), memo.imageUrl)
    }

    /** Job 38: the to-do interval picked in the schedule screen is stored and sets the next delivery. */
    @Test
    fun pickedDeliveryIntervalIsStored() {
        val screen = Robolectric.buildActivity(MyMemoDeliverySettingActivity::class.java).setup().get()
        screen.mBinding.fieldMyTodo.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<NumberPicker>(R.id.number_picker).value = 4 // 15 min, 30 min, 1 h, 2 h
        dialog.findViewById<View>(R.id.button_ok).performClick()

        val twoHours = 2 * 60 * 60 * 1000L
        assertEquals(twoHours, Prefs.getLong(MyMemoDeliverySettingActivity.myTodoInterval, 0))
        val next = Prefs.getLong(MyMemoDeliverySettingActivity.myTodoDelivery, 0) - System.currentTimeMillis()
        assertTrue(next in twoHours - 60_000..twoHours)
        assertEquals(screen.parseTime(twoHours), screen.mBinding.textMyTodoTime.text.toString())
    }

    /** Job 39: the schedule screen's goal button lists the goal memos only; delete-all empties it. */
    @Test
    fun memoListShowsItsTypeAndDeletesAll() {
        runBlocking(Dispatchers.IO) {
            for ((type, text) in listOf("goal" to "run 5 km", "goal" to "read a book", "wish" to "a garden")) {
                repository.insertUserContent(UserContent().apply {
                    this.type = type
                    this.text = text
                    createdAt = System.currentTimeMillis()
                })
            }
        }
        val screen = Robolectric.buildActivity(MyMemoDeliverySettingActivity::class.java).setup().get()
        screen.mBinding.btnMySubject.performClick()
        val started = shadowOf(screen).nextStartedActivity
        val list = Robolectric.buildActivity(UserListActivity::class.java, started).setup().get()
        val adapter = list.binding.rcView.adapter!! as GeneralAdapter<*>
        waitFor { adapter.currentList.size == 2 }
        assertEquals(setOf("run 5 km", "read a book"), adapter.currentList.map { (it as UserContent).text }.toSet())

        list.binding.btnDelete.performClick()
        ShadowLooper.idleMainLooper() // the dialog binds its buttons once attached to its window
        (ShadowDialog.getLatestDialog() as TwoButtonDialog).okButton.performClick()
        waitFor { stored("goal").isEmpty() }
        assertEquals(emptyList<UserContent>(), stored("goal"))
        assertEquals(listOf("a garden"), stored("wish").map { it.text })
    }
}
