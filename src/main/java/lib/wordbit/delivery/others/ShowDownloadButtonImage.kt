/*
 * Gets a bitmap from fragment.goneBtnForScreen(false) and, when it is not null, loads it into the
 * btnFunDownload view through ImageUtil.glide. A null result does nothing.
 */
package lib.wordbit.delivery.others

import kotlinx.coroutines.CoroutineScope
import lib.page.core.ImageUtil
import lib.page.core.util.CLog

class ShowDownloadButtonImage(private val fragment: DeliveryTalkFragment) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bitmap = fragment.goneBtnForScreen(false) //다운로드 버튼 이미지 들어가게
        if(bitmap!=null) {
            CLog.d("TESTER", "이미지 넣어짐 실행")
            ImageUtil.glide(fragment.binding.btnFunDownload, bitmap)
        }
    }
}
