/*
 * Adapts a (SpannableStringBuilder, Boolean) callback so both arguments go unchanged to the
 * fragment's onAnswerChanged.
 */
package lib.wordbit.delivery.others

import android.text.SpannableStringBuilder
import lib.page.core.util.CLog

class FirstAnswerChangeListener(private val fragment: DeliveryTalkFragment) :
    Function2<SpannableStringBuilder, Boolean, Unit> {

    override operator fun invoke(spanable: SpannableStringBuilder, state: Boolean) {
        // Error-level log marks that listener 1 fired.
        CLog.e("onAnswerChanged: 1" )
        fragment.onAnswerChanged(spanable, state)
    }
}
