/*
 * Builds an info box by inflating a layout into itself, binding its container, header and content
 * views, and styling them from ThemeUtil. The inflate runs as a property initializer, before init
 * calls initViews, which binds the views and then applies the theme.
 */
package lib.wordbit.infobox

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.ThemeUtil

public class LayoutInfoboxHorizontal(context: Context) : LinearLayout(context) {

    private val context: Context = context
    /**
     * Inflating with this as the root attaches the layout to this view and returns this, so the
     * cast holds and later settings change the box itself.
     */
    private val mOwnLayout: LinearLayout =
        inflate(context, R.layout.infobox_horizontal, this) as LinearLayout

    private lateinit var container: LinearLayout
    internal lateinit var header_info: TextView
    internal lateinit var text_info_content: TextView


    init {
        initViews()
    }

    /**
     * Reads the lateinit views, so it only works once initViews has bound them.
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
        this.text_info_content = mOwnLayout.findViewById(R.id.text_info_content)

        applyTheme()
    }

}
