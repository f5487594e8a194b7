/*
 * A callable that produces a value, paired with a flag telling callers whether that value is
 * valid.
 */
package lib.page.core

interface ConditionalValue<TValue> : () -> TValue {

  val isValid: Boolean
}
