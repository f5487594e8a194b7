/*
 * Defines getYear, a pure expression function that takes one DATETIME argument and returns its
 * calendar year as an INTEGER. The overrides expose its name, argument list, return type and
 * purity.
 */
package lib.page.core

import java.util.Calendar

object GetYearFunction : BaseFunction() {
  private val FUNCTION_NAME = "getYear"
  private val ARG_TYPES = listOf(FunctionArgument(EvaluableType.DATETIME))
  private val RETURN_TYPE = EvaluableType.INTEGER
  private val PURE = true

  override val argTypes: List<FunctionArgument>
    get() = ARG_TYPES
  override val returnType: EvaluableType
    get() = RETURN_TYPE

  override val functionName: String
    get() = FUNCTION_NAME

  override val isPure: Boolean
    get() = PURE

  @Throws(EvaluableException::class)
  override fun evaluate(evaluationContext: EvaluationContext, expressionContext: ExpressionContext, args: List<Any>): Any? {
    val option = args[0] as DateTime
    // Calendar yields an Int year, which is widened to Long; for example, 2024 becomes 2024L.
    return DateTimeUtils.toCalendar(option).get(Calendar.YEAR).toLong()
  }
}
