package lib.page.core.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import lib.page.core.BaseActivity2
import lib.page.core.R
import lib.page.core.databinding.ActivityOverlayContentsBinding
import lib.page.core.util.ViewExtensions
import kotlin.math.abs

/**
 * Full-screen popup host: shows the layout whose resource id arrives in the "popup_layout" extra,
 * moves it when it is dragged and closes when that content is tapped.
 */
class OverViewActivity : BaseActivity2() {
    lateinit var binding: ActivityOverlayContentsBinding

    var startX = 0F
    var startY = 0F
    var downRawX = 0F
    var downRawY = 0F

    fun addMoveField(touchArea: View) {
        touchArea.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startX = event.x
                    startY = event.y
                    downRawX = event.rawX
                    downRawY = event.rawY
                    true
                }
                MotionEvent.ACTION_MOVE -> {
                    // event.x/y are relative to the touched view, which moves with the popup
                    // field, so after a move the next delta is measured from its new position;
                    // startX/startY stay at the press point.
                    val moveX = event.x - startX
                    val moveY = event.y - startY

                    binding.popupField.x = binding.popupField.x + moveX
                    binding.popupField.y = binding.popupField.y + moveY
                    true
                }
                MotionEvent.ACTION_UP -> {
                    // Let go within the touch slop of the press point, it was a tap, not a drag.
                    val slop = ViewConfiguration.get(v.context).scaledTouchSlop
                    if (abs(event.rawX - downRawX) <= slop && abs(event.rawY - downRawY) <= slop) v.performClick()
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
            // The drag listener moves the container, so the whole popup moves as one. The content
            // takes its own touches, being clickable, so it gets the listener as well.
            addMoveField(binding.popupField)
            addMoveField(contentView)


            with(ViewExtensions) {
                // Throttled click, so a quick double tap calls finish() once.
                contentView.onThrottleClick {
                    finish()
                }
            }
        }
    }
}
