/*
 * Scrolls the fragment's scroll view to its top; call it on the main thread.
 */
package lib.wordbit.delivery.others

import android.widget.ScrollView

fun scrollToTopCoroutine(fragment: DeliveryIdiomFragment) {
    fragment.binding.layoutFunScroll.fullScroll(ScrollView.FOCUS_UP)
}
