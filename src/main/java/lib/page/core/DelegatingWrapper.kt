/*
 * Wraps a delegate so that duplicates are never allowed, and wrapping another delegate keeps the
 * same rule.
 */
package lib.page.core

/**
 * allowsDuplicates()가 항상 false인 래퍼 구현
 */
class DelegatingWrapper(delegate: DelegateType) : DelegatingType(delegate) {
    override fun allowsDuplicates(): Boolean {
        return false
    }

    override fun wrapDelegate(delegate: DelegateType): DelegatingWrapper {
        return DelegatingWrapper(delegate)
    }
}
