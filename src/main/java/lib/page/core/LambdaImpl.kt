/*
 * Continuation base carrying a lambda arity; toString reports a lambda name when no completion
 * exists, otherwise the continuation text.
 */
package lib.page.core

public abstract class LambdaImpl(override val arity: Int, completion: ResultContinuation<Any?>?) : ContinuationImpl2(completion), Lambda<Any?> {
    constructor(arity: Int) : this(arity, null)

    override fun toString(): String =
        if (completion == null)
            KClassFactory.getExtensionName(this) // this is lambda
        else
            super.toString() // this is continuation
}
