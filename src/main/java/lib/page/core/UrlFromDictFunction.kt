/*
 * Expression function getUrlFromDict that takes a dictionary followed by repeated string
 * arguments, hands them to checkArgs, and returns the result as a URL. A non-string result, or a
 * string that cannot be resolved as a URL, throws a function error.
 */
package lib.page.core

object UrlFromDictFunction : FunctionBase() {
    /**
     * Marked impure, so evaluation results of this function are not treated as constant.
     */
    override val isPure: Boolean = false
    override val name: String get() = FUNCTION_NAME
    override val returnType: ValueType get() = RETURN_TYPE
    override val argSignatures: List<FunctionParameter> get() = ARG_SIGNATURES

    // Resolves the looked-up string as a URL, or fails with a function error.
    fun resolveUrl(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any?>
    ): String {
        return checkArgs(name, args).let {
            when(it) {
                is String -> it.resolveAsUrl() ?: throwFunctionException(name, args, returnType, it)
                else -> throwFunctionException(name, args, returnType, it)
            }
        }
    }

    override fun invoke(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any?>
    ): Any {
        return resolveUrl(evaluationContext, expressionContext, args).asRuntimeExpressionResultType()
    }

    private const val FUNCTION_NAME = "getUrlFromDict"
    /**
     * The first argument must be a dictionary, and the string parameter may repeat.
     */
    private val ARG_SIGNATURES = listOf(
        FunctionParameter(type = ValueType.DICT),
        FunctionParameter(type = ValueType.STRING, validateRepeat = true)
    )
    private val RETURN_TYPE = ValueType.URL

}
