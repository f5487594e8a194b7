/*
 * Exposes LayoutMode.Companion.serialize as a function turning a LayoutMode into a String.
 */
package lib.page.core

internal object LayoutModeName: Function1<LayoutMode, String> by LayoutMode.Companion::serialize
