/*
 * Counts a shared counter down once a second for three seconds, alternating the match nudge icon
 * and showing the count, then posts a match NudgeEvent.
 */
package lib.wordbit

import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import java.util.concurrent.atomic.AtomicReference
import lib.page.core.EventBus
import lib.page.core.NudgeEvent

class MatchNudgeTimer(
    private val counter: AtomicReference<Int?>,
    private val imageView: ImageView,
    private val textView: TextView,
) : CountDownTimer((3 * 1000).toLong(), 1000) {
    override fun onTick(millisUntilFinished: Long) {
        // The counter must be non-null before the timer starts, or !! throws; starting from 3,
        // ticks show 2 with the plain icon, then 1 with the pressed icon.
        counter.set(counter.get()!! - 1)
        if (counter.get()!! % 2 == 1) {
            imageView.setImageResource(R.drawable.match_nudge_icon_pressed)
        } else {
            imageView.setImageResource(R.drawable.match_nudge_icon)
        }
        textView.setText(counter.get().toString())
    }

    override fun onFinish() {
        EventBus.getDefault().post(NudgeEvent("match"))
    }
}
