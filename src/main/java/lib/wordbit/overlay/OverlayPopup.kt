/*
 * Builds the floating overlay popup, schedules when it comes back, and sends taps into
 * OverlayAdActivity. createPopupView inflates the layout hidden and may start a Glide background
 * load whose URL comes from Remote Config through buildBackgroundUrl. It then fills the popup with
 * either a review item from DataManager or help text from AppInstance. The close button and
 * enqueueWorker share Prefs keys that decide whether and when OverlayWorker is queued again. Both
 * tap handlers clear the popup, launch the activity and update a per-day click count that depends
 * on isClickedToday writing today's date.
 */
package lib.wordbit.overlay

import android.content.Context
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit
import lib.page.core.AppContext
import lib.page.core.AdManager
import lib.page.core.AppInstance
import lib.page.core.ItemRepository
import lib.page.core.NotificationHelper
import lib.page.core.getMean
import lib.page.core.Prefs
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.wordbit.R
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.ContinuousUsePopupBinding
import org.json.JSONObject

/**
 * 오버레이 팝업 뷰를 만들고, 팝업을 누르면 OverlayAdActivity를 엽니다.
 */
class OverlayPopup {
    /**
     * Which content the popup shows; createPopupView picks one at random when a review item
     * exists.
     */
    enum class PopupType {
        TYPE_REVIEW,
        TYPE_HELP
    }

    companion object {
        /**
         * Prefs key for the delay in minutes before the next popup; when unset,
         * OverlayTimeDialog.DEFAULT_TIME is used.
         */
        val delayTimeKey = "OVERLAY_DELAY_TIME"
        /**
         * Prefs flag that must be true for enqueueWorker to schedule anything.
         */
        val delayOnKey = "OVERLAY_DELAY_ON"
        /**
         * Unique WorkManager name, so only one overlay request is pending at a time.
         */
        val workKey = "OVERLAY_WORK"

        /** Callers reach these keys and labels through OverlayPopup.helper. */
        val helper get() = this

        fun getPrefKey() = delayOnKey

        fun hidePopup() = AdManager.instance.clearAd()

        /**
         * Turns a minute count into text with localized unit labels. Under 60 gives the number and
         * the minute label, e.g. 45 → "45 <minute>". Exactly 60 uses the singular label, "1
         * <hour>". Larger values use the plural label and append leftover minutes with no space
         * before the label, e.g. 90 → "1 <hours> 30<minute>" and 120 → "2 <hours>".
         */
        fun formatDuration(context: Context, min: Int): String {
            val minStr = context.getString(R.string.minute)
            val hours = context.getString(R.string.hours)
            val hour = context.getString(R.string.hour)

            if (min < 60) {
                return min.toString() + " " + minStr
            }

            val minute = min % 60

            var finalStr = ""
            finalStr = if (min == 60) {
                (min / 60).toString() + " " + hour
            } else {
                (min / 60).toString() + " " + hours
            }

            if (minute > 0) {
                finalStr += " " + minute + minStr
            }

            return finalStr
        }

        fun formatDurationWithArrow(min: Int): String {
            return formatDuration(AppContext.getAppContext(), min) + " >"
        }

        /**
         * Schedules OverlayWorker only when the delay flag is on. REPLACE cancels any pending
         * request under workKey, so each call restarts the countdown from now. A stored delay of
         * zero or less queues the work with no initial delay.
         */
        fun enqueueWorker() {
            if (!Prefs.getBoolean(delayOnKey, false)) {
                return
            }

            val delay = Prefs.getInt(delayTimeKey, OverlayTimeDialog.DEFAULT_TIME)
            val overlayWork = OneTimeWorkRequest.Builder(OverlayWorker::class.java)

            if (delay > 0) {
                overlayWork.setInitialDelay(delay.toLong(), TimeUnit.MINUTES)
            }

            // Nothing is queued when no application context is available.
            AppContext.getAppContext()?.let {
                WorkManager.getInstance(it).enqueueUniqueWork(workKey, ExistingWorkPolicy.REPLACE, overlayWork.build())
                CLog.d("DEV_OVERLAY :: startOverlayWorker : " + delay)
            }
        }
    }

    /**
     * Reports whether an overlay tap already happened today, and records today's date when it has
     * not. So the first call on a day returns false and later calls that day return true. Dates
     * are compared as yyyyMMdd strings in the device's default time zone.
     */
    fun isClickedToday(): Boolean {
        val now = Date(System.currentTimeMillis())
        val sdfNow = SimpleDateFormat("yyyyMMdd")
        val strDate = sdfNow.format(now)
        val storedDate = Prefs.getString("DATE_OVERLAY_CLICKED", null)

        if (storedDate == null || strDate != storedDate) {
            // 아직 Overlay를 통해서 접속한 적이 없음.
            Prefs.putString("DATE_OVERLAY_CLICKED", strDate)
            return false
        }

        // Overlay를 통해서 이미 접속한 적이 있음.
        return true
    }

    /**
     * Returns the popup view, or null when the chosen type has no content. The view becomes
     * visible at once when there is no background URL; otherwise BackgroundLoadListener shows it
     * when the image loads or fails.
     */
    fun createPopupView(minutes: Int): View? {
        val layoutInflater = AppContext.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = layoutInflater.inflate(R.layout.continuous_use_popup, null)
        val binding = ContinuousUsePopupBinding.bind(contentView)

        // 네트워크 속도에 따라서 View가 주인공 역할을 방해할 정도로 예쁘지가 않아요ㅠㅠ
        // 그래서 기본적으로 View의 visibility 값을 GONE으로 설정한 다음! 준비가 되면 VISIBLE로 설정해 줌으로써
        // 화면에 보여주도록 처리할 거에요.
        contentView.visibility = View.GONE

        // Case: 배경사진 처리하기
        // 팝업 background는 Remote Config를 사용합니다.
        val url = buildBackgroundUrl()
        // CenterCrop runs before RoundedCorners(25), whose radius is in pixels. The target sets
        // the image as fieldOverlay's background while the listener reveals the whole view.
        url?.let {// url인자가 null이 아닌경우에만
            // load image asynchronously
            Glide.with(contentView.context).load(url)
                .transform(CenterCrop(), RoundedCorners(25))
                .listener(BackgroundLoadListener(contentView))
                .into(BackgroundTarget(binding))
        } ?: run {
            // 배경이 없으면 바로 보여줍니다.
            contentView.visibility = View.VISIBLE
        }

        val txTime = formatDuration(contentView.context, Prefs.getInt(delayTimeKey, OverlayTimeDialog.DEFAULT_TIME))
        val strRepeat = contentView.context.getString(R.string.setting_overlay_continuous_use)
        val strFormattedText = String.format(strRepeat, txTime)
        // With two enum values, each type has equal odds.
        val randType = PopupType.values().toList().shuffled().first()
        val item = DataManager.instance.getNextMonthItem()
        // A null item forces TYPE_HELP, so TYPE_REVIEW only runs with a non-null item.
        val popupType = item?.let { randType } ?: PopupType.TYPE_HELP

        when (popupType) {
            PopupType.TYPE_REVIEW -> {
                EventLogger.sendEventLog("SHOW_OVERLAY_VIEW")

                item?.let {
                    // content triple이 있다는 것은 지금 연속회독 만료 아이템이 유효하므로 연속회독 처리한다.
                    CLog.e("Triple : $it ${it.third}")

                    // Looks the item up by the first two triple values. If nothing is found, the
                    // title is still built, but content, meaning and both tap listeners stay
                    // unset.
                    val wordItem = ItemRepository.instance.findItem(it.first, it.second)
                    wordItem?.let { item ->
                        val content = NotificationHelper.formatContent(item.content, item.type)
                                .replace("∎", "_")

                        // Every ∎ in the formatted content has been turned into an underscore.
                        binding.contentField.text = content
                        binding.txtMeaning.text = item.itemData.getMean()
                        binding.fieldOverlay.setOnClickListener { openItemDetail(item) }
                        binding.goMyApp.setOnClickListener { openItemDetail(item) }
                    }

                    // The characters at index 0 and 2 are placeholders that ImageSpans cover: the
                    // app icon over index 0 and a state icon chosen by the third value over index
                    // 2. Case 0 instead covers indices 0–3 with the app icon alone. Values without
                    // a branch, such as 3, leave the text without image spans. Every icon is
                    // bounded to a square of the title's line height.
                    var strFinal = "I G $strFormattedText"
                    val spannable = SpannableStringBuilder(strFinal)
                    when (it.third) {
                        0 -> {
                            val appIcon = ContextCompat.getDrawable(contentView.context, R.drawable.ic_launcher)
                            appIcon?.let { drawable ->
                                drawable.setBounds(0, 0, binding.contTitle.lineHeight, binding.contTitle.lineHeight)
                                spannable.setSpan(ImageSpan(drawable), 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                                binding.contTitle.text = spannable
                            }
                        }
                        1 -> {
                            val appIcon = ContextCompat.getDrawable(contentView.context, R.drawable.ic_launcher)
                            appIcon?.let { drawable ->
                                drawable.setBounds(0, 0, binding.contTitle.lineHeight, binding.contTitle.lineHeight)
                                spannable.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }

                            val unknownpreicon = ContextCompat.getDrawable(contentView.context, R.drawable.dontknow_icon_pre)
                            unknownpreicon?.let { drawable ->
                                drawable.setBounds(0, 0, binding.contTitle.lineHeight, binding.contTitle.lineHeight)
                                spannable.setSpan(ImageSpan(drawable), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                        2 -> {
                            val appIcon = ContextCompat.getDrawable(contentView.context, R.drawable.ic_launcher)
                            appIcon?.let { drawable ->
                                drawable.setBounds(0, 0, binding.contTitle.lineHeight, binding.contTitle.lineHeight)
                                spannable.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }

                            val doingpreicon = ContextCompat.getDrawable(contentView.context, R.drawable.confused_icon_pre)
                            doingpreicon?.let { drawable ->
                                drawable.setBounds(0, 0, binding.contTitle.lineHeight, binding.contTitle.lineHeight)
                                spannable.setSpan(ImageSpan(drawable), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                        4 -> {
                            val appIcon = ContextCompat.getDrawable(contentView.context, R.drawable.ic_launcher)
                            appIcon?.let { drawable ->
                                drawable.setBounds(0, 0, binding.contTitle.lineHeight, binding.contTitle.lineHeight)
                                spannable.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }

                            val donepreicon = ContextCompat.getDrawable(contentView.context, R.drawable.bookmark_button_pre_bk_theme_1)
                            donepreicon?.let { drawable ->
                                drawable.setBounds(0, 0, binding.contTitle.lineHeight, binding.contTitle.lineHeight)
                                spannable.setSpan(ImageSpan(drawable), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                        5 -> {
                            val appIcon = ContextCompat.getDrawable(contentView.context, R.drawable.ic_launcher)
                            appIcon?.let { drawable ->
                                drawable.setBounds(0, 0, binding.contTitle.lineHeight, binding.contTitle.lineHeight)
                                spannable.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }

                            val wrongicon = ContextCompat.getDrawable(contentView.context, R.drawable.ic_wrong)
                            wrongicon?.let { drawable ->
                                drawable.setBounds(0, 0, binding.contTitle.lineHeight, binding.contTitle.lineHeight)
                                spannable.setSpan(ImageSpan(drawable), 2, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                    }
                    // Set after the when so every branch, including one with no icon, ends with
                    // this spannable as the title.
                    binding.contTitle.text = spannable
                } ?: return null
            }
            PopupType.TYPE_HELP -> {
                EventLogger.sendEventLog("SHOW_OVERLAY_VIEW_B")

                // A null help entry makes the method return null, so the inflated view is never
                // shown.
                val help = AppInstance.helpOverlay.get()
                help?.let {
                    // content triple이 없다는 것은 지금 연속회독 만료 아이템이 없어서 도움말 처리한다.

                    // 첫 번째 아이콘
                    val homeTitle = SpannableStringBuilder("∎ $strFormattedText")
                    // The leading ∎ at index 0 is the placeholder that the app icon covers.
                    val appIcon = ContextCompat.getDrawable(contentView.context, R.drawable.ic_launcher)
                    appIcon?.let { drawable ->
                        drawable.setBounds(0, 0, binding.contTitle.lineHeight, binding.contTitle.lineHeight)
                        homeTitle.setSpan(ImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.contTitle.text = homeTitle
                    }

                    binding.contentField.letterSpacing = 0.0F
                    binding.contentField.text = it.content
                    binding.contentField.maxLines = 3
                    // getDimensionPixelSize gives pixels. Dividing by density yields a dp value,
                    // which the textSize setter applies as sp. For example, 48 px at density 3.0
                    // gives 16.
                    val fontSize = contentView.context.resources.getDimensionPixelSize(R.dimen.overlay_popup_main_txt_size)
                    val pxFontSize = fontSize / contentView.context.resources.displayMetrics.density
                    binding.contentField.textSize = pxFontSize

                    binding.txtMeaning.visibility = View.GONE
                    binding.goMyApp.text = it.actionText
                    binding.fieldOverlay.setOnClickListener { openHelpDetail() }
                    binding.goMyApp.setOnClickListener { openHelpDetail() }
                } ?: return null
            }
        }

        // Closing always clears the popup. The worker is queued again only when
        // OVERLAY_POPUP_REPEAT is 1, and enqueueWorker still checks the delay flag.
        binding.closeBtn.setOnClickListener {
            AdManager.instance.clearAd()

            if (Prefs.getInt("OVERLAY_POPUP_REPEAT", 0) == 1) {
                // 닫기 버튼 클릭시 Worker 시작
                enqueueWorker()
            }
        }

        return contentView
    }

    // Remote Config의 overlay_bg_configure 값으로 오버레이 배경 이미지 주소를 만듭니다.
    fun buildBackgroundUrl(): String? {
        // Stays null unless every step succeeds, so an early return or a caught exception means no
        // background.
        var url: String? = null
        try {
            val package_Name = AppContext.getAppContext().packageName
            val nameParts = package_Name.split(".")
            var strTempName: String = nameParts[nameParts.size - 1]

            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .build()
            )

            // The last package segment loses every "2" before its first two characters are taken,
            // e.g. "com.example.abc2" → "abc" → "ab". A remainder shorter than two characters
            // throws and lands in the catch.
            strTempName = strTempName.replace("2", "")
            // 패키지 이름 마지막 부분의 앞 두 글자
            val secondResource = strTempName.substring(0, 2)

            // fetchAndActivate runs asynchronously and is not awaited, so getString reads the
            // values that were already active. Newly fetched values take effect on a later call.
            remoteConfig.fetchAndActivate()
            val configureStr = remoteConfig.getString("overlay_bg_configure")

            CLog.e("exception before : $configureStr")

            // An unset key reads as an empty string, which means no background.
            if (configureStr.isEmpty()) {
                return null
            }

            // 가져온 설정값은 JSONObject 형식을 사용합니다. 이를 가공하기 위해서 org.json에 있는 형식을 사용하게 됩니다.
            val configure = JSONObject(configureStr)
            val fileType = configure.optString("file_type")
            val path = configure.optString("addr")
            // count is the digit width, and the entry named by the two characters is how many
            // images exist. If either is missing or not positive, the method returns null.
            val countStr = configure.optJSONObject("overlay_bg")?.optInt("count") ?: 0
            val number = configure.optJSONObject("overlay_bg")?.optInt(secondResource) ?: 0

            if (number <= 0 || countStr <= 0) {
                return null
            }

            val r = Random()
            // nextInt(number) + 1 picks from 1 to number inclusive.
            val numbaRina = (r.nextInt(number) + 1).toString()

            // 번호 앞을 0으로 채워서 count 자리수에 맞춥니다.
            var last = numbaRina
            // Left-pads with zeros to count digits. For example, number 12 and count 3 with a pick
            // of 7 give "007", so the URL is {addr}ab_007{file_type}. A longer pick is left as is.
            while (last.length < countStr) {
                last = "0$last"
            }

            // 주소 형식: {addr}{앞 두 글자}_{번호}{file_type}
            url = "$path$secondResource" + "_" + last + fileType
            CLog.w("exception after : $url")
        } catch (exception : Exception) {
            // Failures are reported to Crashlytics instead of being thrown, so the caller just
            // gets null.
            exception.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(exception)
        }

        return url
    }

    /**
     * Clears the popup and opens OverlayAdActivity with the item's id and type as extras. NEW_TASK
     * is needed because the activity is started from the application context.
     */
    fun openItemDetail(item: Item3) {
        EventLogger.sendEventLog("CLICK_OVERLAY_VIEW")
        AdManager.instance.clearAd()

        val intent = Intent(
            AppContext.getAppContext(),
            OverlayAdActivity::class.java
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            putExtra("item_id", item.itemId)
            putExtra("type", item.type)
        }
        AppContext.getAppContext().startActivity(intent)

        // 오늘의 오버레이 클릭 횟수를 기록합니다.
        if (isClickedToday()) {
            // On later taps the same day, the stored count is incremented, with a missing value
            // treated as 1. The first tap of a day resets it to 1, so three taps today store 1, 2,
            // 3.
            Prefs.putInt("DATE_OVERLAY_CLICKED_COUNT", Prefs.getInt("DATE_OVERLAY_CLICKED_COUNT", 1) + 1)
        } else {
            Prefs.putInt("DATE_OVERLAY_CLICKED_COUNT", 1)
        }
    }

    /**
     * Same flow as openItemDetail but with no item extras; both handlers share one daily count.
     */
    fun openHelpDetail() {
        EventLogger.sendEventLog("CLICK_OVERLAY_VIEW_B")
        AdManager.instance.clearAd()

        val intent = Intent(
            AppContext.getAppContext(),
            OverlayAdActivity::class.java
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        AppContext.getAppContext().startActivity(intent)

        // 오늘의 오버레이 클릭 횟수를 기록합니다.
        if (isClickedToday()) {
            Prefs.putInt("DATE_OVERLAY_CLICKED_COUNT", Prefs.getInt("DATE_OVERLAY_CLICKED_COUNT", 1) + 1)
        } else {
            Prefs.putInt("DATE_OVERLAY_CLICKED_COUNT", 1)
        }
    }
}
