/*
 * Keeps the app's user settings in memory as a singleton backed by rows in the progress table of
 * the user database, keyed by string names such as key_theme_type. When the object is first used,
 * every backing field is filled from the table, text values through readString and flags through
 * readFlag. Each public setter writes the table row first and then updates the cached field.
 * reloadSettings refreshes every cache from the table without writing anything back. The review
 * helpers combine the per-type review flags and their stored hour:minute texts to decide which
 * dated review entry to show, dispatching on DateReviewDao type codes.
 */
package lib.wordbit.data.user

import android.content.Context
import android.hardware.display.DisplayManager
import android.os.PowerManager
import android.text.TextUtils
import android.util.Log
import android.view.Display

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.client.extensions.android.http.AndroidHttp
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import lib.page.core.AppContext
import lib.page.core.ConsentManager
import lib.page.core.ReminderPrefs
import lib.page.core.RemoteConfig
import lib.page.core.ScreenNavigator
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.data.user.SettingTable.SettingContract
import lib.wordbit.setting.SettingsConstants

object UserSettings {
    /**
     * Object properties are initialised top to bottom, and the initialisers below call readString
     * and readFlag, which use this repository. It must therefore stay declared before every
     * table-backed field.
     */
    private val repository = UserDbHelper.getInstance()
    /**
     * This value lives only in memory: no key is read for it and reloadSettings leaves it
     * untouched.
     */
    var defaultPageSize : Int = 12
    // backing values are assigned directly when loading, so nothing is written back
    private var _reviewInterval = true
    /**
     * Each review flag is read back as stored, or as true when its row is missing, in the init
     * block below. Its setter writes the row, updates the cache and then sends an analytics event
     * carrying the new value.
     */
    var reviewInterval: Boolean
        get() = _reviewInterval
        set(isReview) {
            repository.progressTable.updateBooleanByKey("key_review_interval", isReview)
            _reviewInterval = isReview
            EventLogger.sendAddEventLog("delivery_count_interval_0523", isReview)
        }
    private var _reviewToday = true
    var reviewToday: Boolean
        get() = _reviewToday
        set(isReview) {
            repository.progressTable.updateBooleanByKey("key_review_today", isReview)
            _reviewToday = isReview
            EventLogger.sendAddEventLog("delivery_count_today_0523", isReview)
        }
    private var _reviewYesterday = true
    var reviewYesterday: Boolean
        get() = _reviewYesterday
        set(isReview) {
            repository.progressTable.updateBooleanByKey("key_review_yesterday", isReview)
            _reviewYesterday = isReview
            EventLogger.sendAddEventLog("delivery_count_yesterday_0523", isReview)
        }
    private var _reviewWeek = true
    var reviewWeek: Boolean
        get() = _reviewWeek
        set(isReview) {
            repository.progressTable.updateBooleanByKey("key_review_week", isReview)
            _reviewWeek = isReview
            EventLogger.sendAddEventLog("delivery_count_week_0523", isReview)
        }
    private var _reviewMonth = true
    var reviewMonth: Boolean
        get() = _reviewMonth
        set(isReview) {
            repository.progressTable.updateBooleanByKey("key_review_month", isReview)
            _reviewMonth = isReview
            EventLogger.sendAddEventLog("delivery_count_month_0523", isReview)
        }
    private var _reviewStudy = true
    var reviewStudy: Boolean
        get() = _reviewStudy
        set(isReview) {
            repository.progressTable.updateBooleanByKey("key_review_study", isReview)
            _reviewStudy = isReview
            EventLogger.sendAddEventLog("delivery_count_study_0523", isReview)
        }

    private var _studyMode = readString("key_study_mode")
    /**
     * Assigning here goes through setStudyMode with isUser left at true, so every assignment also
     * copies the value into RemoteConfig.
     */
    var studyMode: String
        get() = _studyMode
        set (value) {
            setStudyMode(value)
        }

    private var _themeType = readString("key_theme_type")
    /**
     * This setter and the plain text and flag setters that follow use the same pattern: write the
     * table row by key, then replace the cached value that the getter returns.
     */
    var themeType: String
        get() = _themeType
        set (value) {
            repository.progressTable.updateValueByKey("key_theme_type", value)
            _themeType = value
        }

    private var _userMarks = readFlag("key_user_marks")
    var userMarks: Boolean
        get() = _userMarks
        set (userMarks) {
            repository.progressTable.updateBooleanByKey("key_user_marks", userMarks)
            _userMarks = userMarks
        }

    // alphabet, mix, planned, random
    private var _displayOrder = readString("key_display_order")
    var displayOrder: String
        get() = _displayOrder
        set (value) {
            repository.progressTable.updateValueByKey("key_display_order", value)
            _displayOrder = value
        }

    private var _okButtonNext = readFlag("key_ok_button_next")
    var okButtonNext: Boolean
        get() = _okButtonNext
        set (okButtonNext) {
            repository.progressTable.updateBooleanByKey("key_ok_button_next", okButtonNext)
            _okButtonNext = okButtonNext
        }

    private var _buttonSwap = readFlag("key_button_swap")
    var buttonSwap: Boolean
        get() = _buttonSwap
        set (swap) {
            repository.progressTable.updateBooleanByKey("key_button_swap", swap)
            _buttonSwap = swap
        }

    private var _voiceType = readString("key_voice_type")
    var voiceType: String
        get() = _voiceType
        set (value) {
            repository.progressTable.updateValueByKey("key_voice_type", value)
            _voiceType = value
        }

    private var _choiceTts = readString("key_choice_tts")
    var choiceTts: String
        get() = _choiceTts
        set (value) {
            repository.progressTable.updateValueByKey("key_choice_tts", value)
            _choiceTts = value
        }

    private var _autoTts = readFlag("key_auto_tts")
    var autoTts: Boolean
        get() = _autoTts
        set (autoTts) {
            repository.progressTable.updateBooleanByKey("key_auto_tts", autoTts)
            _autoTts = autoTts
        }

    /**
     * This is a plain property with no setter logic, so an assignment changes only memory; the
     * next reloadSettings puts back whatever the table holds.
     */
    var stressMark = readString("key_stress_mark")

    private var _stressMarkNSyllable = readString("key_stress_mark_n_syllabale")
    var stressMarkNSyllable: String
        get() {
            // An empty stored value becomes only_press in memory on first read. That default is
            // never written to the table, so after a reload it is derived again.
            if (TextUtils.isEmpty(_stressMarkNSyllable)) _stressMarkNSyllable = "only_press"
            return _stressMarkNSyllable
        }
        set(value) {
            repository.progressTable.updateValueByKey("key_stress_mark_n_syllabale", value)
            _stressMarkNSyllable = value
        }

    private var _wordSign = readString("key_word_sign")
    var wordSign: String
        get() {
            if (TextUtils.isEmpty(_wordSign))
            // An empty stored value is filled in from the consent state: always when either a
            // local or a remote notice applies, otherwise only_press. It is cached in memory only,
            // so a later change in consent is picked up only after reloadSettings empties it
            // again.
            _wordSign = if(ConsentManager.isLocalNotice() || ConsentManager.isRemoteNotice() ) {
                "always"
            }else {
                "only_press"
            }
            return _wordSign
        }
        set(value) {
            repository.progressTable.updateValueByKey("key_word_sign", value)
            _wordSign = value
        }

    /**
     * JvmField lets Java callers read and write offApp as a bare field with no accessor. Like
     * stressMark, a direct assignment is not persisted; setOffApp below writes the table as well.
     */
    @JvmField
    var offApp = readString("key_off_app")

    // default false
    private var _offForAlarm = readFlag("key_off_for_alarm")
    var offForAlarm: Boolean
        get() = _offForAlarm
        set(alarmOff) {
            repository.progressTable.updateBooleanByKey("key_off_for_alarm", alarmOff)
            _offForAlarm = alarmOff
        }

    // default ''
    var offForAlarmTimeInterval = readString("key_off_for_alarm_time_interval")

    // default false
    private var _usePin = readFlag("key_use_pin")
    var usePin: Boolean
        get() = _usePin
        set (usePin) {
            repository.progressTable.updateBooleanByKey("key_use_pin", usePin)
            _usePin = usePin
        }

    // default ''
    private var _pincode = readString("Key_pincode")
    var pincode: String
        get() = _pincode
        set (value) {
            repository.progressTable.updateValueByKey("Key_pincode", value)
            _pincode = value
        }

    /**
     * The stored text is parsed with toInt while the object is being initialised, so this row must
     * hold an integer string the first time UserSettings is touched. The same holds for the six
     * number settings that follow.
     */
    private var _vocbWord = readString("key_vocb_word").toInt()
    var vocbWord: Int
        get() {
            // A cached zero is treated as "not loaded yet", so the row is read and parsed again. A
            // stored value of 0 therefore costs a table query on every access. The five getters
            // below behave the same way.
            if(_vocbWord == 0) {
                val cursor = repository.progressTable.queryValueByKey("key_vocb_word")
                cursor.moveToFirst()
                val data: String =
                    cursor.getString(cursor.getColumnIndex(SettingContract.value))
                _vocbWord = data.toInt()
                cursor.close()
            }
            return _vocbWord
        }
        set(vocbWord) {
            // The number is stored as its decimal text, matching the toInt parsing used when it is
            // read.
            repository.progressTable.updateValueByKey("key_vocb_word",vocbWord.toString())
            _vocbWord = vocbWord
        }

    private var _vocbPronunce = readString("key_vocb_pronunce").toInt()
    var vocbPronunce: Int
        get() {
            if(_vocbPronunce == 0) {
                val cursor = repository.progressTable.queryValueByKey("key_vocb_pronunce")
                cursor.moveToFirst()
                val data: String =
                    cursor.getString(cursor.getColumnIndex(SettingContract.value))
                _vocbPronunce = data.toInt()
                cursor.close()
            }
            return _vocbPronunce
        }
        set(vocbPronunce) {
            repository.progressTable.updateValueByKey("key_vocb_pronunce",vocbPronunce.toString())
            _vocbPronunce = vocbPronunce
        }

    private var _vocbDefine = readString("key_vocb_define").toInt()
    var vocbDefine: Int
        get() {
            if(_vocbDefine == 0) {
                val cursor = repository.progressTable.queryValueByKey("key_vocb_define")
                cursor.moveToFirst()
                val data: String =
                    cursor.getString(cursor.getColumnIndex(SettingContract.value))
                _vocbDefine = data.toInt()
                cursor.close()
            }
            return _vocbDefine
        }
        set(vocbDefine) {
            repository.progressTable.updateValueByKey("key_vocb_define",vocbDefine.toString())
            _vocbDefine = vocbDefine
        }

    private var _vocbExample = readString("key_vocb_example").toInt()
    var vocbExample: Int
        get() {
            if(_vocbExample == 0) {
                val cursor = repository.progressTable.queryValueByKey("key_vocb_example")
                cursor.moveToFirst()
                val data: String =
                    cursor.getString(cursor.getColumnIndex(SettingContract.value))
                _vocbExample = data.toInt()
                cursor.close()
            }
            return _vocbExample
        }
        set(vocbExample) {
            repository.progressTable.updateValueByKey("key_vocb_example",vocbExample.toString())
            _vocbExample = vocbExample
        }

    private var _phraseSentence = readString("key_phrase_sentence").toInt()
    var phraseSentence: Int
        get() {
            if(_phraseSentence == 0) {
                val cursor = repository.progressTable.queryValueByKey("key_phrase_sentence")
                cursor.moveToFirst()
                val data: String =
                    cursor.getString(cursor.getColumnIndex(SettingContract.value))
                _phraseSentence = data.toInt()
                cursor.close()
            }
            return _phraseSentence
        }
        set(phraseSentence) {
            repository.progressTable.updateValueByKey("key_phrase_sentence",phraseSentence.toString())
            _phraseSentence = phraseSentence
        }

    private var _phraseMean = readString("key_phrase_mean").toInt()
    var phraseMean: Int
        get() {
            if(_phraseMean == 0) {
                val cursor = repository.progressTable.queryValueByKey("key_phrase_mean")
                cursor.moveToFirst()
                val data: String =
                    cursor.getString(cursor.getColumnIndex(SettingContract.value))
                _phraseMean = data.toInt()
                cursor.close()
            }
            return _phraseMean
        }
        set(phraseMean) {
            repository.progressTable.updateValueByKey("key_phrase_mean",phraseMean.toString())
            _phraseMean = phraseMean
        }

    private var _phraseDetail = readString("key_phrase_detail").toInt()
    var phraseDetail: Int
        get() {
            if(_phraseDetail == 0) {
                val cursor = repository.progressTable.queryValueByKey("key_phrase_detail")
                cursor.moveToFirst()
                val data: String =
                    cursor.getString(cursor.getColumnIndex(SettingContract.value))
                _phraseDetail = data.toInt()
                cursor.close()
            }
            return _phraseDetail
        }
        set(phraseDetail) {
            repository.progressTable.updateValueByKey("key_phrase_detail",phraseDetail.toString())
            _phraseDetail = phraseDetail
        }

    /**
     * This block runs after the review-flag properties above have been given true and before the
     * review-time fields below are initialised. It replaces the flags with stored values, and a
     * missing row keeps each one true.
     */
    init {
        _reviewInterval = readFlag("key_review_interval", true)
        _reviewToday = readFlag("key_review_today", true)
        _reviewYesterday = readFlag("key_review_yesterday", true)
        _reviewWeek = readFlag("key_review_week", true)
        _reviewMonth = readFlag("key_review_month", true)
        _reviewStudy = readFlag("key_review_study", true)
        // The log reads through the getters, which only return the cached values and write
        // nothing.
        Log.e("Reviews", "reviews today : $reviewToday, yes : $reviewYesterday, week: $reviewWeek")
    }

    /**
     * Each review time is a stored hour:minute text such as 21:30. The get*ReviewItem methods
     * split it on the colon. An empty string means no time is set, and those methods then return
     * null.
     */
    private var _reviewTodayTime = readString("key_review_today_time")
    var reviewTodayTime: String
        get() = _reviewTodayTime
        set (timeStr) {
            repository.progressTable.updateValueByKey("key_review_today_time", timeStr)
            _reviewTodayTime = timeStr
        }

    private var _reviewYesterdayTime = readString("key_review_yesterday_time")
    var reviewYesterdayTime: String
        get() = _reviewYesterdayTime
        set (timeStr) {
            repository.progressTable.updateValueByKey("key_review_yesterday_time", timeStr)
            _reviewYesterdayTime = timeStr
        }

    private var _reviewWeekTime = readString("key_review_week_time")
    var reviewWeekTime: String
        get() = _reviewWeekTime
        set (timeStr) {
            repository.progressTable.updateValueByKey("key_review_week_time", timeStr)
            _reviewWeekTime = timeStr
        }

    private var _reviewMonthTime = readString("key_review_month_time")
    var reviewMonthTime: String
        get() = _reviewMonthTime
        set (timeStr) {
            repository.progressTable.updateValueByKey("key_review_month_time", timeStr)
            _reviewMonthTime = timeStr
        }

    private var _reviewStudyTime = readString("key_review_study_time")
    var reviewStudyTime: String
        get() = _reviewStudyTime
        set (timeStr) {
            repository.progressTable.updateValueByKey("key_review_study_time", timeStr)
            _reviewStudyTime = timeStr
        }

    /**
     * dateStr holds a yyyyMMdd day. isShow tells the caller whether that day's review entry should
     * be presented.
     */
    data class ReviewOKItem(var dateStr: String = "", var isShow: Boolean = false)

    /**
     * Returns the value column of the first row for the key, or an empty string when the table has
     * no row for it.
     */
    fun readString(key: String): String {
        val cursor = repository.progressTable.queryValueByKey(key)
        if (cursor.count > 0) {
            cursor.moveToFirst()
            val data = cursor.getString(cursor.getColumnIndex(SettingContract.value))
            cursor.close()
            return data
        }
        /**
         * Callers that run toInt on the result receive this empty string whenever the key has
         * never been stored.
         */
        return ""
    }

    /**
     * A flag is stored as an integer in the boolean column, and any positive number reads as true.
     * A missing row reads as false.
     */
    fun readFlag(key: String) : Boolean {
        val cursor = repository.progressTable.queryBooleanByKey(key)
        if (cursor.count > 0) {
            cursor.moveToFirst()
            val data = cursor.getInt(cursor.getColumnIndex(SettingContract.booleanValue))
            cursor.close()
            return data > 0
        }
        return false
    }

    /**
     * Same as readFlag above, but the caller picks the result for a missing row; the review flags
     * pass true so they start enabled.
     */
    fun readFlag(key: String, default:Boolean) : Boolean {
        val cursor = repository.progressTable.queryBooleanByKey(key)
        if (cursor.count > 0) {
            cursor.moveToFirst()
            val data = cursor.getInt(cursor.getColumnIndex(SettingContract.booleanValue))
            cursor.close()
            return data > 0
        }
        return default
    }

    /**
     * The global reviewEnabled switch in ScreenNavigator.constants overrides the user's choice:
     * when it is off, this and the five checks below all return false whatever is stored.
     */
    fun isReviewInterval(): Boolean {
        return if(ScreenNavigator.constants.reviewEnabled)  reviewInterval else false
    }
    fun isReviewToday() : Boolean {
        return if(ScreenNavigator.constants.reviewEnabled) reviewToday else false
    }

    fun isReviewYesterday() : Boolean {
        return if(ScreenNavigator.constants.reviewEnabled) reviewYesterday else false
    }

    fun isReviewWeek() : Boolean {
        return if(ScreenNavigator.constants.reviewEnabled) reviewWeek else false
    }

    fun isReviewMonth() : Boolean {
        return if(ScreenNavigator.constants.reviewEnabled) reviewMonth else false
    }
    fun isReviewStudy() : Boolean {
        return if(ScreenNavigator.constants.reviewEnabled) reviewStudy else false
    }

    /**
     * A remote-config flag can force alphabetical order once. When it is set, it is cleared first
     * and displayOrder is then assigned through its setter, so the table row changes too and later
     * calls simply read alphabet.
     */
    fun isAlphabetPosition() : Boolean {
        if(RemoteConfig.getBoolean("setting_is_word_position_abc",false)) {
            RemoteConfig.putBoolean("setting_is_word_position_abc",false)
            displayOrder = "alphabet"
        }
        return displayOrder.contentEquals("alphabet")

    }

    /**
     * Automatic speech needs three things: the build-wide USE_AUTO_TTS switch, a screen that
     * isScreenOn reports as on, and the user's autoTts flag. If either of the first two is
     * missing, the result is false regardless of the stored flag.
     */
    fun isAutoTtsActive() : Boolean {
        if(SettingsConstants.USE_AUTO_TTS && isScreenOn(AppContext.getContext())) return autoTts
        return  false
    }

    fun isButtonSwap(): Boolean {
        return buttonSwap
    }
    /**
     * Reports whether the stored TTS choice is exactly the text web.
     */
    fun isChoiceWeb() = choiceTts.contentEquals("web")

    /**
     * Only checks for a cached signed-in account on the device; no network call is made here.
     */
    fun isGoogleSignedIn(context: Context): Boolean {
        return GoogleSignIn.getLastSignedInAccount(context) != null
    }

    /**
     * Builds the review entry for the study reminder from reviewStudyTime in the same way as
     * getTodayReviewItem. The differences are that the completion lookup uses
     * DateReviewDao.typeFourth and that the flag tested is reviewStudy. isForce skips the flag
     * check.
     */
    fun getStudyReviewItem(isForce:Boolean = false): ReviewOKItem? {

        if(reviewStudy || isForce) {

            // A value such as 7:30 splits into two parts. A text with no colon leaves the second
            // part null, and the method then returns null.
            val two = reviewStudyTime.split(":")
            val yearStr = two.getOrNull(0) as String?
            val monthStr = two.getOrNull(1) as String?
            return if (yearStr != null && monthStr != null) {
                try {
                    val item = ReviewOKItem()
                    val simpleDateFormat = SimpleDateFormat("yyyyMMdd",Locale.ENGLISH)
                    val year = yearStr.toInt()
                    val month = monthStr.toInt()
                    val actualCal = Calendar.getInstance()
                    actualCal[Calendar.HOUR_OF_DAY] = year
                    actualCal[Calendar.MINUTE] = month

                    // If the stored time has already passed today, today's entry is returned and
                    // always shown. Otherwise the previous day's entry is shown only while it is
                    // not marked complete.
                    if (actualCal.timeInMillis <= Calendar.getInstance().timeInMillis) {
                        item.dateStr = simpleDateFormat.format(actualCal.time)
                        item.isShow = true

                    } else {
                        // make sure it's the 'scheduled' date result!
                        actualCal.add(Calendar.DATE, -1)
                        item.dateStr = simpleDateFormat.format(actualCal.time)
                        item.isShow =
                                DataManager.getDateItem(item.dateStr,DateReviewDao.typeFourth).isComplete == 0
                    }

                    item
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }
        return null
    }

    /**
     * The log line runs on every call, so each mix-order check leaves a debug entry.
     */
    fun isMixOrder(): Boolean {
        CLog.d("JDOE_NEXT","mDisplayOrder :: $displayOrder")
        return displayOrder == "mix"
    }

    fun isOffForAlarm(): Boolean {
        return offForAlarm
    }

    fun isOkButtonNext(): Boolean {
        return okButtonNext
    }

    /**
     * Builds the review entry for the reviewToday reminder. It returns null when the flag is off
     * and isForce is false, or when the stored time is missing or not numeric.
     */
    fun getTodayReviewItem(isForce:Boolean = false): ReviewOKItem? {

        if(reviewToday || isForce) {
            // The stored text is split into hour and minute. An empty stored text gives a single
            // empty part, and that ends in the null branch below.
            val today = reviewTodayTime.split(":")
            val todayTH = today.getOrNull(0) as String?
            val todayHM = today.getOrNull(1) as String?
            return if (todayTH != null && todayHM != null) {
                try {
                    val item = ReviewOKItem()
                    val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                    val hour = todayTH.toInt()
                    val minute = todayHM.toInt()
                    val actualCal = Calendar.getInstance()
                    // The calendar keeps today's date and the current seconds; only the hour and
                    // the minute are replaced with the stored ones.
                    actualCal[Calendar.HOUR_OF_DAY] = hour
                    actualCal[Calendar.MINUTE] = minute

                    // Worked example: with 21:30 stored and the clock at 08:00, today at 21:30 is
                    // still ahead. The calendar therefore moves back one day, and the item carries
                    // yesterday's yyyyMMdd. It is shown only if the typeNone entry for that day
                    // has isComplete equal to 0. At 22:00 the same setting would give today's date
                    // with isShow true.
                    if (actualCal.timeInMillis <= Calendar.getInstance().timeInMillis) {
                        item.dateStr = simpleDateFormat.format(actualCal.time)
                        item.isShow = true

                    } else {
                        // make sure it's the 'scheduled' date result!
                        actualCal.add(Calendar.DATE, -1)
                        item.dateStr = simpleDateFormat.format(actualCal.time)
                        item.isShow =
                                DataManager.getDateItem(item.dateStr,DateReviewDao.typeNone).isComplete == 0
                    }

                    item
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }
        return null
    }

    fun isRandomOrder(): Boolean {
        return displayOrder.contentEquals("random")
    }

    /**
     * Maps a DateReviewDao type to its user flag. Any unknown type falls back to the today flag,
     * and every branch is also gated by reviewEnabled, both here and inside each is* check.
     */
    fun isReviewTypeOn(type: Int): Boolean {

        return if (ScreenNavigator.constants.reviewEnabled) {
            when {
                type == DateReviewDao.typeNone -> {
                    isReviewToday()
                }
                type == DateReviewDao.typeFirst -> {
                    isReviewYesterday()
                }
                type == DateReviewDao.typeSecond -> {
                    isReviewWeek()
                }
                type == DateReviewDao.typeThird -> {
                    isReviewMonth()
                }
                type == DateReviewDao.typeFourth -> {
                    isReviewStudy()
                }
                else -> isReviewToday()
            }
        }else {
            false
        }
    }

    /**
     * Dispatches on type to the matching builder without isForce, so a disabled flag yields null.
     * Unknown types fall back to the today builder.
     */
    fun getReviewItem(type:Int) :UserSettings.ReviewOKItem? {
        return when {
            type == DateReviewDao.typeNone -> {
                getTodayReviewItem()
            }
            type == DateReviewDao.typeFirst -> {
                getYesterdayReviewItem()
            }
            type == DateReviewDao.typeSecond -> {
                getWeekReviewItem()
            }
            type == DateReviewDao.typeThird -> {
                getMonthReviewItem()
            }
            type == DateReviewDao.typeFourth -> {
                getStudyReviewItem()
            }
            else -> {
                getTodayReviewItem()
            }
        }
    }

    /**
     * The same calculation as getTodayReviewItem, using reviewWeekTime and the reviewWeek flag,
     * with the completion lookup done under DateReviewDao.typeSecond.
     */
    fun getWeekReviewItem(isForce:Boolean = false): ReviewOKItem? {

        if(reviewWeek || isForce) {
            val week = reviewWeekTime.split(":")
            val weekTH = week.getOrNull(0)
            val weekHM = week.getOrNull(1 )
            return if (weekTH != null && weekHM != null) {
                try {
                    val item = ReviewOKItem()
                    val simpleDateFormat = SimpleDateFormat("yyyyMMdd",Locale.ENGLISH)
                    val hour = weekTH.toInt()
                    val minute = weekHM.toInt()
                    val actualCal = Calendar.getInstance()
                    actualCal[Calendar.HOUR_OF_DAY] = hour
                    actualCal[Calendar.MINUTE] = minute

                    if (actualCal.timeInMillis <= Calendar.getInstance().timeInMillis) {
                        item.dateStr = simpleDateFormat.format(actualCal.time)
                        item.isShow = true

                    } else {
                        // make sure it's the 'scheduled' date result!
                        actualCal.add(Calendar.DATE, -1)
                        item.dateStr = simpleDateFormat.format(actualCal.time)
                        item.isShow =
                                DataManager.getDateItem(item.dateStr,DateReviewDao.typeSecond).isComplete == 0
                    }

                    item
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }
        return null
    }

    fun isPlannedOrder(): Boolean {
        return displayOrder == "planned"
    }

    fun isUserMarks(): Boolean {
        return userMarks
    }

    /**
     * The same calculation as getTodayReviewItem, using reviewYesterdayTime and the
     * reviewYesterday flag, with the completion lookup done under DateReviewDao.typeFirst.
     */
    fun getYesterdayReviewItem(isForce:Boolean = false): ReviewOKItem? {

        if(reviewYesterday || isForce) {

            val yesterday = reviewYesterdayTime.split( ":")
            val yesterdayTH = yesterday.getOrNull(0)
            val yesterdayHM = yesterday.getOrNull(1)

            return if (yesterdayTH != null && yesterdayHM != null) {
                try {
                    val item = ReviewOKItem()
                    val simpleDateFormat = SimpleDateFormat("yyyyMMdd",Locale.ENGLISH)
                    val hour = yesterdayTH.toInt()
                    val minute = yesterdayHM.toInt()
                    val actualCal = Calendar.getInstance()
                    actualCal[Calendar.HOUR_OF_DAY] = hour
                    actualCal[Calendar.MINUTE] = minute

                    if (actualCal.timeInMillis <= Calendar.getInstance().timeInMillis) {
                        item.dateStr = simpleDateFormat.format(actualCal.time)
                        item.isShow = true

                    } else {
                        // make sure it's the 'scheduled' date result!
                        actualCal.add(Calendar.DATE, -1)
                        item.dateStr = simpleDateFormat.format(actualCal.time)
                        item.isShow =
                                DataManager.getDateItem(item.dateStr,DateReviewDao.typeFirst).isComplete == 0
                    }

                    item
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }
        return null
    }

    /**
     * The same calculation as getTodayReviewItem, using reviewMonthTime and the reviewMonth flag,
     * with the completion lookup done under DateReviewDao.typeThird.
     */
    fun getMonthReviewItem(isForce:Boolean = false): ReviewOKItem? {
        if(reviewMonth || isForce) {

            val month = reviewMonthTime.split( ":")
            val monthTH = month.getOrNull(0)
            val monthHM = month.getOrNull(1)

            return if (monthTH != null && monthHM != null) {
                try {
                    val item = ReviewOKItem()
                    val simpleDateFormat = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
                    val hour = monthTH.toInt()
                    val minute = monthHM.toInt()
                    val actualCal = Calendar.getInstance()
                    actualCal[Calendar.HOUR_OF_DAY] = hour
                    actualCal[Calendar.MINUTE] = minute

                    if (actualCal.timeInMillis <= Calendar.getInstance().timeInMillis) {
                        item.dateStr = simpleDateFormat.format(actualCal.time)
                        item.isShow = true

                    } else {
                        // make sure it's the 'scheduled' date result!
                        actualCal.add(Calendar.DATE, -1)
                        item.dateStr = simpleDateFormat.format(actualCal.time)
                        item.isShow =
                                DataManager.getDateItem(item.dateStr,DateReviewDao.typeThird).isComplete == 0
                    }

                    item
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }
        return null
    }

    // read all with new values from local table into variables
    fun reloadSettings() {
        // Each assignment targets the backing field, or the plain property where there is no
        // backing field, so no setter runs. Nothing is written to the table and no analytics event
        // or RemoteConfig update is sent. defaultPageSize is left as it is.
        _studyMode = readString("key_study_mode")
        _themeType = readString("key_theme_type")
        _userMarks = readFlag("key_user_marks")
        _displayOrder = readString("key_display_order")
        _okButtonNext = readFlag("key_ok_button_next")
        _buttonSwap = readFlag("key_button_swap")
        _voiceType = readString("key_voice_type")
        _choiceTts = readString("key_choice_tts")
        _autoTts = readFlag("key_auto_tts")
        stressMark = readString("key_stress_mark")
        _stressMarkNSyllable = readString("key_stress_mark_n_syllabale")
        _wordSign = readString("key_word_sign")
        offApp = readString("key_off_app")
        _offForAlarm = readFlag("key_off_for_alarm")
        offForAlarmTimeInterval = readString("key_off_for_alarm_time_interval")
        _usePin = readFlag("key_use_pin")
        _pincode = readString("Key_pincode")
        // These parses have the same precondition as at first load: each stored number row must
        // hold integer text.
        _vocbWord =readString("key_vocb_word").toInt()
        _vocbPronunce = readString("key_vocb_pronunce").toInt()
        _vocbDefine = readString("key_vocb_define").toInt()
        _vocbExample = readString("key_vocb_example").toInt()
        _phraseSentence = readString("key_phrase_sentence").toInt()
        _phraseMean = readString("key_phrase_mean").toInt()
        _phraseDetail = readString("key_phrase_detail").toInt()
        // A missing review row resets the flag to true, the same default the init block uses.
        _reviewInterval = readFlag("key_review_interval",true)
        _reviewToday = readFlag("key_review_today",true)
        _reviewYesterday = readFlag("key_review_yesterday",true)
        _reviewWeek = readFlag("key_review_week",true)
        _reviewMonth = readFlag("key_review_month",true)
        _reviewStudy = readFlag("key_review_study",true)
        Log.e("Reviews", "reviews today : $reviewToday, yes : $reviewYesterday, week: $reviewWeek")
        _reviewTodayTime = readString("key_review_today_time")
        _reviewYesterdayTime = readString("key_review_yesterday_time")
        _reviewWeekTime = readString("key_review_week_time")
        _reviewMonthTime = readString("key_review_month_time")
        _reviewStudyTime = readString("key_review_study_time")
    }

    /**
     * Returns the stored hour:minute text for the type. There is no typeFifth branch here, so that
     * type, like any unknown one, returns the today time.
     */
    fun getReviewTime(type:Int) :String {
        return when {
            type == DateReviewDao.typeNone -> {
                reviewTodayTime
            }
            type == DateReviewDao.typeFirst -> {
                reviewYesterdayTime
            }
            type == DateReviewDao.typeSecond -> {
                reviewWeekTime
            }
            type == DateReviewDao.typeThird -> {
                reviewMonthTime
            }
            type == DateReviewDao.typeFourth -> {
                reviewStudyTime
            }
            else -> {
                reviewTodayTime
            }
        }

    }

    /**
     * Mirrors getReviewTime but adds typeFifth, which returns a localised sentence. That sentence
     * is built from the txt_review_interval string resource and the interval count held in
     * ReminderPrefs, rather than a stored time.
     */
    fun getReviewTimeText(context:Context,type:Int) :String {
        return when {
            type == DateReviewDao.typeNone -> {
                reviewTodayTime
            }
            type == DateReviewDao.typeFirst -> {
                reviewYesterdayTime
            }
            type == DateReviewDao.typeSecond -> {
                reviewWeekTime
            }
            type == DateReviewDao.typeThird -> {
                reviewMonthTime
            }
            type == DateReviewDao.typeFourth -> {
                reviewStudyTime
            }
            type == DateReviewDao.typeFifth -> {
                context.getString(R.string.txt_review_interval,ReminderPrefs.getIntervalReviewSettingCount())
            }
            else -> {
                reviewTodayTime
            }
        }

    }

    /**
     * The screen counts as on only when at least one display is in a state other than STATE_OFF
     * and PowerManager also reports the device as interactive. With no displays listed, the result
     * is false.
     */
    fun isScreenOn(context: Context) : Boolean {

        val dm = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
        val pm = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        var screenOn: Boolean = false
        val displays = dm.displays

        // The loop does not stop early; any single display that is not off is enough to set
        // screenOn.
        for (display in displays) {
            if (display.state != Display.STATE_OFF)
                screenOn = true
        }

        if(screenOn && pm.isInteractive) {
            return true
        }
        return false

    }

    // Returns the Drive client; the caller wraps it in DriveServiceHelper (which needs SettingActivity, not compiling yet).
    fun createDriveService(context: Context): Drive? {
        // Use the authenticated account to sign in to the Drive service.
        val account = GoogleSignIn.getLastSignedInAccount(context)
        // With no signed-in Google account, the method returns null and no client is built.
        if (account != null) {
            // The credential asks only for the per-file Drive scope and is bound to the signed-in
            // account before the client is built.
            val credential = GoogleAccountCredential.usingOAuth2(
                    context, setOf("https://www.googleapis.com/auth/drive.file"))
            credential.selectedAccount = account.account

            // The client uses the Android-compatible HTTP transport and Gson for JSON. Building it
            // makes no request; calls happen only when the caller uses the returned Drive object.
            val googleDriveService =
                    Drive.Builder(
                            AndroidHttp.newCompatibleTransport(),
                            GsonFactory(),
                            credential)
                            .setApplicationName("Drive API Migration")
                            .build()

            return googleDriveService
        } else {
            return null
        }
    }

    /**
     * Persists the mode and updates the cache. Only when isUser is true is the value also pushed
     * to RemoteConfig under BFR_STUDY_MODE; a caller that sets the mode internally passes false to
     * skip that.
     */
    fun setStudyMode(value: String,isUser:Boolean = true){
        repository.progressTable.updateValueByKey("key_study_mode", value)
        _studyMode = value
        // RemoteConfig.putString is reached only after the table and the cache already hold the
        // new value.
        if(isUser)RemoteConfig.putString("BFR_STUDY_MODE",value)
    }

    /**
     * The Long is kept as decimal text both in the table and in offApp. getOffApp and
     * getOnScreenExpireTime parse it back from there.
     */
    fun setOffApp(offApp: Long) {
        repository.progressTable.updateValueByKey("key_off_app", offApp.toString())
        this.offApp = offApp.toString()
    }

    /**
     * toLong requires offApp to hold digits. getOnScreenExpireTime below maps empty or non-numeric
     * text to 0 instead.
     */
    fun getOffApp(): Long {
        return offApp.toLong()
    }

    /**
     * The two ends are joined with a tilde: a start of 22:00 and an end of 07:00 are stored as
     * 22:00~07:00. The same text is written to the table and then cached in
     * offForAlarmTimeInterval.
     */
    fun setOffForAlarmInterval(start: String, end: String){
        val init = StringBuffer()
        init.append(start)
        init.append("~")
        init.append(end)
        repository.progressTable
                .updateValueByKey("key_off_for_alarm_time_interval",
                        init.toString())
        // This is a plain property, so this assignment only updates memory; the table row was
        // already written just above.
        offForAlarmTimeInterval = init.toString()
    }

    // key_off_app holds the time the paused lock screen comes back (0: not paused).
    fun getOnScreenExpireTime(): Long = offApp.toLongOrNull() ?: 0L
}
