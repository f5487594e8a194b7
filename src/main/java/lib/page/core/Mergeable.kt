package lib.page.core

/**
 * A state handler that can be copied and merged; merge takes overriding values from a builder, not
 * from another Mergeable.
 */
interface Mergeable<S: Any?> : StateHandler<S> {
    /**
     * Creates copy of the current object.
     * @return copy of the current object.
     */
    fun copy() : Mergeable<S>

    /**
     * Merges the current object with the overwriting element.
     * @param overwritingElement element whose values are taken.
     * @return the merged result.
     */
    fun merge(overwritingElement: MergeContext.Builder): MergeContext
}
