/*
 * Turns one paged bucket id into a gallery tile. The camera key yields a Camera item built from
 * provider.get() and the controller. Any other id yields an Image item whose second argument is
 * false.
 */
package lib.page.core.gallery

import androidx.camera.view.LifecycleCameraController
import lib.page.core.CameraProvider
import lib.page.core.util.GalleryItem

fun galleryItemMapper(
    bucketId: String,
    provider: CameraProvider,
    controller: LifecycleCameraController
) = when (bucketId) {
    // The "camera" key stands for the camera tile.
    "camera" -> GalleryItem.Camera(
        provider.get(),
        controller
    )
    else -> GalleryItem.Image(bucketId, false)
}
