/*
 * Exposes Alignment.Companion.serialize as a function turning an Alignment into a String.
 */
package lib.page.core

internal object AlignmentName: Function1<Alignment, String> by Alignment.Companion::serialize
