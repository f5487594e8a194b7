/*
 * Sealed holder of labelled TypeNode values, as one labelled value or a list of label-value pairs;
 * mapValues rebuilds the same variant, transforming values and keeping labels.
 */
package lib.page.core

import kotlin.Pair as ValuePair

sealed class ItemCollection<out Type : TypeNode> {
    abstract fun pairs(): List<ValuePair<Label, Type>>

    fun <Other : TypeNode> mapValues(transform: (Type) -> Other): ItemCollection<Other> {
        return when (this) {
            is MultiItem -> {
                MultiItem(pairs().map { ValuePair(it.first, transform(it.second)) })
            }
            is SingleItem -> {
                SingleItem(label, transform(value))
            }
        }
    }
}
