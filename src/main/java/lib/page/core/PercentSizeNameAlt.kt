/*
 * Exposes PercentSize.Companion.serialize as a function turning a PercentSize into a String.
 */
package lib.page.core

internal object PercentSizeNameAlt : Function1<PercentSize, String> by PercentSize.Companion::serialize
