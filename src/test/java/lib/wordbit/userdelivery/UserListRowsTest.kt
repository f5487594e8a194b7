/*
 * Robolectric test of UserListActivity. It stores two goals, opens the list from the schedule
 * screen's goal button and waits until two rows are drawn. It then taps the first row and checks
 * that the editor intent carries that row's memo in its "user_content" extra.
 */
package lib.wordbit.userdelivery

import android.view.View
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import lib.page.core.AppContext
import lib.page.core.UserContent
import lib.page.core.user.UserContentRepository
import lib.wordbit.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The memo list of one type draws a row per memo with its text; a tap on a row opens the memo in the editor. */
@RunWith(RobolectricTestRunner::class)
class UserListRowsTest {
    private val repository = UserContentRepository.getInstance()

    @After
    fun tearDown() = repository.closeDatabase()

    @Test
    fun rowsShowTheMemosAndOpenTheEditor() {
        // Set before the inserts, so code reading AppContext.appContext gets this test's
        // application.
        AppContext.appContext = RuntimeEnvironment.getApplication()
        runBlocking(Dispatchers.IO) {
            for (text in listOf("run 5 km", "read a book")) {
                repository.insertUserContent(UserContent().apply { type = "goal"; this.text = text })
            }
        }
        val screen = Robolectric.buildActivity(MyMemoDeliverySettingActivity::class.java).setup().get()
        screen.mBinding.btnMySubject.performClick()
        val list = Robolectric.buildActivity(UserListActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val rows = list.binding.rcView
        var tries = 0
        // Rows exist as children only after a measure and layout. The list fills asynchronously,
        // so each poll lays the list out again, for at most 100 tries of 50 ms.
        while (rows.childCount < 2 && tries++ < 100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
        }
        val texts = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.text_content).text.toString() }
        assertEquals(setOf("run 5 km", "read a book"), texts.toSet())

        rows.getChildAt(0).findViewById<View>(R.id.field_flow_anim).performClick()
        ShadowLooper.idleMainLooper()
        val editor = shadowOf(list).nextStartedActivity
        assertEquals(UserEditActivity::class.java.name, editor.component!!.className)
        // The memo passed to the editor must be the one in the tapped row.
        assertEquals(texts[0], editor.getParcelableExtra<UserContent>("user_content")!!.text)
    }
}
