package lib.page.core

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.Random

/**
 * Shared random source (reseedable) plus the day and locale helpers the screens call before
 * building their views.
 */
object RandomUtil {

    /**
     * Replaced by setSeed; the same seed then gives the same sequence from nextInt.
     */
    private var random = Random()

    @JvmStatic
    fun setSeed(context: Context?, seed: Long) {
        random = Random(seed)
    }

    /** 0 until bound; a bound of 0 or less gives 0. */
    @JvmStatic
    fun nextInt(bound: Int): Int = if (bound > 0) random.nextInt(bound) else 0

    /**
     * The same rule as nextInt: a max of 0 or less gives 0.
     */
    @JvmStatic
    fun nextIndex(max: Int): Int = nextInt(max)

    /** Today (now) moved by offset days. */
    @JvmStatic
    fun getDate(offset: Int): Date {
        val cal = Calendar.getInstance()
        // Calendar carries over month and year ends, so an offset of -1 on the first day of a year
        // gives the last day of the previous year.
        cal.add(Calendar.DAY_OF_YEAR, offset)
        return cal.time
    }

    @JvmStatic
    fun daysAgo(days: Int): Date = getDate(-days)

    /** The start of the "yyyyMMdd" day moved by offset days; an unreadable date counts as today. */
    @JvmStatic
    fun getDateWithOffset(date: String?, offset: Int): Date {
        val cal = Calendar.getInstance()
        try {
            // A null or empty string fails to parse and leaves the current time.
            SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).parse(date ?: "")?.let { cal.time = it }
        } catch (e: Exception) {
        }
        // The time of day is zeroed before the offset, so the result is local midnight.
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        cal.add(Calendar.DAY_OF_YEAR, offset)
        return cal.time
    }

    /** Puts the language into the context's resources, so strings loaded next use it. */
    @JvmStatic
    fun applyLocale(context: Context?, language: String?) {
        // With no context or no language, the resources are left unchanged.
        if (context == null || language.isNullOrEmpty()) return
        val locale = Locale(language)
        val res = context.resources
        val config = res.configuration
        // Only the language is changed; the rest of the configuration stays as it was.
        config.setLocale(locale)
        @Suppress("DEPRECATION")
        res.updateConfiguration(config, res.displayMetrics)
    }

    @JvmStatic
    fun prepare(context: Context?, language: String?) = applyLocale(context, language)

    @JvmStatic
    fun setLocale(context: Context?, language: String?) = applyLocale(context, language)
}
