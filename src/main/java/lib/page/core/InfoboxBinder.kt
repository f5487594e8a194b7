package lib.page.core

/**
 * Callback that receives computed HanjaLayoutSizes.
 */
interface InfoboxBinder {

    fun onResult(result: HanjaLayoutSizes)
}
