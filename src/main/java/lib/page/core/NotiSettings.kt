package lib.page.core

/** Keys of the review-notification switches (one per review type, plus the matching game). */
object NotiSettings {
    const val unknownCertainKey = "key_noti_unknown_certain"
    const val intervalKey = "key_noti_interval"
    const val todayKey = "key_noti_today"
    const val yesterdayKey = "key_noti_yesterday"
    const val weekKey = "key_noti_week"
    const val monthKey = "key_noti_month"
    const val studyKey = "key_noti_study"
    const val matchingGameKey = "key_noti_matching_game"

    @JvmStatic fun getBothKey() = unknownCertainKey
    @JvmStatic fun getIntervalKey() = intervalKey
    @JvmStatic fun getTodayKey() = todayKey
    @JvmStatic fun getYesterdayKey() = yesterdayKey
    @JvmStatic fun getWeekKey() = weekKey
    @JvmStatic fun getMonthKey() = monthKey
    @JvmStatic fun getStudyKey() = studyKey
    @JvmStatic fun getMatchKey() = matchingGameKey
}
