package lib.page.core

/**
 * Indicator settings of the layout library; callers use only the style enum.
 */
class IndicatorConfig {

    enum class IndicatorStyle(private val value: String) {
        SCALE("scale"),
        WORM("worm"),
        SLIDER("slider");

        companion object {
            /**
             * Returns the string each entry was declared with, e.g. WORM gives "worm".
             */
            fun toValueString(obj: IndicatorStyle): String = obj.value
        }
    }
}
