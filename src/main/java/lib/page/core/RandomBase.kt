package lib.page.core

/**
 * Source of random values; JavaRandomAdapter backs it with java.util.Random.
 */
internal abstract class RandomBase {
    abstract fun nextBoolean2(): Boolean

    abstract fun nextInt2(): Int

    /**
     * Returns a value from 0 until bound.
     */
    abstract fun nextIntBounded(bound: Int): Int
}
