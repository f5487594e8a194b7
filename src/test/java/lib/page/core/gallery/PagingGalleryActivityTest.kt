/*
 * Starts PagingGalleryActivity with three PagingItem entries under the list extra and start_index
 * 1. It then checks that the adapter keeps the items in order, the pager opens at position 1, and
 * the counter shows the one-based position over the total.
 */
package lib.page.core.gallery

import android.content.Intent
import lib.page.core.gallery.PagingViewModel.PagingItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The full-screen gallery pages through the images it is handed, opening at the clicked one. */
@RunWith(RobolectricTestRunner::class)
class PagingGalleryActivityTest {
    @Test
    fun listsTheImagesFromTheClickedOne() {
        val images = arrayListOf(
            PagingItem("content://media/external/images/media/3", true),
            PagingItem("content://media/external/images/media/2", false),
            PagingItem("content://media/external/images/media/1", false),
        )
        val intent = Intent(RuntimeEnvironment.getApplication(), PagingGalleryActivity::class.java)
            .putExtra("list", images)
            .putExtra("start_index", 1)
        val activity = Robolectric.buildActivity(PagingGalleryActivity::class.java, intent).setup().get()
        // Runs pending main-looper work so the list and the pager position are applied before they
        // are read.
        ShadowLooper.idleMainLooper()

        assertEquals(images.map { it.previewUri }, activity.adapter!!.currentList.map { it.previewUri })
        assertEquals(1, activity.binding.pager.currentItem)
        // Index 1 of 3 items is shown one-based, as 2 / 3.
        assertEquals("2 / 3", activity.binding.textCount.text.toString())
    }
}
