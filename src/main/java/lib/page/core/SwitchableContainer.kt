/*
 * Wraps a container and forwards state, side effects and intent handling to whichever container
 * field a holds; a starts as actual. Each access re-reads the volatile field, so replacing a
 * through the companion's field updater redirects all later calls.
 */
package lib.page.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class SwitchableContainer<STATE : Any, SIDE_EFFECT : Any>(
  private val parentScope: CoroutineScopeProvider,
  val actual: um0<STATE, SIDE_EFFECT>
) : um0<STATE, SIDE_EFFECT> {

  // Current container; the field name "a" is looked up by STATE_UPDATER
  @Volatile
  private var a: Any? = actual

  @Suppress("UNCHECKED_CAST")
  override val stateFlow: AlbumIdFlow<STATE>
    get() = (a as um0<STATE, SIDE_EFFECT>).stateFlow

  @Suppress("UNCHECKED_CAST")
  override suspend fun handleIntent(orbitIntent: OrbitIntent<STATE, SIDE_EFFECT>) {
    (a as um0<STATE, SIDE_EFFECT>).handleIntent(orbitIntent)
  }

  @Suppress("UNCHECKED_CAST")
  override val sideEffectFlow: DataFlow<SIDE_EFFECT>
    get() = (a as um0<STATE, SIDE_EFFECT>).sideEffectFlow

  companion object {
    /**
     * newUpdater requires the field to be volatile and of reference type Any; otherwise companion
     * initialization throws.
     */
    private val STATE_UPDATER =
      AtomicReferenceFieldUpdater.newUpdater(
        SwitchableContainer::class.java,
        Any::class.java,
        "a"
      )
  }
}
