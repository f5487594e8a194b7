/*
 * A zero-argument function object that returns owner.resolve applied to computeSource(), with null
 * for both other arguments.
 */
package lib.page.core

class ChannelStarter(private val owner: PropertyHolder) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        with(owner) {
            return resolve(computeSource(), null, null)
        }
    }
}
