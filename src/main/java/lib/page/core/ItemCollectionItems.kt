package lib.page.core

/**
 * Type held in an ItemCollection.
 */
interface TypeNode

/**
 * Name of one entry of an ItemCollection.
 */
interface Label

/**
 * Collection of several labelled values.
 */
class MultiItem<out Type : TypeNode>(private val items: List<Pair<Label, Type>>) : ItemCollection<Type>() {
    /**
     * Returns the list as given, keeping its order and any repeated labels.
     */
    override fun pairs(): List<Pair<Label, Type>> = items
}

/**
 * Collection of exactly one labelled value.
 */
class SingleItem<out Type : TypeNode>(val label: Label, val value: Type) : ItemCollection<Type>() {
    /**
     * This is always a one-element list.
     */
    override fun pairs(): List<Pair<Label, Type>> = listOf(label to value)
}
