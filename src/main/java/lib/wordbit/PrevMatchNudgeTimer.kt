/*
 * Runs the same three-second, once-a-second countdown as the match nudge, but with the preview
 * icons, and posts a prev_match NudgeEvent when it finishes.
 */
package lib.wordbit

import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import java.util.concurrent.atomic.AtomicReference
import lib.page.core.EventBus
import lib.page.core.NudgeEvent

class PrevMatchNudgeTimer(
    private val counter: AtomicReference<Int?>,
    private val imageView: ImageView,
    private val textView: TextView
) : CountDownTimer((3 * 1000).toLong(), 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // The counter must be non-null before start, or !! throws; odd counts show the pressed
        // icon and even counts show the plain one, so starting from 3 the ticks show 2 plain, then
        // 1 pressed.
        counter.set(counter.get()!! - 1)
        if (counter.get()!! % 2 == 1) {
            imageView.setImageResource(R.drawable.prev_match_nudge_icon_pressed)
        } else {
            imageView.setImageResource(R.drawable.prev_match_nudge_icon)
        }
        textView.text = counter.get().toString()
    }

    override fun onFinish() {
        EventBus.getDefault().post(NudgeEvent("prev_match"))
    }
}
