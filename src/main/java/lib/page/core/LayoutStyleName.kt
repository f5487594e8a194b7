/*
 * Exposes LayoutStyle.Companion.serialize as a function turning a LayoutStyle into a String.
 */
package lib.page.core

internal object LayoutStyleName: Function1<LayoutStyle, String> by LayoutStyle.Companion::serialize
