/*
 * Shows the device's photo albums as a list drawn from a GalleryViewModel shared across the
 * activity, and hides albums whose count is zero. When the selected-photo list becomes non-empty,
 * it adds top padding to either the partial-access banner or the list, and may scroll to the top.
 * Each time the view resumes, it rechecks media access to decide whether that banner is shown. The
 * binding exists only from onCreateView to onDestroyView, and all three collectors run in the
 * view's lifecycle scope.
 */
package lib.page.core.gallery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import lib.page.core.GalleryBucket
import lib.page.core.PhotoItem
import lib.page.core.R
import lib.page.core.databinding.LayoutGalleryPhotoBinding
import lib.page.core.util.CLog
import lib.page.core.util.GeneralAdapter
import lib.page.core.util.GeneralViewHolder
import lib.page.core.util.MediaAccessScope
import lib.page.core.util.ViewExtensions.onThrottleClick
import lib.page.core.util.getMediaAccessScope

class GalleryAlbumFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that window throws
     * on the null.
     */
    var _binding: LayoutGalleryPhotoBinding? = null
    val binding get() = _binding!!

    /**
     * activityViewModels returns the instance held by the activity, so sibling fragments share the
     * same albums and selection; the factory runs only when no instance exists yet.
     */
    val viewModel: GalleryViewModel by activityViewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return GalleryViewModel(repository = GalleryRepository()) as T
                }
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View  {
        CLog.d("onCreateView")
        _binding = LayoutGalleryPhotoBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view hierarchy while the fragment instance itself may live on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the view model for its holders; every row uses layout_album_item
        // whatever its type.
        val adapter: GeneralAdapter<GalleryBucket> = GeneralAdapter(
            object : DiffUtil.ItemCallback<GalleryBucket>() {
                override fun areItemsTheSame(oldItem: GalleryBucket, newItem: GalleryBucket): Boolean {
                    return oldItem.equals(newItem)
                }

                override fun areContentsTheSame(oldItem: GalleryBucket, newItem: GalleryBucket): Boolean {
                    // Contents count as unchanged when both buckets render to the same toString
                    // text.
                    return oldItem.toString() == newItem.toString()
                }
            },
            { types, parent ->
                GeneralViewHolder.create(parent, types, viewModel)
            },
            { _ ->
                R.layout.layout_album_item
            }
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest drops an unfinished submit when a newer album list arrives; buckets
            // [A(3), B(0)] are shown as [A].
            viewModel.albums.collectLatest {
                adapter.submitList(it.filter { bucket ->
                    bucket.count != 0
                })
            }
        }

        binding.rcView.adapter = adapter

        // Runs in the view's scope rather than the fragment's, so binding access here only happens
        // while a view is present.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.selectedGalleries.collect(object : FlowCollector<List<PhotoItem>> {
                override suspend fun emit(value: List<PhotoItem>) {
                    if (value.isEmpty()) {
                        binding.partialAccess.setPadding(0,0,0,0)
                        binding.rcView.setPadding(0,0,0,0)
                    } else {
                        // The banner's top padding acts as a flag. When the banner is gone, the
                        // padding goes on the list instead, the flag stays 0, and this block runs
                        // again on each non-empty emission.
                        if (binding.partialAccess.paddingTop == 0) {

                            // Whether the banner is visible depends on the last access check in
                            // the RESUMED collector below.
                            if (binding.partialAccess.visibility == View.VISIBLE) {
                                binding.partialAccess.setPadding(0,
                                    resources.getDimensionPixelOffset(R.dimen.size_gallery_shortcut),0,0)

                            } else {

                                binding.rcView.setPadding(0
                                    ,resources.getDimensionPixelOffset(R.dimen.size_gallery_shortcut),0,0)

                            }

                            // Scroll to the top when the first selected photo belongs to one of the first three albums
                            value.firstOrNull()?.let { photoItem ->
                                if (photoItem.bucketId == adapter.currentList.getOrNull(0)?.bucketId) {
                                    binding.rcView.smoothScrollToPosition(0)
                                } else if (photoItem.bucketId == adapter.currentList.getOrNull(1)?.bucketId) {
                                    binding.rcView.smoothScrollToPosition(0)
                                } else if (photoItem.bucketId == adapter.currentList.getOrNull(2)?.bucketId) {
                                    binding.rcView.smoothScrollToPosition(0)
                                }

                            }
                        }
                    }
                    // Every bound row is refreshed on each selection emission, whether the list is
                    // empty or not.
                    adapter.notifyDataSetChanged()
                }
            })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts on every resume, so access changes made while paused are picked
            // up then.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Only the Partial scope shows the banner; every other scope hides it.
                binding.partialAccess.visibility = when (getMediaAccessScope(requireContext())) {
                    MediaAccessScope.Partial -> {
                        View.VISIBLE
                    }
                    else -> View.GONE
                }
            }
        }

        binding.partialAccess.onThrottleClick {

        }

    }
}
