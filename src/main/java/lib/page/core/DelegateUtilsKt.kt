/*
 * Both extensions take a delegate-style receiver and property, ignore both, and return the
 * receiver's invoke() result.
 */
package lib.page.core

import kotlin.reflect.KProperty as Property

fun <T> ConditionalValue<T>.getValueOf(thisRef: Any?, property: Property<*>): T {
    return invoke()
}

fun <T> ValueProvider2<T>.getValueOf(thisRef: Any?, property: Property<*>): T { return invoke() }
