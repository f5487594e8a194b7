/*
 * Re-exports the kotlinx launch and withContext under this package, so importing lib.page.core
 * gives the standard builders; launch keeps the default start mode.
 */
package lib.page.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch as coroutineLaunch
import kotlinx.coroutines.withContext as coroutineWithContext

/** The code's `lib.page.core.launch` / `withContext`: kotlinx's builders under this package. */
fun CoroutineScope.launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    coroutineLaunch(context, block = block)

/**
 * Suspends until block completes in context and returns its result.
 */
suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
    coroutineWithContext(context, block)
