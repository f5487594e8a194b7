/*
 * Robolectric tests for the photo picker opened from the wish memo editor. One test backs
 * MediaStore with a content provider serving three images and grants photo access. It then opens
 * the picker, waits for the grid to lay out four tiles, taps the first photo, and waits for the
 * editor's image view to carry that photo's URI. The other tests check that the picker asks for
 * READ_MEDIA_IMAGES when it has no access, and that a picker built with a peek height gives that
 * height to its bottom sheet.
 */
package lib.page.core.gallery

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import java.time.Duration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import lib.page.core.AppContext
import lib.page.core.R
import lib.page.core.util.BottomSheetGalleryPicker2
import lib.page.core.util.ViewExtensions
import lib.wordbit.userdelivery.UserEditActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock

/** The memo editor's photo picker draws the camera tile and the MediaStore photos in its grid; a tapped photo goes into the memo. */
@RunWith(RobolectricTestRunner::class)
class GalleryPickerGridTest {
    @Test
    fun tappedPhotoGoesIntoTheMemo() {
        val app = RuntimeEnvironment.getApplication()
        AppContext.appContext = app
        // The provider registered under MediaStore's authority answers the picker's image query,
        // and the later count of four tiles relies on it returning three images.
        Robolectric.setupContentProvider(GalleryPickerActivityTest.ThreeImagesProvider::class.java, MediaStore.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val intent = Intent(app, UserEditActivity::class.java).putExtra("type", "wish")
        val editor = Robolectric.buildActivity(UserEditActivity::class.java, intent).setup().get()
        editor.binding.fieldAddImage.performClick()
        ShadowLooper.idleMainLooper()
        val grid = editor.galleryPicker!!.binding.recycler
        var tries = 0
        // The grid fills asynchronously, so the loop sleeps, drains the looper and lays the grid
        // out at 1080x1920 until four children appear or 100 tries (about five seconds of sleep)
        // have passed.
        while (grid.childCount < 4 && tries++ < 100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
            grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            grid.layout(0, 0, 1080, 1920)
        }
        assertEquals(4, grid.childCount) // the camera tile, then the photos

        // The app-wide click throttle is reset and the clock moved on one second, so the tap on a
        // photo is not dropped as too soon after the earlier tap on the add-image field.
        ViewExtensions::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        // Child 0 is the camera tile, so child 1 is the first photo.
        grid.getChildAt(1).performClick()
        tries = 0
        while (editor.binding.imgView.contentDescription.isNullOrEmpty() && tries++ < 100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        // The tapped tile holds the image with id 3, so the expected value is the external images
        // content URI followed by /3.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString() + "/3", editor.binding.imgView.contentDescription)
    }

    @Test
    fun pickerWithoutPhotoAccessAsksForMediaImages() {
        val editor = openWishEditor()
        editor.binding.fieldAddImage.performClick()
        var tries = 0
        // The permission request can be recorded after the click handler returns, so the loop
        // polls up to 100 times for any recorded request.
        while (shadowOf(editor).lastRequestedPermission == null && tries++ < 100) {
            Thread.sleep(50)
            ShadowLooper.idleMainLooper()
        }
        val asked = shadowOf(editor).lastRequestedPermission?.requestedPermissions?.toList()
        // The list of asked permissions is used as the failure message, so a failing run shows
        // what was requested instead.
        assertTrue(asked.toString(), asked?.contains(Manifest.permission.READ_MEDIA_IMAGES) == true)
    }

    @Test
    fun pickerPeeksAtTheHeightGivenToTheBuilder() {
        val editor = openWishEditor()
        val app = RuntimeEnvironment.getApplication()
        val picker = BottomSheetGalleryPicker2.Builder(object : BottomSheetGalleryPicker2.OnImagesSelectedListener {
            override fun onImagesSelected(photos: List<Uri>, dismiss: Boolean) {}
            override fun permissionRequest(titleRes: Int, descRes: Int, buttonRes: Int) {}
        }) {}.peekHeight(R.dimen.columnSize).build()
        picker.show(editor.supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        val sheet = picker.dialog!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
        assertEquals(app.resources.getDimensionPixelSize(R.dimen.columnSize), BottomSheetBehavior.from(sheet).peekHeight)
    }

    /**
     * Opens the editor for a wish memo with AppContext set but with no MediaStore provider
     * registered and no permission granted.
     */
    private fun openWishEditor(): UserEditActivity {
        val app = RuntimeEnvironment.getApplication()
        AppContext.appContext = app
        val intent = Intent(app, UserEditActivity::class.java).putExtra("type", "wish")
        return Robolectric.buildActivity(UserEditActivity::class.java, intent).setup().get()
    }
}
