/*
 * Extends Property with a scope that is both a Property.PropertySource and a PropertyAccessor of
 * Unit.
 */
package lib.page.core

interface Store<V> : Property<V> {

    val scope: StoreScope<V>

    interface StoreScope<V> : Property.PropertySource<V>, PropertyAccessor<Unit>
}
