/*
 * Shows a bottom sheet that lists the grants the app still lacks and walks the user through them
 * one at a time: posting notifications (API 33 and up) and drawing over other apps. listUp
 * rebuilds requestList and the matching rows in fieldPermission from the live permission state.
 * requestAction takes the head of that list and opens its system prompt or settings screen, either
 * from the OK button or from onResume when isAutoStart is set. On every resume, checkMoreList
 * drops what is now granted, and the sheet closes once nothing is left. Coroutine loops poll for a
 * grant and then open the activity class named in the "ClassName" argument.
 */
package lib.page.core.permissions

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Collections
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import lib.page.core.ExtraPermissionActivity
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

class CommonPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {

    /**
     * Queue of pending keys, asked in list order. listUp only ever adds the notification and
     * overlay keys; requestAction can also handle the battery and phone keys.
     */
    val requestList = mutableListOf<String>()
    /**
     * Maps a key to its row in fieldPermission, so checkMoreList can remove one row without
     * rebuilding the whole list.
     */
    val idViewMap = mutableMapOf<String, View>()

    /**
     * When true, onResume advances the queue without a tap. The OK button sets it to true;
     * checkMoreList sets it to false when the list drains on a non-one-time request.
     */
    var isAutoStart = false
    /**
     * When true, checkMoreList does not rebuild the list after it becomes empty, so the sheet can
     * close instead of relisting.
     */
    var isOnetimeRequest = false
    var isContinueStart = true
    /**
     * Selects the alternate layout in onCreateView and decides whether onDismiss reports
     * "category".
     */
    var isCategoryRequest: Boolean = false
    /**
     * Set in onDismiss; onResume checks it so a sheet that is already going away closes instead of
     * starting another request.
     */
    var isDismissing = false

    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->

        }

    /**
     * Removes the head before dispatching it, so each key is tried once per pass; the next key is
     * handled on the following resume or tap. An empty queue dismisses the sheet.
     */
    private fun requestAction() {
        CLog.e("requestAction : " + requestList.size)
        if (requestList.isNotEmpty()) {
            val ta = activity ?: return
            try {
                val request = requestList.first()
                requestList.remove(request)

                if (request == CONST_NOTI) {
                    requestNotiPermission()
                } else if (request == CONST_OVERLAY) {
                    requestOverlay()
                } else if (request == CONST_PHONE) {
                    requestCallPermission()
                } else if (request == CONST_BATTERY) {
                    // Asks the system to exempt this package, identified by its package: URI, from
                    // battery optimizations.
                    val intent = Intent()
                    intent.action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:" + ta.packageName)
                    startActivity(intent)
                }

                // The one-time flag is stored as soon as the last key is dispatched, before the
                // user has answered that prompt.
                if (requestList.isEmpty()) {
                    Prefs.putBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
                }
            } catch (e: Exception) {
                // The failed key was already removed above, so a throwing request is reported once
                // and not retried in this pass.
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Requests READ_PHONE_STATE through PermissionRequestBuilder; the outcome goes to
     * PhonePermissionCallback, which is given the host activity.
     */
    private fun requestCallPermission() {
        val ta = activity ?: return
        PermissionRequestBuilder.create().setPermissions(Manifest.permission.READ_PHONE_STATE)
            .setPermissionListener(PhonePermissionCallback(ta))
            .check()
    }

    /**
     * When a rationale is due, meaning the user has already refused once, the app notification
     * settings screen is opened instead of the prompt. Otherwise the runtime request goes through
     * PermissionRequestBuilder with NotiPermissionEventCallback.
     */
    private fun requestNotiPermission() {
        val thisActivity = activity ?: return
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                thisActivity,
                Manifest.permission.POST_NOTIFICATIONS
            )
        ) {
            // 권한을 후 허용할 수 없게 되었는지 확인차 사용한다. 거절일경우는 true가 된다.
            val doNaNotiIntent =
                Intent("android.settings.APP_NOTIFICATION_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(
                        "android.provider.extra.APP_PACKAGE",
                        thisActivity.packageName
                    )
            thisActivity.startActivity(doNaNotiIntent)

            // Polling starts only when overlay access is already granted, so the target activity
            // is opened from here only when no overlay step remains.
            if (Settings.canDrawOverlays(activity)) {
                try {
                    // A missing ClassName argument skips polling; a name that Class.forName cannot
                    // load is caught and printed.
                    val className = arguments?.getString("ClassName")
                    if (className != null) {
                        val clazz = Class.forName(className)
                        // The job runs in the activity's lifecycleScope, not the fragment's, but
                        // it is kept in mainAccessJob so that onDestroyView still cancels it.
                        mainAccessJob = thisActivity.lifecycleScope.launch(Dispatchers.IO) {
                            // Waits (at most about 20 s) for the notification permission, then
                            // opens the target activity and closes this sheet.
                            notiPermissionLoop(thisActivity, this@CommonPermissionBottomSheetDialog, clazz)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        } else {
            PermissionRequestBuilder.create().setPermissions(Manifest.permission.POST_NOTIFICATIONS)
                .setPermissionListener(NotiPermissionEventCallback())
                .check()
        }
    }

    /**
     * Stores OVERLAY_REQUESTED in Prefs and opens the overlay settings page for this package. 200
     * ms later it opens ExtraPermissionActivity with type "permission_overlay" over that page,
     * then polls for the grant.
     */
    private fun requestOverlay() {
        Prefs.putBoolean(OVERLAY_REQUESTED, true)
        startActivity(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + activity?.packageName)
            )
        )

        // The delay lets the settings screen start first, so the extra activity is placed on top
        // of it.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val extraIntent = Intent(activity, ExtraPermissionActivity::class.java).apply {
                    putExtra("type", "permission_overlay")
                }
                activity?.startActivity(extraIntent)
            }, 200
        )

        try {
            val className = arguments?.getString("ClassName")
            if (className != null) {
                val clazz = Class.forName(className)
                // Checks canDrawOverlays once a second for at most 20 tries. For example, if the
                // grant comes after 3 s, the loop ends at count 3; if it never comes, the loop
                // ends after about 20 s and nothing is opened. isActive lets cancellation from
                // onDestroyView end the loop early.
                this.mainAccessJob = lifecycleScope.launch(Dispatchers.IO) {
                    var count = 0
                    while (isActive && !Settings.canDrawOverlays(activity) && count < 20) {
                        CLog.d("Loop Loop")
                        delay(1000)
                        count++
                    }

                    if (Settings.canDrawOverlays(activity)) {
                        // Starting the activity and dismissing must run on the main thread, so the
                        // IO coroutine switches context here.
                        withContext(Dispatchers.Main) {
                            startActivity(Intent(context, clazz).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            })
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter throws
     * outside that window, so code reached after destruction must not touch it.
     */
    var _binding: DialogBottomSheetPermissionBinding? = null
    val binding: DialogBottomSheetPermissionBinding get() = _binding!!

    /**
     * Holds only the latest polling job; a new launch replaces the reference. onDestroyView
     * cancels it.
     */
    var mainAccessJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // PICK_MODE is set to PICK_NOTI before listUp reads it. As a result, notification stays
        // ahead of overlay unless the pref is changed elsewhere before a later listUp.
        Prefs.putString(PICK_MODE, PICK_NOTI)

        _binding = DialogBottomSheetPermissionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        isOnetimeRequest = arguments?.getBoolean(ONETIME_REQUEST, false) ?: false
        // A missing AUTO_START argument counts as true, while the other two flags default to
        // false.
        isAutoStart = arguments?.getBoolean(AUTO_START, true) ?: true
        isCategoryRequest = arguments?.getBoolean(CATEGORY_REQ, false) ?: false

        CLog.d("onCreate: autoStart : $isAutoStart, categoryREQ : $isCategoryRequest")
        // Category layout: hides the permission rows and shows the static character image. The
        // title comes from how many grants remain.
        if (isCategoryRequest) {
            EventLogger.sendEventLog("show_category_bonus_permission")
            binding.fieldPermission.visibility = View.GONE
            binding.lottieCharacter.visibility = View.INVISIBLE
            binding.imgCharacter.visibility = View.VISIBLE
            binding.textCharacterMsg.visibility = View.INVISIBLE

            // A count of exactly 1 picks the singular message; any other count picks the plural
            // one.
            val remainCount = Utils.remainPermissionCount(binding.root.context)
            var defText = (if (remainCount == 1) getString(R.string.txt_remain_permission_allow_msg) else getString(
                R.string.txt_remain_permission_allow_msg2
            ))
            var defHighLight = getString(R.string.txt_bonus_category)
            var defHighLightColor = "#03a9f4"


            try {
                // Package-name checks pick an alternate message, highlight phrase and highlight
                // color for one group of apps.
                if (context?.packageName?.contains("wordbit") != true && (context?.packageName?.contains("quickquran") == true || context?.packageName?.contains("quicktanakh") == true || context?.packageName?.contains(
                        "dydbook"
                    ) == true || context?.packageName?.contains("bitbible") == true)
                ) {
                    defText = if (remainCount == 1) getString(R.string.txt_bible_limit_mode_desc) else getString(
                        R.string.txt_bible_limit_mode_two_desc
                    )
                    defHighLightColor = "#7658f0"
                    defHighLight = getString(R.string.txt_bible_limit_highlight)
                }

                // Colors the first occurrence of the highlight phrase. If the phrase is not in the
                // text, indexOf returns -1, setSpan throws, and the inner catch leaves textTitle
                // unchanged.
                val strBuilder = SpannableStringBuilder(defText)
                try {
                    val start = strBuilder.indexOf(
                        defHighLight
                    )
                    val end = start + defHighLight.length
                    strBuilder.setSpan(
                        ForegroundColorSpan(Color.parseColor(defHighLightColor)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding.textTitle.text = SpannableString.valueOf(strBuilder)
                    binding.textTitle.visibility = View.VISIBLE
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                // Fallback for failures outside the span step: the plain, unhighlighted text is
                // shown.
                binding.textTitle.text = defText
                binding.textTitle.visibility = View.VISIBLE
            }

            val laterText = getString(R.string.txt_later)
            binding.btnLater.visibility = View.VISIBLE
            // The underline spans the whole label, from 0 to its length.
            binding.btnLater.text = SpannableString(laterText).apply {
                setSpan(UnderlineSpan(), 0, laterText.length, 0)
            }

            binding.btnOk.text = getString(R.string.txt_grant_in_one_sec)

            binding.btnLater.onThrottleClick {
                // The list is cleared and the category flag is reset so that onDismiss reports ""
                // rather than "category", even on a category request.
                requestList.clear()
                isCategoryRequest = false
                dismissAllowingStateLoss()
                EventLogger.sendEventLog("click_squirrel_permission_later_category")
            }
        } else {
            // PICK_MODE was just written at the top of this method, so this logs the PICK_NOTI
            // value, "NOTIFICATION".
            EventLogger.sendEventLog("show_squirrel_permission_" + Prefs.getString(PICK_MODE, PICK_OVERLAY))
        }

        // Back presses and outside taps cannot close the sheet. It closes only through Later, an
        // empty list, or the explicit dismiss paths.
        this.isCancelable = false
        setClickListener()
        // listUp needs the binding, which is why it runs after inflation.
        listUp()

        try {
            val packageName = requireActivity().packageName
            // Chooses the OK button background from the package name. One branch also swaps the
            // animation for a static image with its own background. Unmatched packages get the
            // same theme as the first branch.
            val backDraw: Int = when {
                packageName.contains("wordbit") -> {
                    R.drawable.theme_wordbit
                }

                packageName.contains("bitbible") || packageName.contains("dydbook") || packageName.contains("quickquran") || packageName.contains(
                    "quicktanakh"
                ) -> {
                    binding.lottieCharacter.visibility = View.INVISIBLE
                    binding.imgCharacter.visibility = View.VISIBLE
                    binding.imgCharacter.setImageResource(R.drawable.ic_permission_bird)
                    binding.imgCharacter.setBackgroundResource(R.drawable.ic_bird_bg)
                    R.drawable.theme_bible
                }

                packageName.contains("yessi") -> {
                    R.drawable.theme_yessi
                }

                packageName.contains("tmtm") || packageName.contains("tesbit") || packageName.contains("examebit") -> {
                    R.drawable.theme_tmtm
                }

                packageName.contains("joymemory") -> {
                    R.drawable.theme_hanja
                }

                packageName.contains("dayword") -> {
                    R.drawable.theme_dayword
                }

                else -> {
                    R.drawable.theme_wordbit
                }
            }
            // Any failure, such as requireActivity without an attached activity, is printed and
            // leaves the default background.
            binding.btnOk.setBackgroundResource(backDraw)


        } catch (e: Exception) {
            e.printStackTrace()
        }

        return binding.root
    }

    /**
     * Runs on every resume. A granted notification key is removed from both the queue and the
     * rows; a granted overlay has its row removed.
     */
    private suspend fun checkMoreList() {
        activity?.let { ta ->
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && (ContextCompat.checkSelfPermission(
                    ta,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED)
            ) {
                requestList.remove(CONST_NOTI)
                binding.fieldPermission.removeView(idViewMap[CONST_NOTI])
                idViewMap.remove(CONST_NOTI)
            }

            if (Settings.canDrawOverlays(ta)) {
                binding.fieldPermission.removeView(idViewMap[CONST_OVERLAY])
                idViewMap.remove(CONST_OVERLAY)
            }

            // Once drained, a non-one-time sheet turns auto-start off and rebuilds from live
            // state. Anything still missing is listed again, but waits for a tap.
            if (requestList.isEmpty() && !isOnetimeRequest) {
                isAutoStart = false
                listUp()
            }
        }
    }

    /**
     * Rebuilds everything from scratch, and all three containers are cleared first so repeated
     * calls never duplicate rows. The default order is notification, then overlay.
     */
    private fun listUp() {
        val ta = activity ?: return

        requestList.clear()
        idViewMap.clear()
        binding.fieldPermission.removeAllViews()

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so below that it is never
        // queued.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) && (ContextCompat.checkSelfPermission(
                ta,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            requestList.add(CONST_NOTI)
        }

        if (!Settings.canDrawOverlays(activity)) {
            requestList.add(CONST_OVERLAY)
        }

        val pickMode = Prefs.getString(PICK_MODE, "")
        // Swaps only when both keys are present. For example, [noti, overlay] with mode OVERLAY
        // becomes [overlay, noti].
        if (pickMode == PICK_OVERLAY) {
            val notiIndex = requestList.indexOf(CONST_NOTI)
            val overlayIndex = requestList.indexOf(CONST_OVERLAY)
            if ((notiIndex >= 0) && (overlayIndex >= 0)) {
                Collections.swap(
                    requestList,
                    requestList.indexOf(CONST_NOTI),
                    requestList.indexOf(CONST_OVERLAY)
                )
            }
        } else if (pickMode != PICK_NOTI) {
            // Any mode other than the two known values only logs an event and keeps the default
            // order.
            EventLogger.sendEventLog("PERMISSION_PRIORITY_NOT_INIT")
        }

        // Inflates one row per queued key. Package-name groups pick the title color and may
        // replace the default titles and descriptions.
        requestList.forEachIndexed { index, permission ->
            val viewHolder = LayoutBottomSheetPermissionBinding.inflate(LayoutInflater.from(ta))
            var title = ta.getString(R.string.txt_notification)
            var desc = ta.getString(R.string.txt_notification_desc)
            var overlayTitle = ta.getString(R.string.txt_overlay)
            var overlayDesc = ta.getString(R.string.txt_overlay_desc)

            if (ta.packageName.contains("wordbit")) {
                viewHolder.textTitle.setTextColor(Color.parseColor("#30519b"))

            } else if (ta.packageName.contains("bitbible") || ta.packageName.contains("dydbook") || ta.packageName.contains("quickquran")) {
                viewHolder.textTitle.setTextColor(Color.parseColor("#7658f0"))
                title = ta.getString(R.string.bible_noti_permission_title)
                desc = ta.getString(R.string.bible_noti_permission_subtitle)
                overlayTitle =
                    if (ta.packageName.contains("dydbook")) ta.getString(R.string.txt_bible_overlay_title) else ta.getString(
                        R.string.txt_bb_overlay_title
                    )
                overlayDesc = ta.getString(R.string.txt_overlay_subtitle)

            } else if (this.context?.packageName?.contains("quicktanakh") == true) {
                viewHolder.textTitle.setTextColor(Color.parseColor("#7658f0"))
                title = ta.getString(R.string.bible_noti_permission_title)
                desc = ta.getString(R.string.bible_noti_permission_subtitle)
                overlayTitle = ta.getString(R.string.txt_qt_overlay_title)
                overlayDesc = ta.getString(R.string.txt_overlay_subtitle)

            } else if (ta.packageName.contains("joymemory.kanji")
                || ta.packageName.contains("joymemory.hanja")
                || ta.packageName.contains("joymemory.cht")
                || ta.packageName.contains("joymemory.chengyus")
            ) {
                overlayTitle = ta.getString(R.string.txt_hanja_overlay)
            } else if (ta.packageName.contains("dayword")) {
                viewHolder.textTitle.setTextColor(Color.parseColor("#4C3A32"))
            } else {
                viewHolder.textTitle.setTextColor(Color.parseColor("#30519b"))
            }


            if (permission == CONST_NOTI) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_noti_permission)
                viewHolder.textTitle.text = title
                viewHolder.textDesc.text = desc
                idViewMap[CONST_NOTI] = viewHolder.root
            } else if (permission == CONST_OVERLAY) {
                viewHolder.imgIcon.setImageResource(R.drawable.ic_overlay)
                viewHolder.textTitle.text = overlayTitle
                viewHolder.textDesc.text = overlayDesc
                idViewMap[CONST_OVERLAY] = viewHolder.root
            }

            // Hides the divider on the last row; with two keys, that is index 1.
            if ((requestList.lastIndex) == index) {
                viewHolder.itemDivider.visibility = View.GONE
            }

            binding.fieldPermission.addView(viewHolder.root)
        }
    }

    /**
     * Clears the material bottom sheet container's default background, so only the inflated
     * layout's own background shows.
     */
    override fun onStart() {
        super.onStart()
        val dlg = this.dialog
        if (dlg != null) {
            val frame: FrameLayout? = dlg.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            if (frame != null) {
                frame.background = null
                frame.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The polling job is cancelled before the binding is dropped, so a later poll does not
        // reach a view that is gone.
        mainAccessJob?.cancel()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A resume that arrives after this point closes the sheet at once instead of making
        // another request.
        this.isDismissing = true

        CLog.e("JDI_0417", "onDismiss : $this")
        // Reports "category" only for a category request whose queue has drained. The Later button
        // clears the flag, so it reports "".
        if (isCategoryRequest && requestList.isEmpty()) {
            dismissListener?.invoke("category")
        } else {
            dismissListener?.invoke("")
        }
    }

    /**
     * Receives "category" or "" from onDismiss; null means nobody is told.
     */
    var dismissListener: ((String) -> Unit)? = null

    /**
     * Keeps one listener; a second call replaces the first.
     */
    fun addDismissListener(listener: (String) -> Unit) {
        dismissListener = listener
    }

    /**
     * Rebuilds the queue from current state before asking, so the first request is the first item
     * still missing. Setting isAutoStart makes each later resume continue with the next item.
     */
    private fun setClickListener() {
        binding.btnOk.onThrottleClick {
            EventLogger.sendEventLog("click_squirrel_permission_ok" + (if (isCategoryRequest) "_category" else ""))
            isAutoStart = true

            listUp()
            requestAction()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == 100) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.isNotEmpty()) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else if (grantResults[0] == PackageManager.PERMISSION_DENIED) {

                }
            }
        }
    }

    /**
     * Closes at once if a dismiss is already under way. Otherwise it refreshes the queue on the
     * main thread, dismisses when nothing remains, or advances when auto-start is on.
     */
    override fun onResume() {
        super.onResume()
        CLog.e("JDI_0417", "onResume : $this, $isDismissing")
        if (isDismissing) {
            dismissAllowingStateLoss()
            return
        }

        lifecycleScope.launch {
            checkMoreList()
            CLog.i("JDI_0417", "${this@CommonPermissionBottomSheetDialog} isAutoStart : $isAutoStart , continueStart : $isContinueStart")

            // Every grant is present, so the one-time request is marked done and the sheet closes.
            if (requestList.isEmpty()) {
                CLog.i("JDI_0417", "All RequestEmpty set Done")
                Prefs.putBoolean(Utils.CONST_ONETIME_REQUEST_DONE, true)
                dismissAllowingStateLoss()
                return@launch
            }

            if (isAutoStart) {
                requestAction()
            }
        }
    }

    /**
     * The private keys are the strings stored in arguments, Prefs and the queue. The public
     * constants and getters expose the same strings to callers.
     */
    companion object {
        private const val PICK_MODE = "PICK_MODE"
        private const val PICK_OVERLAY = "OVERLAY"
        private const val PICK_NOTI = "NOTIFICATION"

        private const val CONST_BATTERY = "battery"
        private const val CONST_NOTI = "noti"
        private const val CONST_OVERLAY = "overlay"
        private const val CONST_PHONE = "phone"

        private const val AUTO_START = "AUTO_START"
        private const val ONETIME_REQUEST = "ONETIME_REQUEST"
        private const val CATEGORY_REQ = "CATEGORY_REQUEST"
        private const val OVERLAY_REQUESTED = "OVERLAY_REQUESTED"

        const val KEY_OVERLAY_REQUESTED = OVERLAY_REQUESTED
        const val KEY_REQ_NOTIFICATION = CONST_NOTI
        const val KEY_REQ_OVERLAY = CONST_OVERLAY
        const val KEY_REQ_BATTERY = CONST_BATTERY
        const val KEY_ARG = "permission_arg"
        const val ARG_TYPE_AC = "AC"
        const val ARG_TYPE_CA = "CA"


        val overlayRequestedKey: String
            get() = OVERLAY_REQUESTED
        val autoStartKey: String
            get() = AUTO_START

        val onetimeRequestKey: String
            get() = ONETIME_REQUEST

        val categoryRequestKey: String
            get() = CATEGORY_REQ

        val pickModeKey: String
            get() = PICK_MODE
        val pickOverlayKey: String
            get() = PICK_OVERLAY
        val pickNotiKey: String
            get() = PICK_NOTI

        val notiKey: String
            get () = CONST_NOTI

        val batteryKey: String
            get() = CONST_BATTERY

        val overlayKey: String
            get() = CONST_OVERLAY

        /**
         * Packs the arguments that onCreateView and the polling code read. passClassName must be a
         * fully qualified class name that Class.forName can load; otherwise no activity is opened
         * after a grant.
         */
        fun newInstance(
            passClassName: String,
            autoStart: Boolean,
            isOneTimeRequest: Boolean,

            categoryRequest: Boolean
        ): CommonPermissionBottomSheetDialog {
            val bundle = Bundle()
            val fragment = CommonPermissionBottomSheetDialog()
            bundle.run {
                putString("ClassName", passClassName)
                putBoolean(autoStartKey, autoStart)
                putBoolean(onetimeRequestKey, isOneTimeRequest)

                putBoolean(categoryRequestKey, categoryRequest)
            }
            fragment.arguments = bundle
            return fragment
        }

    }

}
