package lib.page.core.weather

/**
 * The weather service's forecast answer: its list of hours, each with time (epoch seconds), weather
 * entries, temperature and chance of rain.
 */
class HourlyForecastModel(val list: ArrayList<WeatherModel>) {
    /**
     * main.temp is one temperature per hour, unlike the daily min and max.
     */
    class WeatherModel(val dt: Long, val weather: List<Weather>, val main: Main, val pop: Double)

    class Main(val temp: Double)

    class Weather(val icon: String)
}
