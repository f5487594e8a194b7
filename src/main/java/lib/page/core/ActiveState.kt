/*
 * Singleton state marker whose string form is "Active".
 */
package lib.page.core

object ActiveState : StateMarker {
  override fun toString() = "Active"
}
