package lib.page.core

/** Remote "weather_bg_resource": per background type, a map of resource name to its list. */
data class WeatherBGConfig(
    val map: Map<String, Any?>,
)
