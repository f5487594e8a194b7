/*
 * Carries out one-off side effects from the picker view model on the fragment. It opens the camera
 * or asks for camera permission, and it returns a single chosen image before closing the sheet. At
 * start-up it asks for media and camera permissions when neither is granted. Dismissed and
 * Cancelled need no action here.
 */
package lib.page.core.util

import android.Manifest
import android.os.Build
import androidx.core.net.toUri
import com.taboola.lightnetwork.utils.PermissionUtils
import kotlinx.coroutines.flow.FlowCollector
import lib.page.core.gallery.BottomSheetGalleryPickerViewModel.SideEffect

internal class BottomSheetGalleryPicker2SideEffectHandler(private val picker: BottomSheetGalleryPicker2) :
    FlowCollector<SideEffect> {
    override suspend fun emit(value: SideEffect) {
        when (value) {
            SideEffect.MoreImagesRequested -> {
                // If camera permission is already held, the camera opens directly; otherwise only
                // CAMERA is requested through the picker's launcher.
                if (picker.requireContext().hasCameraPermission) {
                    picker.launchCamera()
                } else {
                    picker.requestMultiplePermissionsLauncher.launch(arrayOf(Manifest.permission.CAMERA))
                }
            }

            is SideEffect.SelectImage -> {
                // The image's uri string is parsed into a Uri and delivered as a one-item list
                // with false as the second argument. With no listener set, nothing is delivered,
                // but the sheet still closes.
                picker.onImagesSelectedListener?.onImagesSelected(listOf(value.image.uri.toUri()), false)
                // dismissAllowingStateLoss does not throw if the fragment's state has already been
                // saved.
                picker.dismissAllowingStateLoss()
            }

            SideEffect.Initialized -> {
                // Permissions are requested only when media access is Denied and camera is also
                // not granted; if either is available, nothing happens.
                if (picker.requireContext().getMediaAccessScope() == MediaAccessScope.Denied && !PermissionUtils.isPermissionGranted(picker.requireContext(), Manifest.permission.CAMERA)) {
                    picker.requestMultiplePermissionsLauncher.launch(
                        arrayOf(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                Manifest.permission.READ_MEDIA_IMAGES
                            } else {
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            },
                            Manifest.permission.CAMERA
                        )
                    )
                }
            }

            SideEffect.Dismissed, SideEffect.Cancelled -> {
                // ignore here
            }
        }
    }
}
