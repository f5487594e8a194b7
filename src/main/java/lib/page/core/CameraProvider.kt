package lib.page.core

/** Tells whether the camera may be used (camera permission granted). */
fun interface CameraProvider {
    /**
     * A fun interface, so a Kotlin lambda can implement it.
     */
    fun get(): Boolean
}
