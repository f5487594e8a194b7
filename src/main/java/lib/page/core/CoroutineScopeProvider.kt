/*
 * Requires implementers to expose a single read-only CoroutineContext property.
 */
package lib.page.core

import kotlin.coroutines.CoroutineContext

interface CoroutineScopeProvider {
    val coroutineContext: CoroutineContext
}
