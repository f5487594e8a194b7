package lib.page.core.weather

/**
 * One hour of the forecast: time (epoch seconds), weather entries, temperature and chance of rain.
 */
class HourlyForecastModel {
    class WeatherModel(val dt: Long, val weather: List<Any>, val main: Main, val pop: Double)

    class Main(val temp: Double)

    class Weather(val icon: String)
}
