/*
 * Runs intents as coroutines against one shared state flow. The first intent call starts the
 * container. Every intent is then queued on an unlimited channel, and a single loop launches each
 * one in send order, so intents can run concurrently. State changes pass through a mutex-guarded
 * reducer. Side effects go through a buffered channel read as a flow, so each effect reaches only
 * one collector. settings.closeable is closed when the container's scope ends.
 */
package lib.page.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StateContainer<STATE : Any, SIDE_EFFECT : Any>(
    initialState: STATE,
    parentScope: CoroutineScope,
    val settings: Container.Settings,
) : Container<STATE, SIDE_EFFECT> {

    companion object {
        /**
         * The updater finds the field by the name "d", so that field must stay a volatile Int.
         */
        private val STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            StateContainer::class.java,
            "d"
        )
    }

    private val scope = parentScope + settings.scopeContext

    /**
     * An unlimited buffer means sending an intent never suspends the caller.
     */
    private val intentChannel =
        Channel<suspend ContainerContext<STATE, SIDE_EFFECT>.() -> Unit>(Channel.UNLIMITED)

    private val mutex = Mutex()

    // Initialisation flag, updated through STATE_UPDATER
    @Volatile
    private var d: Int = 0

    private val mutableState = MutableStateFlow(initialState)
    private val stateFlow = mutableState.asStateFlow()

    private val sideEffectChannel =
        Channel<SIDE_EFFECT>(settings.sideEffectBufferSize)
    private val sideEffectFlow = sideEffectChannel.receiveAsFlow()

    private val containerContext = ContainerContext(
        settings = settings,
        postSideEffect = { sideEffectChannel.send(it) },
        fetchCurrentState = { mutableState.value },
        updateState = { reducer ->
            mutex.withLock {
                mutableState.value = reducer(mutableState.value)
            }
        }
    )

    override fun stateFlow(): StateFlow<STATE> = stateFlow

    override fun sideEffectFlow() = sideEffectFlow

    override suspend fun intent(orbitIntent: suspend ContainerContext<STATE, SIDE_EFFECT>.() -> Unit) {
        initialiseIfNeeded()
        intentChannel.send(orbitIntent)
    }

    internal fun containerContext(): ContainerContext<STATE, SIDE_EFFECT> {
        return containerContext
    }

    internal fun initialiseIfNeeded() {
        // Compare-and-set from 0 to 1 lets only the first caller launch the jobs below, even when
        // threads race.
        if (STATE_UPDATER.compareAndSet(this, 0, 1)) {
            // Launch container lifetime job
            scope.produce<Unit>(Dispatchers.Default) {
                awaitClose {
                    settings.closeable.close()
                }
            }
            // Launch container
            scope.launch {
                val containerCoroutineContext =
                    Dispatchers.Default + (settings.intentContext?.plus(SupervisorJob()) ?: EmptyCoroutineContext)
                // Intents are taken in send order; each launch returns at once, so a slow intent
                // does not hold back the next.
                for (intent in intentChannel) {
                    launch(containerCoroutineContext) { intent(containerContext()) }
                }
            }
        }
    }
}
