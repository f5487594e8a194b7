/*
 * Click handler that opens WeatherActivity from the clicked view's context. It passes a fixed dark
 * background color and the current theme's button, status bar and checkbox resources as extras.
 */
package lib.wordbit.learning

import android.content.Intent
import android.graphics.Color
import android.view.View
import lib.page.core.weather.WeatherActivity
import lib.wordbit.ThemeUtil

object WeatherButtonClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        val intent = Intent(it.context, WeatherActivity::class.java)
        // The hex string has no alpha, so parseColor yields an opaque ARGB int.
        intent.putExtra("bg_color", Color.parseColor("#323232"))
        intent.putExtra("btn_bg_res", ThemeUtil.getDefaultRoundColorButtonRes())
        intent.putExtra("theme_color", ThemeUtil.getStatusBarColor())
        intent.putExtra("checkbox_res", ThemeUtil.getThemeCheckboxRes())
        it.context.startActivity(intent)
    }
}
