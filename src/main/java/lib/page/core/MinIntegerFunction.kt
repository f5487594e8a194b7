/*
 * Defines an always-enabled expression function named minInteger that takes no parameters, ignores
 * its contexts and arguments, and always returns the smallest Long.
 */
package lib.page.core

internal object MinIntegerFunction : FunctionBase() {

    val NAME = "minInteger"

    private val PARAMETERS = emptyList<ParameterBase>()
    val RETURN_TYPE = ValueType.INTEGER

    override fun getName(): String {
        return NAME
    }

    override fun getParameters(): List<ParameterBase> {
        return PARAMETERS
    }

    override fun isEnabled(): Boolean {
        return true
    }

    override val returnType: ValueType
        get() = RETURN_TYPE

    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any>
    ): Long {
        // Yields -9223372036854775808, the lowest 64-bit value, whatever args hold.
        return java.lang.Long.MIN_VALUE
    }
}
