package lib.page.core

/**
 * Result of merging one state element into another.
 */
class MergeContext {

    class Builder
}
