/*
 * Two view-model factories for the gallery bottom sheet: one builds the picker's own view model,
 * the other a GalleryViewModel. Both ignore modelClass and cast their result, so each must only be
 * asked for the type it builds.
 */
package lib.page.core.util

import androidx.camera.view.LifecycleCameraController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import lib.page.core.CameraProvider
import lib.page.core.GalleryDataSource
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel
import lib.page.core.gallery.GalleryRepository
import lib.page.core.gallery.GalleryViewModel

/** Makes the picker's own view model over the device gallery, with the camera tile. */
internal class BottomSheetGalleryPicker2ViewModelFactory(
    private val picker: BottomSheetGalleryPicker2
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Uses the application context so the data source and the camera controller do not hold
        // the picker's context. requireContext throws if the picker is not attached.
        val context = picker.requireContext().applicationContext
        // The camera lambda reads the permission each time the provider is called, not once here.
        return BottomSheetGalleryPickerViewModel(
            GalleryDataSource(context, GalleryRepository()),
            LifecycleCameraController(context),
            CameraProvider { context.hasCameraPermission },
        ) as T
    }
}

/** Factory of the activity-wide GalleryViewModel the picker listens to. */
internal object BottomSheetGalleryPicker2GalleryViewModelFactoryProducer : () -> ViewModelProvider.Factory {
    /**
     * Each call returns a new factory, and each view model gets its own GalleryRepository.
     */
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = GalleryViewModel(GalleryRepository()) as T
    }
}
