/*
 * Array function that returns the selected element as a URL value when that element is a string
 * that converts to a URL.
 */
package lib.page.core

internal object GetArrayUrlFunction: ArrayElementFunction(
    ValueType.URL
) {
    override val Name: String = "getArrayUrl"

    override fun evaluate(evaluationContext: EvaluationContext, expressionContext: ExpressionContext, args: List<Any>): Any {
        val value = ArrayFunctionHelper.getElement(Name, args)
        (value as? String)?.let { query: String ->
            ArrayFunctionHelper.toUrlOrNull(query)?.let { return UrlValue.from(it) }
        }
        // Reached for elements that are not strings and for strings that do not convert.
        ArrayFunctionHelper.throwWrongType(Name, args, ReturnType, value)
        return Unit
    }
}
