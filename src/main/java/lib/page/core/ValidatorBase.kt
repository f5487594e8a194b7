package lib.page.core

/**
 * Base of input validators; allowEmpty tells whether an empty input may pass.
 */
abstract class ValidatorBase(val allowEmpty: Boolean) {
    /**
     * The base never reads allowEmpty; each subclass decides how it applies.
     */
    abstract fun isValid(input: String): Boolean
}
