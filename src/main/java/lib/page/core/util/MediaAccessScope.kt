/*
 * Lists the three levels of media read access a context can hold.
 */
package lib.page.core.util

enum class MediaAccessScope { Full, Partial, Denied }
