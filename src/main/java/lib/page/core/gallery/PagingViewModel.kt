/*
 * Backs the image pager. initItems publishes the list, and clicks are reported on stateFlow as the
 * strings "click" and "back". PagingItem is Serializable so the list can travel in an Intent
 * extra.
 */
package lib.page.core.gallery

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.Serializable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/** Full-screen pager over the album's images; each page's radio marks the image as picked. */
class PagingViewModel : ViewModel() {

    data class PagingItem(
        val previewUri: String,
        var checkedRadio: Boolean,
        var index: Int = 0,
        var isLabelVisible: Boolean = false
    ) : Serializable {
        fun hidesCloseButton(): Boolean = false
    }

    private val galleryItems = MutableLiveData<List<PagingItem>>()
    private val _stateFlow = MutableSharedFlow<String>()
    val stateFlow: SharedFlow<String> = _stateFlow

    fun getGalleryItems(): LiveData<List<PagingItem>> = galleryItems

    fun initItems(items: List<PagingItem>) {
        galleryItems.value = items
    }

    fun onRadioClick(item: PagingItem) {
        // Flips the flag on the shared object without posting a new list, so observers of
        // getGalleryItems are not told; the "click" event is the only signal.
        item.checkedRadio = !item.checkedRadio
        viewModelScope.launch { _stateFlow.emit("click") }
    }

    fun onBackClick() {
        viewModelScope.launch { _stateFlow.emit("back") }
    }
}
