package lib.page.core.weather

/**
 * Bus event posted when the user switches the weather temperature unit (Celsius / Fahrenheit).
 */
class TempTypeChangeEvent
