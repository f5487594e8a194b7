/*
 * Shows a bottom sheet listing the runtime permissions the app still lacks (fine location, plus
 * notifications on Android 13 and later) and asks for them one at a time. onCreateView reads the
 * arguments, styles the title, button and character per package name, and calls listUp, which
 * fills requestList and adds one row per entry, keyed in idViewMap. Tapping OK rebuilds the list
 * and calls requestAction, which takes the first entry and starts its request. Each later onResume
 * runs checkMoreList to drop granted rows, dismisses once nothing is left, and otherwise asks for
 * the next entry while isAutoStart is set. onDismiss reports "category" or "" to dismissListener,
 * and isDismissing turns any later onResume into another dismiss.
 */
package lib.page.core.permissions

import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lib.page.core.PermissionRequestBuilder
import lib.page.core.Prefs
import lib.page.core.R
import lib.page.core.databinding.DialogBottomSheetPermissionBinding
import lib.page.core.databinding.LayoutBottomSheetPermissionBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.Utils
import lib.page.core.util.ViewExtensions.onThrottleClick

class MultiPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {
    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter throws outside that
     * window, so onDestroyView cancels mainAccessJob before clearing this.
     */
    var _binding: DialogBottomSheetPermissionBinding? = null
    val binding: DialogBottomSheetPermissionBinding get() = _binding!!

    /**
     * When true, onResume calls requestAction after checkMoreList, so the next permission is asked
     * for as soon as the host resumes. It starts from the AUTO_START argument, is set true by the
     * OK button and false when checkMoreList rebuilds the list.
     */
    var isAutoStart: Boolean = false
    var isOnetimeRequest: Boolean = false // 권한 한번에 요청
    /**
     * Within this class it is only read by the log line in onResume.
     */
    var isContinueStart: Boolean = true
    var isCategoryRequest: Boolean = false //카테고리 권한 요청

    /**
     * Receives "category" or "" from onDismiss. addDismissListener assigns rather than appends, so
     * a second call replaces the first listener.
     */
    var dismissListener: ((String) -> Unit)? = null
    var isDismissing: Boolean = false // onResume이 그냥 재호출 되는 경우가 있다. dismiss 이후에 대해서 특정하기 위한 용도.

    fun addDismissListener(listener: (String) -> Unit) {
        this.dismissListener = listener
    }

    /**
     * Launched on the activity's lifecycleScope, not the dialog's, so it is cancelled by hand in
     * onDestroyView.
     */
    var mainAccessJob: Job? = null

    /**
     * Ordered queue of permission keys; listUp adds location before notifications, and
     * requestAction always takes the front entry. idViewMap maps the same keys to their row views
     * so checkMoreList can remove one row without rebuilding the list.
     */
    val requestList: MutableList<String> = mutableListOf()
    val idViewMap: MutableMap<String, View> = mutableMapOf()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The value written here is the one read back into the event name logged below for
        // non-category requests.
        Prefs.putString(PICK_MODE, PICK_LOCATION)
        _binding = DialogBottomSheetPermissionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Missing arguments give the same values as missing keys: one-time false, auto start true,
        // category false.
        isOnetimeRequest = arguments?.getBoolean(ONETIME_REQUEST, false) ?: false
        isAutoStart = arguments?.getBoolean(AUTO_START, true) ?: true
        isCategoryRequest = arguments?.getBoolean(CATEGORY_REQ, false) ?: false
        CLog.d("onCreate: autoStart : $isAutoStart, categoryREQ : $isCategoryRequest")
        // Category mode hides the permission rows, swaps the animated character for the static
        // image and shows a highlighted message with a Later button.
        if (isCategoryRequest) {
            EventLogger.sendEventLog("show_category_bonus_permission")
            binding.fieldPermission.isVisible = false
            binding.lottieCharacter.isInvisible = true
            binding.imgCharacter.isVisible = true
            binding.textCharacterMsg.isInvisible = true
            val remainCount = Utils.remainPermissionCount(binding.root.context)

            // One remaining permission selects the singular message; any other count, for example
            // 2, selects the second string.
            var message = getString(if (remainCount == 1) R.string.txt_remain_permission_allow_msg else R.string.txt_remain_permission_allow_msg2)
            var highlight = getString(R.string.txt_bonus_category)
            var highlightColor = "#03a9f4"
            try {
                // Package-name checks may replace the message, the highlighted word and its color;
                // unmatched packages keep the defaults above.
                if (context?.packageName?.contains("wordbit") == true) {
                    highlightColor = "#03a9f4"
                } else if (context?.packageName?.contains("bitbible") == true
                    || context?.packageName?.contains("dydbook") == true
                ) {
                    message = if (remainCount == 1) getString(R.string.txt_bible_limit_mode_desc) else getString(R.string.txt_bible_limit_mode_two_desc)
                    highlight = getString(R.string.txt_bible_limit_highlight)
                    highlightColor = "#7658f0"
                } else if (context?.packageName?.contains("quickquran") == true || context?.packageName?.contains("quicktanakh") == true) {
                    message = if (remainCount == 1) getString(R.string.txt_bible_limit_mode_desc) else getString(R.string.txt_bible_limit_mode_two_desc)
                    highlight = getString(R.string.txt_bible_limit_highlight)
                    highlightColor = "#7658f0"
                }

                try {
                    val span = SpannableStringBuilder(message)
                    val color = ForegroundColorSpan(Color.parseColor(highlightColor))

                    try {
                        // If the highlight text does not occur in the message, indexOf gives -1,
                        // setSpan throws, and this inner catch only prints, so the title keeps
                        // whatever text and visibility the layout had.
                        val start = message.indexOf(highlight)
                        val end = start + highlight.length
                        span.setSpan(color, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        binding.textTitle.text = SpannableString.valueOf(span)
                        binding.textTitle.isVisible = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    binding.textTitle.text = message
                    binding.textTitle.isVisible = true
                }
            } catch (e: Exception) {
                binding.textTitle.text = message
                binding.textTitle.isVisible = true
            }

            var noMoreTitle = getString(R.string.txt_later)
            binding.btnLater.isVisible = true
            // The underline covers the whole label, from 0 to its length.
            binding.btnLater.text = SpannableString(noMoreTitle).apply {
                setSpan(UnderlineSpan(), 0, noMoreTitle.length, 0)
            }
            binding.btnOk.text = getString(R.string.txt_grant_in_one_sec)
            // The list is cleared and the category flag is reset so that onDismiss reports ""
            // rather than "category", even on a category request.
            binding.btnLater.onThrottleClick {
                requestList.clear()
                isCategoryRequest = false
                dismissAllowingStateLoss()
                EventLogger.sendEventLog("click_squirrel_permission_later_category")
            }
        } else {
            EventLogger.sendEventLog("show_squirrel_permission_${Prefs.data(PICK_MODE, PICK_LOCATION)}")
        }
        // Back presses and outside touches do not close the sheet, so it closes only through the
        // dismiss calls in this class.
        isCancelable = false
        setClickListener()
        // Runs in category mode as well; the rows stay hidden there, but requestList must be
        // filled because onResume and the OK button work from it.
        listUp()
        try {
            // The first matching package substring picks the OK button background, and some
            // branches also change the character views. Unmatched packages fall back to the same
            // drawable as the first branch.
            val type = requireActivity().packageName.run {
                when {
                    contains("wordbit") -> R.drawable.theme_wordbit
                    contains("bitbible") || contains("dydbook") || contains("quickquran") || contains("quicktanakh") -> {
                        binding.lottieCharacter.isInvisible = true
                        binding.imgCharacter.isVisible = true
                        binding.imgCharacter.setImageResource(R.drawable.ic_permission_bird)
                        binding.imgCharacter.setBackgroundResource(R.drawable.ic_bird_bg)
                        R.drawable.theme_bible
                    }

                    contains("yessi") -> R.drawable.theme_yessi

                    // Hides both character views and restyles the message bubble instead of
                    // swapping the image.
                    contains("weather") -> {
                        binding.lottieCharacter.isGone = true
                        binding.imgCharacter.isGone = true
                        binding.textCharacterMsg.setBackgroundResource(R.drawable.bg_rounded_weather_accent_30)
                        R.drawable.theme_weather
                    }

                    contains("tmtm") || contains("tesbit") || contains("examebit") -> R.drawable.theme_tmtm
                    contains("joymemory") -> R.drawable.theme_hanja
                    else -> R.drawable.theme_wordbit
                }
            }
            binding.btnOk.setBackgroundResource(type)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    private fun listUp() {
        // If the fragment is not attached, it returns before clearing anything, so the previous
        // list and rows stay.
        val activity = activity ?: return
        // Clearing all three first keeps repeated calls (OK click, checkMoreList) from adding
        // duplicate entries or rows.
        requestList.clear()
        idViewMap.clear()
        binding.fieldPermission.removeAllViews()

        // Only fine location decides whether location is queued, although requestLocation asks for
        // fine and coarse together.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestList.add(CONST_LOCATION)
        }
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so on older
        // devices it is never queued.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                requestList.add(CONST_NOTI)
            }
        }
        requestList.forEachIndexed { index, it ->
            val child = LayoutBottomSheetPermissionBinding.inflate(LayoutInflater.from(activity)) // one row per requested permission
            var t = activity.getString(R.string.txt_notification)
            var s = activity.getString(R.string.txt_notification_desc)
            var t2 = activity.getString(R.string.txt_overlay)
            var s2 = activity.getString(R.string.txt_overlay_desc)
            run breaking@{
                val pkg = activity.packageName
                // Branches are tried in order and only the first match applies.
                when {
                    pkg.contains("wordbit") -> {
                        child.textTitle.setTextColor(Color.parseColor("#30519b"))
                    }

                    pkg.contains("dydbook") || pkg.contains("bitbible") -> {
                        child.textTitle.setTextColor(Color.parseColor("#7658f0"))
                        t = activity.getString(R.string.bible_noti_permission_title)
                        s = activity.getString(R.string.bible_noti_permission_subtitle)
                        t2 = if (pkg.contains("dydbook")) activity.getString(R.string.txt_bible_overlay_title) else activity.getString(R.string.txt_bb_overlay_title)
                        s2 = activity.getString(R.string.txt_overlay_subtitle)
                    }

                    pkg.contains("quickquran") -> {
                        child.textTitle.setTextColor(Color.parseColor("#7658f0"))
                        t = activity.getString(R.string.bible_noti_permission_title)
                        s = activity.getString(R.string.bible_noti_permission_subtitle)
                        t2 = if (pkg.contains("dydbook")) activity.getString(R.string.txt_bible_overlay_title) else activity.getString(R.string.txt_bb_overlay_title)
                        s2 = activity.getString(R.string.txt_overlay_subtitle)
                    }

                    context?.packageName?.contains("quicktanakh") == true -> {
                        child.textTitle.setTextColor(Color.parseColor("#7658f0"))
                        t = activity.getString(R.string.bible_noti_permission_title)
                        s = activity.getString(R.string.bible_noti_permission_subtitle)
                        t2 = activity.getString(R.string.txt_qt_overlay_title)
                        s2 = activity.getString(R.string.txt_overlay_subtitle)
                    }

                    context?.packageName?.contains("weather") == true -> {
                        child.textTitle.setTextColor(Color.parseColor("#424242"))
                        t = activity.getString(R.string.txt_weather_noti_title)
                        s = activity.getString(R.string.txt_weather_noti_subtitle)
                    }

                    else -> {
                        child.textTitle.setTextColor(Color.parseColor("#30519b"))
                    }
                }
            }
            with(child) {
                if (it == CONST_NOTI) {
                    imgIcon.setImageResource(R.drawable.ic_noti_permission)
                    textTitle.text = t
                    textDesc.text = s
                    idViewMap[CONST_NOTI] = root
                } else if (it == CONST_LOCATION) {
                    imgIcon.setImageResource(R.drawable.ic_location)
                    textTitle.text = activity.getString(R.string.txt_weather_location_title)
                    textDesc.text = activity.getString(R.string.txt_weather_location_subtitle)
                    idViewMap[CONST_LOCATION] = root
                }
                // Hides the divider under the last row only; with two entries, the row at index 1
                // has no divider.
                if (index == requestList.lastIndex) {
                    itemDivider.isGone = true
                }
                binding.fieldPermission.addView(root)
            }
        }
    }

    @SuppressLint("InlinedApi")
    private fun requestAction() {
        CLog.e("requestAction : ${requestList.size}")
        // An empty queue means nothing is left to ask for, so the sheet closes instead.
        if (requestList.isEmpty().not()) {
            val activity = activity ?: return
            try {
                // The front entry is removed before its request starts, so a later onResume moves
                // on to the next key. If the request throws, the entry is not put back; the
                // exception is printed and sent to Crashlytics.
                val requestPermission = requestList.first()
                requestList.remove(requestPermission)
                when (requestPermission) {
                    CONST_LOCATION -> {
                        requestLocation()
                    }

                    CONST_NOTI -> {
                        requestNotiPermission()
                    }

                    CONST_PHONE -> {
                        requestCallPermission()
                    }

                    CONST_BATTERY -> {
                        val intent = Intent()
                        intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        intent.data = Uri.parse("package:" + activity.packageName)
                        startActivity(intent)
                    }
                }
                // The one-time flag is stored once the last queued key has been handed off, before
                // its result is known.
                if (requestList.isEmpty()) {
                    Prefs.setBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            dismissAllowingStateLoss()
        }
    }

    private fun requestCallPermission() {
        (activity)?.let {
            PermissionRequestBuilder.create().request(Manifest.permission.READ_PHONE_STATE).callback(PhonePermissionCallback(it)).check()
        }
    }

    private fun requestLocation() {
        PermissionRequestBuilder.create().request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).callback(LocationPermissionCallback()).check()
    }

    private fun requestNotiPermission() {
        val activity = activity ?: return
        // shouldShowRequestPermissionRationale is true after an earlier denial; then the app
        // notification settings screen is opened in a new task instead of a further prompt.
        val request = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.POST_NOTIFICATIONS)

        if (request) {
            // 설정으로 이동
            val intent = (Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            activity.startActivity(intent)
            // With overlay permission, a class name from the "ClassName" argument is loaded and
            // passed to notiPermissionCoroutine on the IO dispatcher. A missing argument skips
            // this, and an unknown name throws ClassNotFoundException, which is caught here.
            if (Settings.canDrawOverlays(activity)) {
                try {
                    arguments?.let { arg ->
                        val className = arg.getString("ClassName") ?: return@let
                        val targetClazz = Class.forName(className)
                        mainAccessJob = activity.lifecycleScope.launch(Dispatchers.IO) {
                            notiPermissionCoroutine(this, activity, this@MultiPermissionBottomSheetDialog, targetClazz)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            // Without a rationale, the permission goes through the normal request flow with
            // NotiPermissionCallback.
            PermissionRequestBuilder.create().request(Manifest.permission.POST_NOTIFICATIONS).callback(NotiPermissionCallback()).check()
        }
    }

    /**
     * Declared suspend but it suspends nowhere; it runs on the main thread inside onResume's
     * coroutine. A granted notification permission removes its queue entry, row and map entry;
     * granted location removes only its row and map entry.
     */
    private suspend fun checkMoreList() {
        val activity = activity ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            val k = CONST_NOTI
            requestList.remove(k)
            binding.fieldPermission.removeView(idViewMap[k])
            idViewMap.remove(k)
        }

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            binding.fieldPermission.removeView(idViewMap[CONST_LOCATION])
            idViewMap.remove(CONST_LOCATION)
        }

        // When the queue is empty and this is not a one-time request, listUp checks again from
        // scratch, with auto start off, so any permission still denied is queued again; if all are
        // granted the queue stays empty and onResume dismisses.
        if (requestList.isEmpty() && isOnetimeRequest.not()) {
            isAutoStart = false
            listUp()
        }
    }


    private fun setClickListener() {
        // Rebuilding with listUp first makes the request start from a fresh grant check; setting
        // isAutoStart makes each following onResume continue the chain.
        binding.btnOk.onThrottleClick {
            EventLogger.sendEventLog("click_squirrel_permission_ok${if (isCategoryRequest) "_category" else ""}")
            isAutoStart = true
            listUp()
            requestAction()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainAccessJob?.cancel()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Set before the listener runs, so any onResume that comes after the dismiss closes the
        // sheet again instead of requesting.
        isDismissing = true
        CLog.e("ABC_0417", "onDismiss : $this")
        // "category" is reported only for a category request whose queue is empty; the Later
        // button clears both, so it always yields "".
        if (isCategoryRequest && requestList.isEmpty()) {
            dismissListener?.invoke("category")
        } else {
            dismissListener?.invoke("")
        }
    }

    override fun onResume() {
        super.onResume()
        CLog.e("ABC_0417", "onResume : $this, $isDismissing")
        if (isDismissing) {
            dismissAllowingStateLoss()
            return
        }
        // Runs on the fragment's lifecycleScope each time the host resumes, such as after a system
        // permission prompt or the settings screen closes.
        lifecycleScope.launch {
            checkMoreList()
            CLog.i("ABC_0417", "$this isAutoStart : $isAutoStart , continueStart : $isContinueStart")
            // Nothing left to request: the one-time flag is stored and the sheet closes without
            // calling requestAction.
            if (requestList.isEmpty()) {
                CLog.i("ABC_0417", "All RequestEmpty set Done")
                Prefs.setBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
                dismissAllowingStateLoss()
                return@launch
            }
            if (isAutoStart) {
                requestAction()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Clears the bottom sheet container's own background so only the inflated layout's
        // background shows behind the transparent area.
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
            background = null
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    companion object {
        /**
         * PICK_MODE is the Prefs key written in onCreateView and read back for the show event
         * name.
         */
        private const val PICK_MODE: String = "PICK_MODE"
        private const val PICK_NOTI: String = "NOTIFICATION"
        private const val PICK_LOCATION: String = "LOCATION"

        /**
         * Queue keys stored in requestList and idViewMap and switched on in requestAction.
         */
        private const val CONST_BATTERY = "battery"
        private const val CONST_NOTI = "noti"
        private const val CONST_LOCATION = "loca"
        private const val CONST_PHONE = "phone"

        /**
         * Argument keys read in onCreateView; missing keys fall back to the defaults given there.
         */
        private const val AUTO_START = "AUTO_START"
        private const val ONETIME_REQUEST = "ONETIME_REQUEST"
        private const val CATEGORY_REQ = "CATEGORY_REQUEST"

        private const val OVERLAY_REQUESTED = "OVERLAY_REQUESTED"
    }

}
