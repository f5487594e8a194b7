/*
 * Builds a themed vertical box that shows a conjugation header, a form line and a "more" icon
 * inside a container. The constructor inflates the layout into this view and then calls initViews,
 * which looks up the child views and applies the theme. Other classes in the module reach the
 * three internal child views directly.
 */
package lib.wordbit.infobox.conju

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import lib.wordbit.R
import lib.wordbit.ThemeUtil

class LayoutInfoboxConju(context: Context) : LinearLayout(context) {

    private val context: Context
    private val own_layout: LinearLayout

    private lateinit var container: LinearLayout
    internal lateinit var header_info: TextView
    internal lateinit var text_conju_form: TextView
    internal lateinit var image_more: ImageView
    init {
        this.context = context
        // Passing this as root attaches the layout and returns this same view, so own_layout is
        // this LinearLayout.
        own_layout = inflate(context, R.layout.infobox_conju, this) as LinearLayout
        initViews()
    }

    fun applyTheme() {
        container.background = ThemeUtil.getInfoboxItemBackground()

        ThemeUtil.applySecondaryStyle(header_info)
        text_conju_form.setTextColor(ThemeUtil.getSecondaryTextColor())
        image_more.setImageResource(ThemeUtil.getMoreConjugationIconRes())
    }

    fun initViews() {
        own_layout.setLayoutParams(LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ))
        own_layout.setOrientation(LinearLayout.VERTICAL)
        own_layout.setGravity(Gravity.CENTER)

        container = own_layout.findViewById(R.id.container)
        header_info = own_layout.findViewById<TextView>(R.id.header_info)
        text_conju_form = own_layout.findViewById<TextView>(R.id.text_conju_form)
        image_more = own_layout.findViewById<ImageView>(R.id.image_more)

        // Called last because applyTheme uses the lateinit views that are looked up just above.
        applyTheme()
    }
}
