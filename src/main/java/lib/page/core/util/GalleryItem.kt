package lib.page.core.util

import androidx.camera.view.LifecycleCameraController

/**
 * Represents an item in the gallery. An item can be either an image or the camera.
 */
sealed class GalleryItem {
    /**
     * Represents an image in the gallery.
     *
     * @property uri The URI of the image.
     * @property isSelected true if the image has been selected by the user
     */
    data class Image(val uri: String, val isSelected: Boolean): GalleryItem()

    /**
     * Represents the camera in the gallery.
     *
     * @property hasCameraPermission true if the camera permission has been granted
     * @property lifecycleCameraController required to enable access to the camera sensor
     */
    data class Camera(
        val hasCameraPermission: Boolean,
        val lifecycleCameraController: LifecycleCameraController
    ): GalleryItem()
}
