/*
 * A HandlerNode that passes each handled Throwable to the supplied lambda.
 */
package lib.page.core

class ThrowableHandler(@JvmField val handler: (Throwable) -> Unit) : HandlerNode() {
    override fun handle(e: Throwable) {
        handler(e)
    }
}
