/*
 * A coroutine that is also a Channel and forwards each channel operation to _channel. Cancelling
 * through either the job or the channel cancels both, using one CancellationException. The
 * file-level suppression gives access to internal kotlinx members such as cancelCoroutine and
 * cancellationExceptionMessage. close, by contrast, only closes the channel and leaves the
 * coroutine's job state alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package lib.page.core

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.JobCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.selects.SelectClause2

/**
 * [AbstractCoroutine] implements [Channel] by delegating to a given [_channel].
 */
@OptIn(InternalCoroutinesApi::class)
open class ChannelCoroutine<E>(
    parentContext: CoroutineContext, // the parent context for this coroutine
    protected val _channel: Channel<E>, // the channel that is being implemented here
    initParentJob: Boolean,
    active: Boolean
) : AbstractCoroutine<Unit>(parentContext, initParentJob, active), Channel<E> by _channel {
    override val onSend: SelectClause2<E, SendChannel<E>> get() = _channel.onSend

    // cancels the underlying channel and this coroutine with the same cause
    override fun cancelInternal(cause: Throwable) {
        // A cause that is already a CancellationException is kept as is, and any other throwable
        // is wrapped, so the channel and the job see the same exception.
        val exception = cause.toCancellationException()
        _channel.cancel(exception)
        cancelCoroutine(exception)
    }

    @ExperimentalCoroutinesApi
    override val isClosedForSend: Boolean get() = _channel.isClosedForSend

    override fun invokeOnClose(handler: (Throwable?) -> Unit) = _channel.invokeOnClose(handler)
    override fun iterator(): ChannelIterator<E> = _channel.iterator()

    override fun offer(element: E): Boolean = _channel.offer(element)

    override fun trySend(element: E) = _channel.trySend(element)
    override suspend fun send(element: E) = _channel.send(element)

    override suspend fun receive(): E = _channel.receive()
    override suspend fun receiveCatching(): ChannelResult<E> = _channel.receiveCatching()
    override fun tryReceive(): ChannelResult<E> = _channel.tryReceive()

    /**
     * Repeated cancel calls do nothing once the job is cancelled; a null cause is replaced with a
     * JobCancellationException that names this job.
     */
    final override fun cancel(cause: CancellationException?) {
        if (isCancelled) return
        cancelInternal(cause ?: JobCancellationException(cancellationExceptionMessage(), null, this))
    }

    /**
     * Closing ends sending on the channel but does not cancel or complete this coroutine.
     */
    override fun close(cause: Throwable?): Boolean {
        return _channel.close(cause)
    }
}
