package lib.page.core

/** One image album of the device (MediaStore bucket); id 0 is the "all images" entry. */
data class GalleryBucket(
    val id: Long,
    val name: String,
    var count: Int = 0,
    val thumbnail: String = ""
) {
    val bucketId: Long get() = id

    /** The album spinner's ArrayAdapter shows each bucket by its toString: the album's name. */
    override fun toString() = name
}
