/*
 * Backs a bottom-sheet gallery picker by keeping the album list, selected album and media access
 * scope in a container state, and by turning each state change into a fresh paged stream of
 * gallery items. On creation it posts Initialized and loads the buckets into state. UI calls and
 * adapter clicks become intents that either reduce state or post side effects for the host to
 * handle. The state also owns a background Handler thread, which onCleared shuts down.
 */
package lib.page.core.gallery

import android.os.Handler
import android.os.HandlerThread
import androidx.camera.view.LifecycleCameraController
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flowOn
import lib.page.core.CameraProvider
import lib.page.core.OrbitContainer as Container
import lib.page.core.ContainerHost
import lib.page.core.GalleryBucket
import lib.page.core.GalleryDataSource
import lib.page.core.container
import lib.page.core.intent
import lib.page.core.postSideEffect
import lib.page.core.reduce
import lib.page.core.util.GalleryItem
import lib.page.core.util.GalleryItemPagingDataAdapter
import lib.page.core.util.MediaAccessScope

class BottomSheetGalleryPickerViewModel(
    internal val galleryRepositoryWrapper: GalleryDataSource,
    lifecycleCameraController: LifecycleCameraController,
    hasCameraPermission: CameraProvider,
) : ViewModel(),
    ContainerHost<BottomSheetGalleryPickerViewModel.State, BottomSheetGalleryPickerViewModel.SideEffect> {
    /**
     * The two onCreate steps run as separate intents, each wrapped in runCatching, so a failing
     * getBuckets call does not stop Initialized from being posted.
     */
    override val container: Container<State, SideEffect> = container(
        initialState = State(),
        onCreate = {
            intent {
                runCatching {
                    postSideEffect(SideEffect.Initialized)
                }
            }

            intent {
                runCatching {
                    // If getBuckets throws, runCatching discards the error and albums keeps its
                    // empty default.
                    reduce {
                        state.copy(
                            albums = galleryRepositoryWrapper.getBuckets(),
                        )
                    }
                }
            }
        },
    )

    /**
     * copy() carries the existing handler forward, so only the first State() built with defaults
     * starts a HandlerThread, and every later state shares it.
     */
    data class State(
        // Background looper used to deliver content observer callbacks
        val handler: Handler = HandlerThread(
            "contentObserver",
        ).let {
            // The daemon flag keeps the thread from holding the JVM open, and the thread must be
            // started before its looper is read.
            it.isDaemon = true
            it.start()
            Handler(it.looper)
        },
        val albums: List<GalleryBucket> = listOf(),
        val selectedAlbum: GalleryBucket? = null,
        val mediaAccessScope: MediaAccessScope = MediaAccessScope.Denied,
    )

    sealed class SideEffect {
        data class SelectImage(val image: GalleryItem.Image) : SideEffect()
        object Cancelled : SideEffect()
        object MoreImagesRequested : SideEffect()
        object Dismissed : SideEffect()
        object Initialized : SideEffect()
    }

    /**
     * transformLatest cancels the previous transform whenever a new state arrives, so any state
     * change, such as a newly selected album, restarts paging. cachedIn then shares the result
     * with all collectors in viewModelScope.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagedGalleryItems: Flow<PagingData<GalleryItem>> = container
        .stateFlow
        .transformLatest(
            FlatMapLatestPagedItems(this, hasCameraPermission, lifecycleCameraController),
        )
        .catch(PagedItemsErrorHandler())
        .flowOn(Dispatchers.IO)
        .cachedIn(viewModelScope)

    val adapter = GalleryItemPagingDataAdapter(
        onClickCameraItem = {
            intent {
                runCatching {
                    postSideEffect(SideEffect.MoreImagesRequested)
                }
            }
        },
        onClickImageItem = {
            intent {
                runCatching {
                    postSideEffect(
                        SideEffect.SelectImage(
                            it,
                        ),
                    )
                }
            }
        },
    )

    fun onAlbumSelected(selectedAlbum: GalleryBucket?) {
        intent(SelectAlbumEffect(selectedAlbum))
    }

    fun onClickMoreImages() {
        intent(ClickMoreImagesEffect())
    }

    fun onRefreshAlbums() {
        intent {
            runCatching {
                reduce(RepositoryReducer(this@BottomSheetGalleryPickerViewModel))
            }
        }
    }

    fun onResumed(mediaAccessScope: MediaAccessScope) {
        intent(
            ResumedEffect(
                scope = mediaAccessScope,
            ),
        )
    }

    override fun onCleared() {
        // Every state copy holds the same handler, so quitting this looper stops the single
        // observer thread. quitSafely still runs messages that are already due before it stops.
        container.stateFlow.value.handler.looper.quitSafely()
        super.onCleared()
    }
}
