/*
 * Asks the activity to show daily popups one by one, in the order given by a comma-separated
 * preference, and stops at the first one that reports it was shown. That popup's analytics events
 * are sent, true is stored in resultHolder and invoke returns, so later popups are not tried. If
 * no popup is shown, false is stored, usually after a completion event. The holder is the only
 * output, and it is left untouched if an activity call throws.
 */
package lib.wordbit

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import lib.page.core.AppInstance
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger

/**
 * 설정된 순서대로 팝업을 확인하고, 처음 표시된 팝업에서 멈춤.
 * 표시 여부는 [resultHolder] 에 저장.
 */
class DailyPopupCheck(
    private val resultHolder: AtomicReference<Boolean?>,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The preference decides which popups are tried and in what order; when it is unset, all
        // seven names are tried in the order written here.
        val deliveryOrder: String = Prefs.get("new_delivery_configure",
            "showDailyDelivery,showDailyReport,showDailyReview,showDeliveryWeather,showMyMemoDelivery,showMatchGame,showPreviewMatchGame")
        // Entries are not trimmed, so a name with spaces around it matches no constant and goes to
        // the else branch; a repeated name is tried twice.
        val delivetyItems: List<String> = deliveryOrder.split(",")

        // An indexed loop is used because the else branch needs to know whether it is on the last
        // entry.
        for (index in delivetyItems.indices) {
            when (val item = delivetyItems[index]) {
                // The daily delivery popup is tried only when the app instance has content;
                // otherwise the loop moves on to the next name.
                DAILY_DELIVERY -> {
                    // 사용자 레벨업
                    if(AppInstance.getOrCreate().hasContent()) {
                        CLog.i("JDI_0830", "666 : item = $item")
                        val res = activity.showDailyDelivery()
                        // Every branch follows this rule: true means log, store true and return at
                        // once; false lets the loop continue.
                        if(res) {
                            EventLogger.sendEventLog("main_with_delivery_level_up")
                            resultHolder.set(true);
                            /// 팝업 존재 ///////////////////////////////////////////
                            return
                        }
                    }
                }
                DELIVERY_WEATHER -> {
                    val res = activity.showDeliveryWeather()
                    if(res) {
                        EventLogger.sendEventLog("main_with_delivery_weather")
                        resultHolder.set(true);
                        /// 팝업 존재 ///////////////////////////////////////////
                        return
                    }
                }
                MY_MEMO_DELIVERY -> {
                    val res = activity.showMyMemoDelivery()
                    if(res) {
                        EventLogger.sendEventLog("main_with_delivery_memo")
                        resultHolder.set(true);
                        /// 팝업 존재 ///////////////////////////////////////////
                        return
                    }
                }
                PREVIEW_MATCH_GAME -> {
                    CLog.i("JDI_0830", "666 : item = $item")
                    val res = activity.showPreviewMatchGame()
                    if(res) {
                        EventLogger.sendEventLog("delivery_preview_match_from_auto")
                        EventLogger.sendEventLog("main_with_delivery_prev_match")
                        resultHolder.set(true);
                        /// 팝업 존재 ///////////////////////////////////////////
                        return
                    }
                }
                MATCH_GAME -> {
                    CLog.i("JDI_0830", "666 : item = $item")
                    val res = activity.showMatchGame()
                    if(res) {
                        EventLogger.sendEventLog("delivery_match_from_auto")
                        EventLogger.sendEventLog("main_with_delivery_match")
                        resultHolder.set(true);
                        /// 팝업 존재 ///////////////////////////////////////////
                        return
                    }
                }
                DAILY_REPORT -> {
                    CLog.i("JDI_0830", "666 : item = $item")
                    val res = activity.showDailyReport()
                    if(res) {
                        EventLogger.sendEventLog("main_with_delivery_report")
                        resultHolder.set(true);
                        /// 팝업 존재 ///////////////////////////////////////////
                        return
                    }
                }
                DAILY_REVIEW -> {
                    CLog.i("JDI_0830", "666 : item = $item")
                    val res = activity.showDailyReview()
                    if(res) {
                        EventLogger.sendEventLog("main_with_delivery_review")
                        resultHolder.set(true);
                        /// 팝업 존재 ///////////////////////////////////////////
                        return
                    }
                }
                else -> {
                    // An unknown last entry stores false and returns without sending the
                    // completion event below; an unknown earlier entry is only logged.
                    if (index == delivetyItems.size - 1) {
                        CLog.i("JDI_0830", "666 : item end = $item")
                        resultHolder.set(false);
                        return
                    } else {
                        CLog.i("JDI_0830", "555 : item end = $item")
                    }
                }
            }
        }
        /// 모든 팝업이 생성되지 않음.
        EventLogger.sendEventLog("main_with_delivery_done")
        // Reached when the last entry was a known popup that was not shown.
        resultHolder.set(false);
        return
    }

    /**
     * These values must match the preference entries exactly, including case, for a branch to be
     * chosen.
     */
    companion object {
        private const val DAILY_DELIVERY = "showDailyDelivery"
        private const val DELIVERY_WEATHER = "showDeliveryWeather"
        private const val MY_MEMO_DELIVERY = "showMyMemoDelivery"
        private const val PREVIEW_MATCH_GAME = "showPreviewMatchGame"
        private const val MATCH_GAME = "showMatchGame"
        private const val DAILY_REPORT = "showDailyReport"
        private const val DAILY_REVIEW = "showDailyReview"
    }
    
}
