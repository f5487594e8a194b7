package lib.page.core

/**
 * Layout params that also carry a size as a fraction of the parent.
 */
interface PercentLayoutParams {
    var percentWidth: Float
    var percentHeight: Float
}
