/*
 * Function object that turns an IndicatorStyle into its string via IndicatorStyle.toValueString.
 */
package lib.page.core

object IndicatorStyleToString : (IndicatorConfig.IndicatorStyle) -> String {
    override fun invoke(v: IndicatorConfig.IndicatorStyle): String = IndicatorConfig.IndicatorStyle.toValueString(v)
}
