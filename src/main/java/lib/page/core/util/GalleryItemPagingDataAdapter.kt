/*
 * Turns a paged stream of gallery items into RecyclerView rows of three kinds: a camera preview, a
 * loaded image, or a placeholder for a position Paging has not loaded yet. getItemViewType picks a
 * ViewType from the item's class and passes its ordinal to onCreateViewHolder, which inflates the
 * matching layout and holder. onBindViewHolder then casts the holder by branching on the same
 * classes, so the two methods must stay in step. The click callbacks given to the constructor are
 * handed to each holder on every bind.
 */
package lib.page.core.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.view.PreviewView
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import lib.page.core.databinding.CardSpecialBinding
import lib.page.core.databinding.LibCoreCardImageBinding

/**
 * Paging data adapter that displays a list of items in the gallery.
 * The gallery can display two types of items: the camera preview, and photos.
 */
class GalleryItemPagingDataAdapter(
    private val onClickCameraItem: () -> Unit,
    private val onClickImageItem: (GalleryItem.Image) -> Unit
): PagingDataAdapter<GalleryItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * DiffUtil calls areItemsTheSame to match rows across list versions, then calls
         * areContentsTheSame on matched pairs to decide whether to rebind.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GalleryItem>() {
            // This uses data-class equality, so an image whose isSelected flag flips is the same
            // item with changed contents and gets rebound.
            override fun areContentsTheSame(
                oldItem: GalleryItem, newItem: GalleryItem
            ) = oldItem == newItem

            override fun areItemsTheSame(
                oldItem: GalleryItem, newItem: GalleryItem
            ): Boolean {
                return if (oldItem is GalleryItem.Image && newItem is GalleryItem.Image) {
                    // Two images are the same item when their URIs match
                    oldItem.uri == newItem.uri
                } else {
                    // Camera pairs and mixed pairs use full equality, so a camera item with a
                    // different permission flag counts as a new item, and an Image never matches a
                    // Camera.
                    oldItem == newItem
                }
            }
        }
    }

    /**
     * The ordinal of each entry is the int view type; 0 is Camera, 1 is Image and 2 is
     * Placeholder.
     */
    enum class ViewType {
        Camera,
        Image,
        Placeholder
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is GalleryItem.Camera -> ViewType.Camera
            is GalleryItem.Image -> ViewType.Image
            // Paging returns null for positions it has not loaded yet when placeholders are
            // enabled.
            null -> ViewType.Placeholder
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is GalleryItem.Camera -> {
                (holder as CameraViewHolder).bind(item, onClickCameraItem)
            }
            is GalleryItem.Image -> {
                (holder as ImageViewHolder).bind(item, onClickImageItem)
            }
            null -> {
                (holder as PlaceholderViewHolder).bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The index is always an ordinal produced by getItemViewType, so a viewType of 2 maps back
        // to Placeholder.
        return when (ViewType.values()[viewType]) {
            ViewType.Camera -> {
                val binding = CardSpecialBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                CameraViewHolder(binding)
            }
            ViewType.Image -> {
                val binding = LibCoreCardImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ImageViewHolder(binding)
            }
            ViewType.Placeholder -> {
                // The placeholder row uses the same layout as an image row.
                val binding = LibCoreCardImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlaceholderViewHolder(binding)
            }
        }
    }

    /**
     * Custom View Holder that displays the camera preview adapter item.
     */
    class CameraViewHolder(private val binding: CardSpecialBinding):
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GalleryItem.Camera, onItemClick: () -> Unit) {
            /**
             * Enable the CameraX library to retrieve camera video frames.
             */
            if (ViewCompat.isAttachedToWindow(itemView)) {
                // findViewTreeLifecycleOwner searches the view's parents, which a detached item
                // view does not yet have, so the camera is bound only once the view is attached.
                if (item.hasCameraPermission) {
                    val lifecycleCameraController = item.lifecycleCameraController
                    // If no owner is found, the controller is not bound to a lifecycle, but it is
                    // still set on the preview.
                    itemView.findViewTreeLifecycleOwner()?.let { lifecycleCameraController.bindToLifecycle(it) }
                    binding.cameraPreview.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                    binding.cameraPreview.controller = item.lifecycleCameraController
                    binding.cameraPreview.isVisible = true
                }
            } else {
                // A view that is not attached yet gets the same camera setup deferred until it
                // first attaches.
                itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(view: View) {
                        // The listener removes itself, so the deferred setup runs only on the
                        // first attach.
                        itemView.removeOnAttachStateChangeListener(this)
                        if (item.hasCameraPermission) {
                            val lifecycleCameraController = item.lifecycleCameraController
                            itemView.findViewTreeLifecycleOwner()?.let { lifecycleCameraController.bindToLifecycle(it) }
                            binding.cameraPreview.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                            binding.cameraPreview.controller = item.lifecycleCameraController
                            binding.cameraPreview.isVisible = true
                        }
                    }

                    override fun onViewDetachedFromWindow(view: View) {

                    }
                })
            }

            with(ViewExtensions) {
                // The callback takes no arguments and fires when the camera icon is tapped.
                binding.itemIcon.onThrottleClick {
                    onItemClick()
                }
            }

            binding.executePendingBindings()
        }
    }

    /**
     * Custom View Holder that displays an Image adapter item.
     */
    class ImageViewHolder(private val binding: LibCoreCardImageBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(image: GalleryItem.Image, onClickImageItem: (GalleryItem.Image) -> Unit) {
            // Each bind starts a new Glide load into the same view, which replaces any request
            // left from the holder's previous item.
            Glide.with(binding.itemImage)
                .load(image.uri)
                .into(binding.itemImage)

            with(ViewExtensions) {
                binding.root.onThrottleClick {
                    // The callback gets the bound item, including its isSelected value at bind
                    // time.
                    onClickImageItem(image)
                }
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Custom View Holder that displays an Image while the actual image is loading.
     */
    class PlaceholderViewHolder(private val binding: LibCoreCardImageBinding): RecyclerView.ViewHolder(binding.root) {
        /**
         * onBindViewHolder always passes null here, so image?.uri is null and Glide is given a
         * null model, which clears any picture left from an earlier bind.
         */
        fun bind(image: GalleryItem.Image?) {

            Glide.with(binding.itemImage)
                .load(image?.uri)
                .into(binding.itemImage)

            binding.executePendingBindings()
        }
    }
}
