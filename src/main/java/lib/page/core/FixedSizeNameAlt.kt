/*
 * Exposes FixedSize.Companion.serialize as a function turning a FixedSize into a String.
 */
package lib.page.core

internal object FixedSizeNameAlt : Function1<FixedSize, String> by FixedSize.Companion::serialize
