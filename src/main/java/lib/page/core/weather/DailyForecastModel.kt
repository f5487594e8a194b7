package lib.page.core.weather

/**
 * One day of the forecast: date (epoch seconds), weather entries, min/max temperature and chance of
 * rain.
 */
class DailyForecastModel {
    /**
     * dt is epoch seconds; times 1000 gives milliseconds, as LocationUtils does.
     */
    class WeatherModel(val dt: Long, val weather: List<Any>, val temp: Temp, val pop: Double)

    class Temp(val min: Double, val max: Double)

    class Weather(val icon: String)
}
