package lib.page.core.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale

/**
 * Wraps a context whose configuration carries the requested language, for use from
 * attachBaseContext-style hooks.
 */
class LocaleContextWrapper(base: Context?) : ContextWrapper(base) {

    companion object {
        /**
         * Set the locale of the context wrapper for a new language if provided and different to the system default
         * @param context the context to wrap
         * @param language the desired language of the resource if different from the default.
         * @return a new `ContextWrapper`
         */
        fun wrap(context: Context, language: String): ContextWrapper {
            var context = context
            val res = context.resources
            val configuration: Configuration = res.getConfiguration()

            // Read differently on N and above, where configuration holds a locale list instead of
            // a single locale.
            @SuppressLint("ObsoleteSdkInt") val currentLocale: Locale?

            // get the system default locale
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                currentLocale = getSystemLocale(configuration)
            } else {
                currentLocale = getSystemLocaleLegacy(configuration)
            }


            // if a different language has been requested then create a new locale and update
            // the configuration.
            if ("" != language && !currentLocale?.language.equals(language, false)) {
                val newLocale = Locale(language)
                // Also changes the process-wide default locale, so later Locale.getDefault calls
                // see the new language.
                Locale.setDefault(newLocale)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSystemLocale(configuration, newLocale)
                } else {
                    setSystemLocaleLegacy(configuration, newLocale)
                }
            }

            // wrap the context and update it's configuration
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                context = context.createConfigurationContext(configuration)
            } else {
                context.resources.updateConfiguration(
                    configuration,
                    context.resources.displayMetrics
                )
            }

            return LocaleContextWrapper(context)
        }

        @RequiresApi(Build.VERSION_CODES.N)
        fun getSystemLocale(config: Configuration): Locale? {
            // Takes only the first entry of the locale list; other preferred locales are ignored.
            return config.getLocales()[0]
        }

        @RequiresApi(Build.VERSION_CODES.N)
        fun  setSystemLocale(config: Configuration, locale: Locale?) {
            config.setLocale(locale)
        }

        fun getSystemLocaleLegacy(config: Configuration): Locale? {
            return config.locale
        }

        fun setSystemLocaleLegacy(config: Configuration, locale: Locale) {
            config.locale = locale
        }
    }


}
