package lib.page.core.weather

import java.util.Locale

/**
 * Weather helpers tied to the device locale.
 */
object LocationUtils {
    /**
     * Default temperature unit for the weather setting: 0 Celsius, 1 Fahrenheit (the countries
     * that use Fahrenheit: US, Liberia, Myanmar).
     */
    val tempType: Int
        get() = if (Locale.getDefault().country in listOf("US", "LR", "MM")) 1 else 0
}
