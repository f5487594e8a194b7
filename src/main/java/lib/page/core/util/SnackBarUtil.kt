/*
 * Builds a Snackbar whose stock content is replaced by an inflated layout showing the message and
 * an optional icon, placed by gravity with fixed pixel offsets. The constructor does all setup,
 * with initView clearing and styling the Snackbar's layout before attaching the custom view, and
 * initData filling its text and image. Callers then call show; make is a factory with the same
 * defaults.
 */
package lib.page.core.util

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import lib.page.core.R

class SnackBarUtil(view : View,
                   private val message : String,
                   private val gravity : Int,
                   private val imgRes : Int? = null,
                   private val bgRes : Int? = null) {

    private val context : Context = view.context
    /**
     * The text is empty because the stock text view is removed in initView, and 1500 is the
     * duration in milliseconds.
     */
    private val snackbar : Snackbar = Snackbar.make(view, "", 1500)
    private val snackbarLayout = snackbar.view as Snackbar.SnackbarLayout
    /**
     * Inflated without a parent, so it gets its layout params only when added to the Snackbar's
     * layout.
     */
    private val snackbarView = LayoutInflater.from(context).inflate(R.layout.view_snackbar, null, false)
    private lateinit var content : TextView
    /**
     * Assigned only when imgRes is given.
     */
    private lateinit var imageView : ImageView

    init {
        initView()
        initData()
    }

    private fun initData() {
        content = snackbarView.findViewById(R.id.content)
        content.text = message
        imgRes?.let {
            imageView = snackbarView.findViewById(R.id.image)
            imageView.visibility = View.VISIBLE
            imageView.setImageResource(it)
        }
    }

    private fun initView() {
        snackbarLayout.removeAllViews()

        snackbarLayout.setPadding(100, 20, 100, 20)
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(snackbarLayout.context, android.R.color.transparent))

        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = gravity
        // Margins are raw pixels, so TOP sits 220 px below the top edge; gravities other than
        // these three keep their default margins.
        when(gravity) {
            Gravity.CENTER
                -> params.setMargins(0,-100,0,0)
            Gravity.TOP
                -> params.setMargins(0,220,0,0)
            Gravity.BOTTOM
                -> params.setMargins(0,0,0,100)
        }
        snackbar.view.layoutParams = params

        // A custom background also sets the message text to 16 dip.
        bgRes?.let {
            snackbarView.findViewById<View>(R.id.layout).setBackgroundResource(it)
            snackbarView.findViewById<TextView>(R.id.content).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }

        // After removeAllViews this is the Snackbar's only child.
        snackbarLayout.addView(snackbarView, 0)
    }

    fun show() {
        snackbar.show()
    }

    companion object {

        fun make(
            view: View,
            message: String,
            gravity: Int,
            imgRes : Int? = null,
            bgRes : Int? = null
        ) : SnackBarUtil {
            return SnackBarUtil(view, message, gravity, imgRes, bgRes)
        }

    }
}
