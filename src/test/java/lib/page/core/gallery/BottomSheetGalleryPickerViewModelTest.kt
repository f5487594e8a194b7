/*
 * Drives BottomSheetGalleryPickerViewModel with a real GalleryDataSource, a camera controller and
 * a camera provider that answers false. It then waits on the container's state and side-effect
 * flows. Each step waits up to five seconds for the first matching emission, so a missing emission
 * fails with a timeout instead of hanging the test.
 */
package lib.page.core.gallery

import androidx.camera.view.LifecycleCameraController
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import lib.page.core.CameraProvider
import lib.page.core.GalleryDataSource
import lib.page.core.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The photo picker's view model lists the device albums, selects one, and asks to close on "more images". */
@RunWith(RobolectricTestRunner::class)
class BottomSheetGalleryPickerViewModelTest {
    @Test
    fun listsAlbumsSelectsOneAndDismissesOnMoreImages() {
        runBlocking { check() }
    }

    private suspend fun check() {
        val app = RuntimeEnvironment.getApplication()
        val model = BottomSheetGalleryPickerViewModel(
            GalleryDataSource(app, GalleryRepository()),
            LifecycleCameraController(app),
            CameraProvider { false },
        )

        val albums = withTimeout(5000) { model.container.stateFlow.first { it.albums.isNotEmpty() } }.albums
        // Exactly one album is expected, and its name is the string resource total.
        assertEquals(listOf(app.getString(R.string.total)), albums.map { it.name })

        model.onAlbumSelected(albums[0])
        withTimeout(5000) { model.container.stateFlow.first { it.selectedAlbum == albums[0] } }

        model.onClickMoreImages()
        withTimeout(5000) { model.container.sideEffectFlow.first { it == BottomSheetGalleryPickerViewModel.SideEffect.Dismissed } }
    }
}
