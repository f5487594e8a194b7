/*
 * A suspend step that saves the bitmap returned by goneBtnForScreen(false) for the download button
 * through BitmapUtil.
 */
package lib.wordbit.delivery.others

import kotlinx.coroutines.CoroutineScope
import lib.page.core.BitmapUtil
import lib.page.core.util.CLog

class SaveDownloadButtonBitmap(
    private val fragment: DeliveryPatternFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When goneBtnForScreen returns null, nothing is logged or saved.
        fragment.goneBtnForScreen(false)?.let {
            CLog.d("DEVTAG", "이미지 넣어짐 실행")
            BitmapUtil.saveBitmap(fragment.binding.btnFunDownload, it)
        }
    }
}
