package lib.page.core

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.camera.view.PreviewView
import com.bumptech.glide.Glide
import lib.page.core.gallery.GalleryViewModel

/** Static binding adapters that the gallery layouts' generated binding classes call. */
object BindingAdapters {

    @JvmStatic
    fun setAlbumSelection(view: ImageView, bucket: GalleryBucket?, vm: GalleryViewModel?) {
        // A null bucket or an unset album id leaves the view unselected.
        view.isSelected = bucket != null && vm?.albumId?.value == bucket.id
    }

    @JvmStatic
    fun setAlbumImage(view: ImageView, bucket: GalleryBucket?) {
        loadImage(view, bucket?.thumbnail)
    }

    @JvmStatic
    fun bindPhoto(view: ImageView, path: String?) {
        loadImage(view, path)
    }

    /** Marks the photo's row selected while its path is among the picked photos. */
    @JvmStatic
    fun bindItem(view: View, path: String?, vm: GalleryViewModel?) {
        // A null path or no picked photos leaves the row unselected.
        view.isSelected = path != null && vm?.selectedGalleries?.value?.any { it.path == path } == true
    }

    @JvmStatic
    fun loadImage(view: ImageView, path: String?) {
        // Clearing the drawable keeps a recycled view from showing an earlier photo.
        if (path.isNullOrEmpty()) {
            view.setImageDrawable(null)
            return
        }
        // Glide.with(view) ties the request to the view's lifecycle, and into(view) cancels the
        // view's earlier request.
        Glide.with(view).load(path).into(view)
    }

    @JvmStatic
    fun setRadioChecked(view: ImageView, checked: Boolean?) {
        view.isSelected = checked == true
    }

    @JvmStatic
    fun setDrawable(view: ImageView, drawable: Drawable?) {
        view.setImageDrawable(drawable)
    }

    /** The camera preview stand-in shows nothing, so there is no camera to attach here. */
    @JvmStatic
    fun setCameraViewModel(view: PreviewView, vm: GalleryViewModel?) {
    }
}
