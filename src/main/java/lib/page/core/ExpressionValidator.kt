package lib.page.core

/**
 * Validates by evaluating [calculateExpression]; an empty input passes when [allowEmpty] is set.
 */
class ExpressionValidator(allowEmpty: Boolean, private val calculateExpression: () -> Boolean) : ValidatorBase(
    allowEmpty
) {
    /**
     * Empty input passes only when allowEmpty is set; otherwise the expression alone decides,
     * ignoring the input text.
     */
    override fun isValid(input: String): Boolean {
        return (allowEmpty && input.isEmpty()) || calculateExpression.invoke()
    }

}
