/*
 * Builds an info box by inflating a layout into itself, binding its container, header and content
 * views, and theming them. The theme always sets the background and header style, but a shared
 * constant can keep the content text's own colour. The inflate runs as a property initializer,
 * before initViews binds and themes.
 */
package lib.wordbit.infobox

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import lib.page.core.ScreenNavigator
import lib.wordbit.R
import lib.wordbit.ThemeUtil

public class LayoutInfoboxVertical(context: Context) : LinearLayout(context) {

    private val context: Context = context
    /**
     * Inflating with this as root returns this, so the cast succeeds and mOwnLayout is the box.
     */
    private val mOwnLayout: LinearLayout =
        inflate(context, R.layout.infobox_vertical, this) as LinearLayout

    private lateinit var container: LinearLayout
    internal lateinit var header_info: TextView
    internal lateinit var text_info_content: TextView

    init {
        initViews()
    }

    fun applyTheme() {
        container.background = ThemeUtil.getDetail2BackgroundDrawable()
        ThemeUtil.applySecondaryStyle(header_info)
        // When the flag is set, the content keeps whatever colour it already has instead of the
        // secondary colour.
        if (!ScreenNavigator.constants.keepInfoTextColor)
            text_info_content.setTextColor(ThemeUtil.getSecondaryTextColor())
    }

    fun initViews() {
        val params = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        mOwnLayout.layoutParams = params
        mOwnLayout.orientation = LinearLayout.VERTICAL
        mOwnLayout.gravity = Gravity.CENTER

        this.container = mOwnLayout.findViewById(R.id.container)
        this.header_info = mOwnLayout.findViewById(R.id.header_info)
        this.text_info_content = mOwnLayout.findViewById(R.id.text_info_content)

        applyTheme()
    }

}
