/*
 * Defines the BOOLEAN array-element function named getBooleanFromArray, which returns the
 * evaluated element only when it is already a Boolean.
 */
package lib.page.core

/**
 * 매개변수로부터 불린을 추출
 */
object GetBooleanFromArrayFunction : ArrayElementFunction(ValueType.BOOLEAN) {
    const val FUNCTION_NAME = "getBooleanFromArray"

    override val functionName: String
        get() = FUNCTION_NAME

    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any>
    ): Any {
        val arg = evaluateArrayElement(functionName, args)
        // Any other element type, such as the string "true", goes to reportWrongElementType.
        return (arg as? Boolean) ?: run {
            reportWrongElementType(functionName, args, resultType, arg)
        }
    }
}
