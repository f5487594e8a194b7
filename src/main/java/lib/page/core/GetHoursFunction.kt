/*
 * Pure expression function that takes one datetime and returns its hour of day as an integer.
 */
package lib.page.core

import java.util.Calendar

internal object GetHoursFunction : BaseFunction() {
    override val Name: String = "getHours"
    override val Args: List<FunctionArgument> = listOf(FunctionArgument(ValueType.DATETIME))
    override val ReturnType: ValueType = ValueType.INTEGER
    override val IsPure: Boolean = true

    @Throws(EvaluationException::class)
    override fun evaluate(evaluationContext: EvaluationContext, expressionContext: ExpressionContext, args: List<Any>): Any {
        val result = ParseUtils.toCalendar(args[0] as DateTime)
        // HOUR_OF_DAY is the 24-hour field, so 3 PM gives 15; the value is widened to Long to
        // match the INTEGER return type.
        return result.get(Calendar.HOUR_OF_DAY).toLong()
    }
}
