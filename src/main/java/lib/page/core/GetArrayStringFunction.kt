/*
 * Defines getArrayString: it returns the value evaluateArray yields only when that value is a
 * String, and reports any other value, null included, through reportWrongResultType.
 */
package lib.page.core

object GetArrayStringFunction : ArrayGetterFunction(
    ValueType.STRING
) {
    override val name: String = "getArrayString"

    override fun evaluate(evaluationContext: EvaluationState, expressionContext: ExpressionEnv, args: List<Any?>): Any? {
        val result = evaluateArray(name, args)
        return result as? String
            ?: reportWrongResultType(name, args, resultType, result)
    }
}
