/*
 * Declares three plain enum constants carrying no fields or methods.
 */
package lib.page.core

enum class ConstraintOrigin {
    FOR_SUBTYPING,

    FOR_INCORPORATION,

    FROM_EXPRESSION
}
