/*
 * No-op callback for the overlay time dialog; it ignores the string it receives.
 */
package lib.wordbit.overlay

val UserSelectCallback = { _: String ->

}
