/*
 * Robolectric tests of the memo screens. They read results back from UserContentRepository through
 * stored, which loads every memo of one type on Dispatchers.IO. The tests cover the editor saving
 * text and a photo, the schedule screen storing an interval and marking a count button, and the
 * list screen filtering by type and deleting all. A longer test follows memos from MainActivity's
 * floating menu through the editor and the delivery count. It then feeds edit and delete results
 * back into MemoDeliveryActivity. waitFor drives the main looper while work runs off it, and
 * parcelled passes intents through a Parcel.
 */
package lib.wordbit.userdelivery

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import android.widget.NumberPicker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.page.core.AppContext
import lib.page.core.Prefs
import lib.page.core.UserContent
import lib.page.core.user.UserContentRepository
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.ViewExtensions
import lib.wordbit.MainActivity
import lib.wordbit.R
import lib.wordbit.data.user.UserSettings
import lib.wordbit.popup.TwoButtonDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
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
import org.robolectric.shadows.ShadowSystemClock

/** The memo editor, the memo delivery schedule and the memo list of one type; a memo's path from the main card. */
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

    /**
     * runBlocking on Dispatchers.IO makes the database read finish before the assertion uses its
     * result.
     */
    private fun stored(type: String) = runBlocking(Dispatchers.IO) { repository.getUserContents(type, true) }

    /** The intent as another screen gets it: its memo a copy, as across a process. */
    private fun parcelled(intent: Intent): Intent {
        val parcel = Parcel.obtain()
        intent.writeToParcel(parcel, 0)
        // Reading must start from the beginning of what was written; without this rewind,
        // createFromParcel would read from the end of the data.
        parcel.setDataPosition(0)
        // The parcel is recycled only after the copy is built; also returns that copy.
        return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
    }

    /** Runs the main looper until the condition holds (the work runs on Dispatchers.IO). */
    private fun waitFor(condition: () -> Boolean) {
        // At most 100 rounds of 50 ms each, about five seconds. Each round idles the main looper
        // so results posted from IO are delivered. On timeout it returns, and the next assertion
        // fails.
        var tries = 0
        while (!condition() && tries++ < 100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
    }

    /** A new wish with its text and a picked photo is saved as a row of user-delivery.db. */
    @Test
    fun newMemoWithPhotoIsSaved() {
        val intent = Intent(app, UserEditActivity::class.java).putExtra("type", "wish")
        val editor = Robolectric.buildActivity(UserEditActivity::class.java, intent).setup().get()
        editor.binding.editView.setText("see the sea")
        editor.binding.fieldAddImage.performClick()
        ShadowLooper.idleMainLooper()
        val photo = Uri.parse("content://media/external/images/media/7")
        // The picker's listener is called directly with a content URI, in place of a choice made
        // in a gallery.
        editor.galleryPicker!!.onImagesSelectedListener!!.onImagesSelected(listOf(photo), false)

        editor.binding.btnSave.performClick()
        // The row is read only once the editor is finishing, after the save.
        waitFor { editor.isFinishing }

        val memo = stored("wish").single()
        assertEquals("see the sea", memo.text)
        // The photo is stored as the URI's string form.
        assertEquals(photo.toString(), memo.imageUrl)
    }

    /** The to-do interval picked in the schedule screen is stored and sets the next delivery. */
    @Test
    fun pickedDeliveryIntervalIsStored() {
        val screen = Robolectric.buildActivity(MyMemoDeliverySettingActivity::class.java).setup().get()
        screen.mBinding.fieldMyTodo.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<NumberPicker>(R.id.number_picker).value = 4 // 15 min, 30 min, 1 h, 2 h
        dialog.findViewById<View>(R.id.button_ok).performClick()

        // Two hours in milliseconds: 2 × 60 × 60 × 1000 = 7,200,000.
        val twoHours = 2 * 60 * 60 * 1000L
        assertEquals(twoHours, Prefs.getLong(MyMemoDeliverySettingActivity.myTodoInterval, 0))
        // The stored next delivery is an absolute time, so subtracting now leaves what remains. A
        // read 10 ms after the click gives 7,199,990, which is inside the one-minute window
        // allowed below two hours.
        val next = Prefs.getLong(MyMemoDeliverySettingActivity.myTodoDelivery, 0) - System.currentTimeMillis()
        assertTrue(next in twoHours - 60_000..twoHours)
        // The label must equal parseTime applied to the same interval.
        assertEquals(screen.parseTime(twoHours), screen.mBinding.textMyTodoTime.text.toString())
    }

    /** The tapped count button of the schedule screen shows as the chosen one, in its own colour. */
    @Test
    fun pickedCountShowsAsChosen() {
        val screen = Robolectric.buildActivity(MyMemoDeliverySettingActivity::class.java).setup().get()
        screen.mBinding.btnCountFour.performClick()
        // The colour is the fill of the button's current background state as a GradientDrawable,
        // taken from its ColorStateList's default colour.
        fun colour(button: Button) = (button.background.current as GradientDrawable).color!!.defaultColor
        // With no tint list, the chosen colour must come from the drawable itself.
        assertNull(screen.mBinding.btnCountFour.backgroundTintList)
        assertNotEquals(colour(screen.mBinding.btnCountOne), colour(screen.mBinding.btnCountFour))
        // The chosen button differs from an unchosen one, while two unchosen buttons share a
        // colour.
        assertEquals(colour(screen.mBinding.btnCountOne), colour(screen.mBinding.btnCountThree))
    }

    /** The schedule screen's goal button lists the goal memos only; delete-all empties it. */
    @Test
    fun memoListShowsItsTypeAndDeletesAll() {
        runBlocking(Dispatchers.IO) {
            // Two goals and one wish, so a list filtered by type shows two rows and the wish
            // survives delete-all.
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
        // The adapter's item type is not known here, so each item is cast to UserContent when
        // read.
        val adapter = list.binding.rcView.adapter!! as GeneralAdapter<*>
        waitFor { adapter.currentList.size == 2 }
        assertEquals(setOf("run 5 km", "read a book"), adapter.currentList.map { (it as UserContent).text }.toSet())

        list.binding.btnDelete.performClick()
        ShadowLooper.idleMainLooper() // the dialog binds its buttons once attached to its window
        (ShadowDialog.getLatestDialog() as TwoButtonDialog).okButton.performClick()
        // Delete-all runs off the main thread, so the test waits until no goal is stored.
        waitFor { stored("goal").isEmpty() }
        assertEquals(emptyList<UserContent>(), stored("goal"))
        assertEquals(listOf("a garden"), stored("wish").map { it.text })
    }

    /** From the main card's memo menu two goals are saved (an empty one is refused), one is edited, one deleted, and a delivery brings the count picked. */
    @Test
    fun memoPathFromTheMainCard() {
        // The static lastClickTime of ViewExtensions is set to 0 through reflection. menu also
        // moves the clock one second before each click, so timing from earlier clicks in this JVM
        // does not hold later ones back.
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        UserSettings.setStudyMode("study", false)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val frame = main.mLearningFragment.binding.containerLearningContent
        // The helper opens the floating menu, checks that the memo items are shown, clicks the
        // given item and returns the intent it started.
        fun menu(item: View): Intent {
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            frame.btnFabMother.performClick()
            assertTrue(frame.fieldMylist.isShown && frame.btnMylistAdd.isShown)
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            item.performClick()
            return shadowOf(main).nextStartedActivity
        }
        // Save is pressed only when it is enabled. With empty text it stays disabled, so waitFor
        // runs its full five seconds and the editor is returned unfinished.
        fun edit(intent: Intent, text: String) = Robolectric.buildActivity(UserEditActivity::class.java, intent).setup().get().apply {
            binding.editView.setText(text)
            if (binding.btnSave.isEnabled) binding.btnSave.performClick()
            waitFor { isFinishing }
        }

        assertFalse(edit(menu(frame.btnMylistAdd), "").binding.btnSave.isEnabled)
        assertEquals(0, stored("goal").size)
        edit(menu(frame.btnMylistAdd), "run 5 km")
        edit(menu(frame.btnMylistAdd), "read a book")
        assertEquals(setOf("run 5 km", "read a book"), stored("goal").map { it.text }.toSet())

        // Each count is set on a fresh schedule screen before a delivery screen is opened from the
        // card.
        Robolectric.buildActivity(MyMemoDeliverySettingActivity::class.java).setup().get().mBinding.btnCountOne.performClick()
        val one = Robolectric.buildActivity(MemoDeliveryActivity::class.java, menu(frame.fieldMylist)).setup().get()
        waitFor { one.adapter.currentList.isNotEmpty() }
        assertEquals(1, one.adapter.currentList.size)

        Robolectric.buildActivity(MyMemoDeliverySettingActivity::class.java).setup().get().mBinding.btnCountFive.performClick()
        val delivery = Robolectric.buildActivity(MemoDeliveryActivity::class.java, menu(frame.fieldMylist)).setup().get()
        // A count of five with only two goals stored yields two rows.
        waitFor { delivery.adapter.currentList.size == 2 }
        /** Long-presses the row of this memo and opens the editor the delivery screen starts. */
        fun editorOf(text: String): Pair<Intent, UserEditActivity> {
            val list: RecyclerView = delivery.binding.rcView
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            // The row is found by text because the delivery's order is not fixed.
            val row = list.findViewHolderForAdapterPosition(delivery.adapter.currentList.indexOfFirst { it.text == text })!!.itemView
            row.findViewById<View>(R.id.field_flow_anim).performLongClick()
            ShadowLooper.idleMainLooper()
            val started = shadowOf(delivery).nextStartedActivityForResult
            // The editor is built from a parcelled copy, while the original intent is kept so
            // receiveResult can match the request.
            return started.intent to Robolectric.buildActivity(UserEditActivity::class.java, parcelled(started.intent)).setup().get()
        }
        // The editor's result intent is parcelled as well and handed back to the delivery screen
        // as RESULT_OK.
        fun answer(intent: Intent, editor: UserEditActivity) = shadowOf(delivery).receiveResult(intent, Activity.RESULT_OK, parcelled(shadowOf(editor).resultIntent))

        val (editIntent, editor) = editorOf("run 5 km")
        editor.binding.editView.setText("run 10 km")
        editor.binding.btnSave.performClick()
        answer(editIntent, editor)
        waitFor { delivery.adapter.currentList.any { it.text == "run 10 km" } }
        // Both the delivery list and the database must show the edit.
        waitFor { stored("goal").any { it.text == "run 10 km" } }

        val (removeIntent, remover) = editorOf("read a book")
        // Deleting asks for confirmation in a TwoButtonDialog, whose OK button is pressed once the
        // looper has run.
        remover.binding.btnDelete.performClick()
        ShadowLooper.idleMainLooper()
        (ShadowDialog.getLatestDialog() as TwoButtonDialog).okButton.performClick()
        answer(removeIntent, remover)
        waitFor { stored("goal").size == 1 }
        assertEquals(listOf("run 10 km"), stored("goal").map { it.text })
        waitFor { delivery.adapter.currentList.size == 1 }
        assertEquals(listOf("run 10 km"), delivery.adapter.currentList.map { it.text })
    }
}
