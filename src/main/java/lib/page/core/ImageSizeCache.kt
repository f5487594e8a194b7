package lib.page.core

/** Last on-screen size of a card's item image, recorded when Glide has loaded it. */
object ImageSizeCache {
    @JvmStatic var width = 0
        private set
    @JvmStatic var height = 0
        private set
    @JvmStatic var maxWidth = 0
        private set
    @JvmStatic var maxHeight = 0
        private set

    @JvmStatic fun updateSize(width: Int, height: Int) {
        this.width = width
        this.height = height
    }

    /** Keeps the largest size seen so far. */
    @JvmStatic fun updateBounds(width: Int, height: Int) {
        if (width > maxWidth) maxWidth = width
        if (height > maxHeight) maxHeight = height
    }
}
