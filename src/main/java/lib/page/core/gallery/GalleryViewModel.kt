/*
 * Holds the picker's state as flows that the screens collect. fetchAlbums fills albums, albumId
 * chooses the album shown, and selectedGalleries changes only through onClickItem(path),
 * removeItem and selectAll. One-off events go through eventFlow, and the five-photo limit is
 * checked in onClickItem(path).
 */
package lib.page.core.gallery

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import lib.page.core.GalleryBucket
import lib.page.core.PhotoItem

/** State of the gallery picker: albums, the album shown, the picked photos (at most 5) and UI events. */
class GalleryViewModel(val repository: GalleryRepository) : ViewModel() {

    sealed class UiEvent {
        data class PhotoClicked(val path: String) : UiEvent()
        class SelectAllRequested : UiEvent()
        object CameraRequested : UiEvent()
        object LimitReached : UiEvent()
        object RefreshEvent : UiEvent()
        object RestartRequested : UiEvent()
    }

    /** Background looper for the content observers of the paging sources. */
    val handler: Handler = HandlerThread("galleryObserver").let {
        // Marked as a daemon so this thread never keeps the process alive; onCleared ends its
        // looper.
        it.isDaemon = true
        it.start()
        Handler(it.looper)
    }

    private val _albums = MutableStateFlow<List<GalleryBucket>>(listOf())
    val albums: StateFlow<List<GalleryBucket>> = _albums

    /** null shows every album. */
    val albumId = MutableStateFlow<Long?>(null)

    private val _selectedGalleries = MutableStateFlow<List<PhotoItem>>(listOf())
    val selectedGalleries: StateFlow<List<PhotoItem>> = _selectedGalleries

    /**
     * Has no replay or buffer, so emit waits for the current collectors, and an event sent while
     * nothing is collecting is lost.
     */
    val eventFlow = MutableSharedFlow<UiEvent>()

    fun fetchAlbums(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            _albums.value = repository.loadBuckets(context)
        }
    }

    fun onClickItem(bucket: GalleryBucket) {
        // Id 0 maps to null.
        albumId.value = bucket.id.takeIf { it != 0L }
    }

    fun onClickItem(path: String) {
        val list = _selectedGalleries.value
        // Toggles by path. Example with MAX_SELECTION at 5: with four picked, a new path is
        // appended; with five picked, a new path is refused and LimitReached is sent; a path
        // already picked is removed whatever the count.
        if (list.any { it.path == path }) {
            _selectedGalleries.value = list.filter { it.path != path }
        } else if (list.size >= MAX_SELECTION) {
            viewModelScope.launch { eventFlow.emit(UiEvent.LimitReached) }
        } else {
            // Stores the album shown at the time of the pick, or 0 when all albums are shown.
            _selectedGalleries.value = list + PhotoItem(path, albumId.value ?: 0L)
        }
    }

    fun clickExpand(path: String) {
        viewModelScope.launch { eventFlow.emit(UiEvent.PhotoClicked(path)) }
    }

    fun removeItem(item: PhotoItem?) {
        // Matches items with PhotoItem's equals, so null removes nothing.
        _selectedGalleries.value = _selectedGalleries.value.filter { it != item }
    }

    fun onClickCamera() {
        viewModelScope.launch { eventFlow.emit(UiEvent.CameraRequested) }
    }

    /** Picks the newest images of the album shown, up to the limit, then asks the screen to close. */
    fun selectAll(context: Context) {
        viewModelScope.launch(Dispatchers.IO) {
            val bucketId = albumId.value
            // Replaces the current picks instead of adding to them. albumId is read once, so a
            // change made during the query does not mix albums.
            _selectedGalleries.value = repository.queryImageUris(context, bucketId, limit = MAX_SELECTION)
                .map { PhotoItem(it, bucketId ?: 0L) }
            eventFlow.emit(UiEvent.SelectAllRequested())
        }
    }

    override fun onCleared() {
        // quitSafely lets messages that are already due run, then stops the thread.
        handler.looper.quitSafely()
    }

    companion object {
        const val MAX_SELECTION = 5
    }
}
