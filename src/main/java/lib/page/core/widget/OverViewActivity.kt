package lib.page.core.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.databinding.ActivityOverlayContentsBinding
import lib.page.core.util.ViewExtensions

/**
 * Full-screen popup host: shows the layout whose resource id arrives in the "popup_layout" extra
 * and closes when that content is tapped.
 */
class OverViewActivity : BaseActivity2() {
    lateinit var binding: ActivityOverlayContentsBinding

    var startX = 0F
    var startY = 0F

    fun addMoveField(touchArea: View) {
        touchArea.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // event.x/y are relative to the view itself, so after the view moves the next
                    // delta is measured from its new position; startX/startY stay at the press
                    // point.
                    val moveX = event.x - startX
                    val moveY = event.y - startY

                    v.x = v.x + moveX
                    v.y = v.y + moveY
                    true
                }
                else -> {
                    // Every event is consumed, so taps on the drag area never reach click handling
                    // of views behind it.
                    true
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)

        binding = DataBindingUtil.setContentView<ActivityOverlayContentsBinding>(this, R.layout.activity_overlay_contents)

        // -1 is the "no layout given" marker; without a valid resource id there is nothing to
        // show, so the activity closes at once.
        val contentLayout = intent.getIntExtra("popup_layout", -1)

        if (contentLayout == -1) {
            finish()
        } else {

            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val contentView = inflater.inflate(contentLayout, null)

            val params = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.popupField.addView(contentView, params)
            // The drag listener goes on the container, not the inflated content, so the whole
            // popup moves as one.
            addMoveField(binding.popupField)


            with(ViewExtensions) {
                // Throttled click, so a quick double tap calls finish() once.
                contentView.onThrottleClick {
                    finish()
                }
            }
        }
    }
}
