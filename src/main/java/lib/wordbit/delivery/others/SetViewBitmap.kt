/*
 * A suspend step that sets the bitmap from goneBtnForScreen(false) on the given view through
 * BitmapUtil; a null result skips the call.
 */
package lib.wordbit.delivery.others

import android.view.View
import kotlinx.coroutines.CoroutineScope
import lib.page.core.BitmapUtil

class SetViewBitmap(
    private val fragment: DeliveryPatternFragment,
    private val view: View
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.goneBtnForScreen(false)?.let {
            BitmapUtil.setViewBitmap(view, it)
        }
    }
}
