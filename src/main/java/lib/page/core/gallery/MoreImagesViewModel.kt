/*
 * Turns close, select-more and permission-change clicks into one-shot side effects that the screen
 * collects from sideEffect. Each click launches its own coroutine that waits for delivery.
 */
package lib.page.core.gallery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class MoreImagesViewModel: ViewModel() {
    /**
     * With a rendezvous channel, each send suspends until a collector receives the event. Because
     * receiveAsFlow is used, each event reaches only one collector. Pending sends are cancelled
     * along with viewModelScope.
     */
    private val _sideEffect = Channel<SideEffect>(capacity = Channel.RENDEZVOUS)
    val sideEffect: Flow<SideEffect> = _sideEffect.receiveAsFlow()

    fun onClickChangePermission() {
        viewModelScope.launch(Dispatchers.Default) {
            _sideEffect.send(SideEffect.ChangePermission)
        }
    }

    fun onClickClose() {
        viewModelScope.launch(Dispatchers.Default) {
            _sideEffect.send(SideEffect.Close)
        }
    }

    fun onClickSelectMore() {
        viewModelScope.launch(Dispatchers.Default) {
            _sideEffect.send(SideEffect.SelectMore)
        }
    }

    sealed class SideEffect {
        object Close: SideEffect()
        object SelectMore: SideEffect()
        object ChangePermission: SideEffect()
    }
}
