/*
 * Maps GestureDetector callbacks to optional single- and double-tap lambdas. When both are set, a
 * single tap waits for confirmation, so a double tap does not also fire it.
 */
package lib.page.core

import android.view.GestureDetector
import android.view.MotionEvent

class TapGestureListener(
    /**
     * LongClick대기 여부
     */
    val awaitLongClick: Boolean) : GestureDetector.SimpleOnGestureListener() {
    var onSingleTap: (() -> Unit)? = null
    var onDoubleTap: (() -> Unit)? = null

    /**
     * True only if a lambda is set and awaitLongClick is false; GestureDetector returns this for
     * ACTION_DOWN.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return if(awaitLongClick) false else onDoubleTap!=null || onSingleTap!=null

    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // invoke() yields Unit, never null, so this returns true whenever the lambda is set.
        onDoubleTap?.invoke()?.run { return@onDoubleTap true };
        return false;
    }

    /**
     * Without a double-tap handler, a single tap fires on release with no wait.
     */
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        if (onDoubleTap == null) {
            onSingleTap?.invoke()?.run { return@onSingleTapUp true };
        }
        return false;
    }

    /**
     * The detector calls this only after the double-tap timeout passes without a second tap.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        if (onDoubleTap != null && onSingleTap != null) {
            onSingleTap?.invoke()?.run { return@onSingleTapConfirmed true };
        }
        return false;
    }
}
