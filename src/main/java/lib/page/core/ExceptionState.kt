package lib.page.core

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

/**
 * A throwable paired with a flag that can move from unhandled to handled once and never back.
 */
internal open class ExceptionState(
    @JvmField val cause: Throwable,
    handled: Boolean = false, // Does this state represent a handled exception
) {
    /**
     * Returns `true` if this state represents a handled exception.
     */
    val isHandled get() = HANDLED_UPDATER.get(this) != 0

    // 0 - not handled, 1 - handled
    @Volatile
    private var _handled = if (handled) 1 else 0

    /**
     * Marks this state as handled and returns `true`
     * if this invocation was the first one.
     */
    fun makeHandled(): Boolean = HANDLED_UPDATER.compareAndSet(this, 0, 1)

    /**
     * Prints the simple class name with the cause, for example
     * ExceptionState[java.io.IOException].
     */
    override fun toString(): String = "${classSimpleName(this)}[$cause]"

    companion object {
        /**
         * The updater works on the volatile int field named "_handled"; renaming that field breaks
         * it when the class loads.
         */
        private val HANDLED_UPDATER: AtomicIntegerFieldUpdater<ExceptionState> = AtomicIntegerFieldUpdater.newUpdater(
            ExceptionState::class.java, "_handled")
    }
}
