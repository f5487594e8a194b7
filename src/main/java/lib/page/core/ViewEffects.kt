package lib.page.core

import android.view.View

/** A short grow-and-back pulse, as the bookmark button gives when its state changes. */
fun View.pulse() {
    // Grows to 1.2 scale in 120 ms, then shrinks back in 120 ms, 240 ms in all.
    animate().scaleX(1.2f).scaleY(1.2f).setDuration(120).withEndAction {
        animate().scaleX(1f).scaleY(1f).setDuration(120).start()
    }.start()
}

/** Keeps the button drawn above the menu field behind it. */
fun View.ensureBorderVisible() {
    bringToFront()
}
