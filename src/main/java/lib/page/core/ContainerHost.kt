package lib.page.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job

/** Owner of an [OrbitContainer]; intents are sent through [intent]. */
interface ContainerHost<STATE : Any, SIDE_EFFECT : Any> {
    /**
     * The one state holder; intents and state reads go through it.
     */
    val container: OrbitContainer<STATE, SIDE_EFFECT>
}

/**
 * Same as container.intent; the returned Job lets the caller cancel or join the intent.
 */
fun <S : Any, SE : Any> ContainerHost<S, SE>.intent(block: suspend StoreScope<S, SE>.() -> Unit): Job =
    container.intent(block)

/** A container that lives as long as the view model's scope. */
fun <S : Any, SE : Any> ViewModel.container(
    initialState: S,
    onCreate: (suspend StoreScope<S, SE>.() -> Unit)? = null,
): OrbitContainer<S, SE> = OrbitContainer(initialState, viewModelScope, onCreate)
