package lib.page.core

/** A photo the user picked in the gallery: its content uri and the album it came from. */
data class PhotoItem(val path: String, val bucketId: Long = 0L) {
    fun id(): String = path
}
