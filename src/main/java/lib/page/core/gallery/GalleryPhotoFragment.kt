/*
 * Shows the photos of the album chosen in an activity-scoped GalleryViewModel as a paged grid, and
 * can open a camera screen whose successful result reloads the album list. After the view is
 * created, coroutines tied to the view lifecycle connect the view model to the UI. Album id
 * changes switch the paging source fed to the adapter, refresh events reload it, and selection
 * changes go to a collector. Each coroutine carries its own exception handler element.
 */
package lib.page.core.gallery

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.cachedIn
import androidx.recyclerview.widget.GridLayoutManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.page.core.databinding.LayoutGalleryPhotoBinding
import lib.page.core.util.CLog
import lib.page.core.util.CameraPreviewActivity
import lib.page.core.util.ViewExtensions

class GalleryPhotoFragment : Fragment() {
    var _binding: LayoutGalleryPhotoBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    val binding get() = _binding!!

    // Shared with the hosting activity
    val viewModel: GalleryViewModel by activityViewModels {
        // NewInstanceFactory builds GalleryViewModel through its no-argument constructor.
        ViewModelProvider.NewInstanceFactory()
    }

    /**
     * Lazy, so the activity-scoped view model is first touched when the adapter is first used,
     * after the fragment is attached.
     */
    val adapter: GalleryPagingDataAdapter by lazy {
        GalleryPagingDataAdapter(viewModel)
    }

    fun launchCamera() {
        val intent = Intent(activity, CameraPreviewActivity::class.java)
        activityCameraResultLaunch.launch(intent)
    }

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * fragment reaches CREATED as the Activity Result API requires.
     */
    val activityCameraResultLaunch =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Albums are reloaded only when the result is RESULT_OK and carries an intent;
                // requireContext throws if the fragment is detached by then.
                result.data?.let { data ->
                    viewModel.fetchAlbums(
                        requireContext()
                    )

                    data.getStringExtra("data_url")
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        CLog.d("onCreateView")

        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = LayoutGalleryPhotoBinding.inflate(inflater, container, false)
        // Ties data-binding observation to the view lifecycle, so it stops when the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // flatMapLatest cancels the previous album's paging flow whenever albumId changes;
        // cachedIn in the view's lifecycleScope keeps the loaded pages for the view's lifetime.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + ViewModelErrorHandler(CoroutineExceptionHandler.Key)) {
            viewModel.albumId
                .flatMapLatest { albumId ->
                    viewModel.repository.getPagedImages(
                        requireContext(),
                        bucketId = albumId,
                        handler = viewModel.handler
                    )
                }
                .catch {
                }.cachedIn(viewLifecycleOwner.lifecycleScope).flowOn(Dispatchers.IO).collectLatest {
                    // submitData suspends while a generation is shown; collectLatest cancels it
                    // when newer PagingData arrives, so only the latest album's pages are
                    // displayed.
                    adapter.submitData(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main + LifecycleErrorHandler(CoroutineExceptionHandler.Key)) {
            // flowWithLifecycle collects only while the view is at least STARTED and stops
            // collecting below that state.
            viewModel.eventFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .flowOn(Dispatchers.Main)
                .collect { event ->
                    when (event) {
                        GalleryViewModel.UiEvent.RefreshEvent -> {
                            // Reloads the current paging data from its first page.
                            adapter.refresh()
                        }
                        else -> {}
                    }
                }
        }

        adapter.run {
            binding.rcView.adapter = this
            binding.rcView.addOnScrollListener(GalleryPhotoScrollListener())

            // The cast requires rcView's layout manager to be a GridLayoutManager; any other type
            // throws ClassCastException.
            val layoutManager = binding.rcView.layoutManager
            val spanCount = (layoutManager as GridLayoutManager).spanCount
        }

        // Uses the view's lifecycleScope, so this collector stops at onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch(FragmentErrorHandler(CoroutineExceptionHandler.Key)) {
            viewModel.selectedGalleries.collect(GalleryPhotoItemsCollector(this@GalleryPhotoFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch(RepeatErrorHandler(CoroutineExceptionHandler.Key)) {
            // Runs the given block each time the view lifecycle reaches RESUMED and cancels it
            // when the view drops below that state, until the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                PartialAccessVisibilityUpdater(this@GalleryPhotoFragment)
            )
        }

        // onThrottleClick is a member extension of ViewExtensions, so with() brings it into scope.
        with(ViewExtensions) {
            binding.partialAccess.onThrottleClick {
            }
        }
    }
}
