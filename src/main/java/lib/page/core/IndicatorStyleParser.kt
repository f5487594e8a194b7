/*
 * Turns a string back into an IndicatorStyle by comparing it with the toValueString form of SCALE,
 * WORM and SLIDER, which reverses IndicatorStyleToString. A string that matches none of them,
 * including one that differs only in case, gives null.
 */
package lib.page.core

object IndicatorStyleParser : (String) -> IndicatorConfig.IndicatorStyle? {
    override fun invoke(string: String): IndicatorConfig.IndicatorStyle? = when (string) {
        IndicatorConfig.IndicatorStyle.toValueString(IndicatorConfig.IndicatorStyle.SCALE) -> IndicatorConfig.IndicatorStyle.SCALE
        IndicatorConfig.IndicatorStyle.toValueString(IndicatorConfig.IndicatorStyle.WORM) -> IndicatorConfig.IndicatorStyle.WORM
        IndicatorConfig.IndicatorStyle.toValueString(IndicatorConfig.IndicatorStyle.SLIDER) -> IndicatorConfig.IndicatorStyle.SLIDER
        else -> null
    }
}
