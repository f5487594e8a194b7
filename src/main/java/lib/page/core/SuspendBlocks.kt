@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package lib.page.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.internal.ScopeCoroutine as ScopedCoroutine
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn as startOrReturn

// Runs the block in a scope bound to the caller's coroutine and returns its result.
suspend fun <R> runSuspendBlock(block: suspend CoroutineScope.() -> R): R {
   // May return the result directly without suspending when the block finishes synchronously.
   return suspendCoroutineUninterceptedOrReturn { continuation ->
       val coroutine = ScopedCoroutine(continuation.context, continuation)
       coroutine.startOrReturn(coroutine, block)
   }
}
