package lib.page.core

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * State and side-effect holder of a [ContainerHost]. Intents run in [scope] on the background
 * dispatcher; onCreate runs once, on the first read of a flow or the first intent.
 */
class OrbitContainer<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    private val scope: CoroutineScope,
    private val onCreate: (suspend StoreScope<STATE, SIDE_EFFECT>.() -> Unit)? = null,
) {
    private val mutableState = MutableStateFlow(initialState)
    private val sideEffectChannel = Channel<SIDE_EFFECT>(Channel.BUFFERED)
    private val mutex = Mutex()
    private val created = AtomicBoolean(false)
    private val storeScope = StoreScope(this)

    val stateFlow: StateFlow<STATE>
        get() {
            createIfNeeded()
            return mutableState
        }

    val sideEffectFlow: Flow<SIDE_EFFECT>
        get() {
            createIfNeeded()
            return sideEffectChannel.receiveAsFlow()
        }

    internal val currentState: STATE get() = mutableState.value

    fun intent(block: suspend StoreScope<STATE, SIDE_EFFECT>.() -> Unit): Job {
        createIfNeeded()
        return scope.launch(CoroutineDispatchers.background()) { block(storeScope) }
    }

    internal suspend fun update(reducer: ReducerScope<STATE>.() -> STATE) {
        // Read-reduce-write under one lock, so concurrent reducers do not lose each other's result.
        mutex.withLock { mutableState.value = ReducerScope(mutableState.value).reducer() }
    }

    internal suspend fun send(sideEffect: SIDE_EFFECT) {
        sideEffectChannel.send(sideEffect)
    }

    private fun createIfNeeded() {
        val block = onCreate ?: return
        if (created.compareAndSet(false, true)) {
            scope.launch(CoroutineDispatchers.background()) { block(storeScope) }
        }
    }
}
