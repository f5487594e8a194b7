/*
 * A zero-argument function object that creates a new PropertyHolder.Accessor for owner on each
 * call.
 */
package lib.page.core

class ChannelFactory(private val owner: PropertyHolder) :
    kotlin.jvm.internal.Lambda<PropertyHolder.Accessor<*>>(0),
    () -> PropertyHolder.Accessor<*> {

    override fun invoke(): PropertyHolder.Accessor<*> {
        return PropertyHolder.Accessor(owner)
    }
}
