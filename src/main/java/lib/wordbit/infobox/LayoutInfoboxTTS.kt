/*
 * Builds an info box with a header, an icon and a content line by inflating a layout into itself
 * and styling it from ThemeUtil. The inflate happens as a property initializer, so init's
 * initViews finds the inflated views, binds them and then themes them.
 */
package lib.wordbit.infobox

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.ThemeUtil

public class LayoutInfoboxTTS(context: Context) : LinearLayout(context) {

    private val context: Context = context
    /**
     * With this as the root, the inflated layout is attached here and this is returned, so
     * mOwnLayout is the box itself.
     */
    private val mOwnLayout: LinearLayout =
        inflate(context, R.layout.infobox_tts_vertical, this) as LinearLayout

    private lateinit var container: LinearLayout
    internal lateinit var header_info: TextView
    internal lateinit var header_icon: ImageView
    internal lateinit var text_info_content: TextView

    init {
        initViews()
    }

    /**
     * Calling this before initViews would hit unset lateinit views and throw.
     */
    fun applyTheme() {
        container.background = ThemeUtil.getDetail2BackgroundDrawable()
        ThemeUtil.applySecondaryStyle(header_info)
        text_info_content.setTextColor(ThemeUtil.getSecondaryTextColor())
    }

    fun initViews() {
        val params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mOwnLayout.layoutParams = params
        mOwnLayout.orientation = LinearLayout.VERTICAL
        mOwnLayout.gravity = Gravity.CENTER

        this.container = mOwnLayout.findViewById(R.id.container)
        this.header_info = mOwnLayout.findViewById(R.id.header_info)
        // The icon is bound for other code to use; applyTheme leaves it unstyled.
        this.header_icon = mOwnLayout.findViewById(R.id.tts_icon_field)
        this.text_info_content = mOwnLayout.findViewById(R.id.text_info_content)

        applyTheme()
    }

}
