/*
 * Gets a bitmap from fragment.goneBtnForScreen(false) and, only when one is returned, passes it
 * with the given view to ImageUtil.shareView2.
 */
package lib.wordbit.delivery.others

import android.view.View
import kotlinx.coroutines.CoroutineScope
import lib.page.core.ImageUtil

class ShareViewBitmap(private val fragment: DeliveryTalkFragment, private val view: View) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = fragment.goneBtnForScreen(false)
        if (bitmap != null) {
            ImageUtil.shareView2(view, bitmap)
        }
    }
}
