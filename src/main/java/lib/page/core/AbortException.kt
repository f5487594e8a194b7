package lib.page.core

import kotlinx.coroutines.CancellationException

/**
 * Thrown to stop collecting a flow early; owner is the collector that threw it.
 */
class AbortException(@JvmField val owner: Any) : CancellationException("Flow was aborted, no more elements needed")
