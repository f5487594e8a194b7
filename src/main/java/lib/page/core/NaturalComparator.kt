package lib.page.core

/**
 * Compares values by their natural order; its reverse is ReverseComparator.
 */
internal object NaturalComparator : kotlin.Comparator<kotlin.Comparable<Any?>> {
    override fun compare(a: kotlin.Comparable<Any?>, b: kotlin.Comparable<Any?>): kotlin.Int = a.compareTo(b)
    override fun reversed(): kotlin.Comparator<kotlin.Comparable<Any?>> = ReverseComparator
}
