/*
 * Maps one-shot UI events from the gallery view model to actions on the picker activity: opening
 * the paging viewer for a tapped photo, finishing the picker, launching the camera or requesting
 * its permission, showing the limit toast, or restarting. emit forwards to handleState, which
 * reads the view model's current selection and album id when each event arrives.
 */
package lib.page.core.gallery

import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import lib.page.core.R
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2
import lib.page.core.util.hasCameraPermission

class GalleryStateCollector(
    private val activity: GalleryPickerActivity
) : FlowCollector<GalleryViewModel.UiEvent> {

    override suspend fun emit(value: GalleryViewModel.UiEvent) {
        handleState(value)
    }

    suspend fun handleState(state: GalleryViewModel.UiEvent) {
        when (state) {

            is GalleryViewModel.UiEvent.PhotoClicked -> {
                // The album image query runs on the IO dispatcher, and the intent is built and
                // handed to the result launcher from inside that same block.
                withContext(Dispatchers.IO) {
                    Intent(activity, PagingGalleryActivity::class.java).apply {

                        val selectedGalleries =
                            activity.viewModel.selectedGalleries.value
                        // Find out index of selected item
                        val list =
                            activity.viewModel.repository.queryImageUris(
                                activity,
                                activity.viewModel.albumId.value
                            )
                        // indexOf gives -1 when the tapped path is not in the queried album list,
                        // and that value is passed on unchanged as start_index.
                        val index =
                            list.indexOf(state.path)
                        putExtra("start_index", index)
                        // Each album URI is paired with whether some selected item has the same
                        // path; for example, album [a, b, c] with selection {b} becomes [a:false,
                        // b:true, c:false].
                        putExtra("list", ArrayList(list.map { it ->
                            val checked =
                                selectedGalleries.firstOrNull { gi -> gi.path == it } != null
                            PagingViewModel.PagingItem(it, checked)
                        }))
                        activity.galleryPagingLauncher.launch(this)
                    }
                }
            }

            is GalleryViewModel.UiEvent.SelectAllRequested -> {
                activity.finish()
            }

            is GalleryViewModel.UiEvent.CameraRequested -> {
                if(activity.hasCameraPermission) {
                    // The camera is launched only when the fragment container currently holds a
                    // GalleryPhotoFragment; otherwise the event is dropped.
                    if (activity.supportFragmentManager.findFragmentById(activity.binding.fieldFragment.id) is GalleryPhotoFragment) {
                        val fragment: GalleryPhotoFragment = activity.supportFragmentManager.findFragmentById(activity.binding.fieldFragment.id) as GalleryPhotoFragment
                        fragment.launchCamera()
                    }
                } else {
                    EventLogger.sendEventLog("camera_permission_create")
                    activity.checkPermission(
                        android.Manifest.permission.CAMERA,
                        activity.getString(R.string.txt_permission_require_camera_title),
                        activity.getString(R.string.txt_permission_require_camera_desc),
                        activity.getString(R.string.txt_do_permission)
                    )
                }

            }

            is GalleryViewModel.UiEvent.LimitReached -> {
                ToastUtil2.messageTop(R.string.only_5_phtos, 0)
            }

            // RefreshEvent needs no action here.
            GalleryViewModel.UiEvent.RefreshEvent -> {}
            GalleryViewModel.UiEvent.RestartRequested -> {
                val intent = Intent(activity, activity::class.java).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                activity.startActivity(intent)
            }
        }
    }
}
