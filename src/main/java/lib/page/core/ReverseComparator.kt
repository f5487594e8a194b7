/*
 * Orders comparable values in descending order by swapping the operands, and reversing it yields
 * NaturalComparator.
 */
package lib.page.core

internal object ReverseComparator : kotlin.Comparator<kotlin.Comparable<Any?>> {
    override fun compare(a: kotlin.Comparable<Any?>, b: kotlin.Comparable<Any?>): kotlin.Int = b.compareTo(a)

    override fun reversed(): kotlin.Comparator<kotlin.Comparable<Any?>> = NaturalComparator
}
