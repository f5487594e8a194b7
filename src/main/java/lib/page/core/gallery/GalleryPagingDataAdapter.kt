/*
 * Shows a paged list of strings in a RecyclerView, with one of three row kinds per item: the
 * literal "camera" gets a camera row, a null item (a page slot with no data yet) gets a
 * placeholder, and any other string gets a photo row. getItemViewType and onBindViewHolder branch
 * on the same item value, and onCreateViewHolder inflates the holder for the returned type. The
 * casts in onBindViewHolder therefore depend on those branches agreeing. Camera and photo rows
 * receive the item string and the shared GalleryViewModel through data binding.
 */
package lib.page.core.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import lib.page.core.R
import lib.page.core.databinding.LayoutCameraItemBinding
import lib.page.core.databinding.LayoutPhotoItemBinding
import lib.page.core.databinding.LayoutPlaceholderItemBinding

class GalleryPagingDataAdapter(private val galleryViewModel: GalleryViewModel) :
    PagingDataAdapter<String, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The view type is an ItemType ordinal. For example, a non-null string other than "camera"
     * gives PhotoItem, ordinal 1, and onCreateViewHolder turns it back by indexing
     * ItemType.values().
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            "camera" -> ItemType.CameraItem
            null -> ItemType.Placeholder
            else -> ItemType.PhotoItem
        }.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (item == "camera") {
            // This cast only holds because getItemViewType returned CameraItem for the same item.
            // If the two checks ever differ, the cast throws ClassCastException.
            val holderCamera = holder as CameraItemViewHolder
            holderCamera.bind(
                item,
                galleryViewModel
            )
        } else if (item == null) {
            val placeholderHolder = holder as PlaceholderItemViewHolder
            placeholderHolder.bind()
        } else {
            val photoItemHolder = holder as PhotoItemViewHolder
            photoItemHolder.bind(
                item,
                galleryViewModel
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ItemType.values()[viewType]) {
            ItemType.CameraItem -> CameraItemViewHolder(
                LayoutCameraItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            ItemType.PhotoItem -> PhotoItemViewHolder(
                LayoutPhotoItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            ItemType.Placeholder -> PlaceholderItemViewHolder(
                LayoutPlaceholderItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    class CameraItemViewHolder(private val binding: LayoutCameraItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: String, galleryViewModel: GalleryViewModel) {
            binding.setData(data)
            binding.setVm(galleryViewModel)
            // Applies the new values now instead of on the next frame, so a recycled row never
            // shows the previous item's data.
            binding.executePendingBindings()
        }
    }

    class PlaceholderItemViewHolder(private val binding: LayoutPlaceholderItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Placeholders bind no data, so this only flushes the layout's own pending
            // expressions.
            binding.executePendingBindings()
        }
    }

    class PhotoItemViewHolder(private val binding: LayoutPhotoItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: String, galleryViewModel: GalleryViewModel) {
            binding.setData(data)
            binding.setVm(galleryViewModel)
            // The host app's package name decides which selector drawables are used
            if (binding.root.context.packageName.contains("feelbit")) {
                binding.itemSelect.setImageResource(R.drawable.selector_radio_feelbit)
                binding.selectedFrame.setBackgroundResource(R.drawable.selector_bg_rect_photo_feelbit)
            } else {
                binding.itemSelect.setImageResource(R.drawable.selector_radio)
                binding.selectedFrame.setBackgroundResource(R.drawable.selector_bg_rect_photo)
            }
            binding.executePendingBindings()
        }
    }

    /**
     * Entry order defines the ordinals used as view types. getItemViewType and onCreateViewHolder
     * must both use this same enum.
     */
    enum class ItemType {
        CameraItem, PhotoItem, Placeholder
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<String> =
            object : DiffUtil.ItemCallback<String>() {
                // Items are identified by their string value alone, so areContentsTheSame gives
                // the same answer and a change is only ever seen as a removal plus an insertion.
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }

                override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                    return oldItem == newItem
                }
            }
    }
}
