/*
 * Builds a bottom sheet whose button action is fixed once, in onCreateView, from
 * shouldShowRequestPermissionRationale: true wires the button to the settings launcher, and false
 * wires it to a PermissionRequestBuilder request. Reports to the listener take two routes that
 * share resultReported: the request callbacks report and set the flag before calling dismiss, and
 * onDismiss reports from a fresh permission check only while the flag is still false. The settings
 * launcher is a field, so it is registered before the fragment starts, and onCreateView also
 * themes the title and button by substrings of the package name.
 */
package lib.page.core.permissions

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import lib.page.core.PermissionListener
import lib.page.core.PermissionRequestBuilder
import lib.page.core.PermissionResultListener
import lib.page.core.R
import lib.page.core.databinding.BottomSheetNotiPermissionBinding
import lib.page.core.util.BaseCoreBottomSheetDialog
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions.onThrottleClick

/**
 * Bottom sheet asking for POST_NOTIFICATIONS. On the first request it shows the system prompt. For
 * a user who declined before, or whose prompt the system refuses without asking, it opens the
 * settings screen instead. The listener hears the outcome.
 */
class NotificationPermissionBottomSheetDialog : BaseCoreBottomSheetDialog() {
    var _binding: BottomSheetNotiPermissionBinding? = null
    /**
     * Valid only from onCreateView onward; reading it while _binding is null throws a
     * NullPointerException.
     */
    val binding get() = _binding!!
    /**
     * Set by newInstance; when it is null, every report to it is skipped through the safe calls.
     */
    var listener: PermissionListener? = null
    var onDismiss: (() -> Unit)? = null
    /**
     * Stays false on the settings-screen route, so onDismiss makes the report there; for example,
     * tapping the button after an earlier denial dismisses the sheet with the permission still
     * off, and the listener gets onDenied.
     */
    private var resultReported = false

    val someActivityResultContract =
        object : ActivityResultContract<String, String>() {
            // Ignores its input; on API 26 and up it opens the app's notification settings,
            // identified by EXTRA_APP_PACKAGE, and below that it opens the app details screen
            // through a package: URI.
            override fun createIntent(context: Context, input: String): Intent {
                val intent: Intent
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                } else {
                    intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    intent.setData(Uri.parse("package:" + activity?.packageName))
                }
                return intent
            }

            // A missing intent or extra gives the text "null", because toString on a null String?
            // returns that, so the result is never Kotlin null.
            override fun parseResult(resultCode: Int, intent: Intent?): String {
                return intent?.getStringExtra("result_key").toString()
            }
        }

    /**
     * Registering during field initialisation meets the AndroidX rule that launchers be registered
     * before the fragment starts; the callback only logs, so the returned value goes unused.
     */
    val someActivityResultLauncher = registerForActivityResult(
        someActivityResultContract
    )
    { result: String? ->

        CLog.d("TAG_0418", "someActivityResultLauncher ")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CLog.e("TAG_0418", "onActivityResult")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BottomSheetNotiPermissionBinding.inflate(inflater, container, false)

        // Theming failures, such as an unparsable colour or a detached activity, are caught and
        // printed so the view is still returned; btnDone then keeps its layout background.
        try {
            val packageName = requireActivity().packageName
            CLog.d("DEV_LOG", "package :$packageName")
            var theme_drawable = R.drawable.theme_wordbit
            // The first branch whose substring appears in the package name wins; a name that
            // matches none keeps the default drawable and the layout's own title text.
            if (packageName.contains("wordbit"))
                theme_drawable = R.drawable.theme_wordbit
            else if (packageName.contains("bitbible")
                || packageName.contains("dydbook")
                || packageName.contains("quicktanakh")
            )
                theme_drawable = R.drawable.theme_bible
            else if (packageName.contains("quickquran")) {
                binding.textTitle.setText(getString(R.string.txt_mo_noti_permission_title))
                theme_drawable = R.drawable.theme_bible
            } else if (packageName.contains("feelbit")) {
                binding.textTitle.setText(getString(R.string.txt_yessi_noti_title))
                binding.textTitle.setTextColor(Color.parseColor("#8c87fb"))
                theme_drawable = R.drawable.theme_yessi
            } else if (packageName.contains("wellbit")) {
                binding.textTitle.setText(getString(R.string.txt_common_noti_title, getString(R.string.app_name)))
                binding.textTitle.setTextColor(Color.parseColor("#27cbd7"))
                theme_drawable = R.drawable.theme_wellbit
            } else if (packageName.contains("tmtm")
                || packageName.contains("tesbit")
                ||  packageName.contains("examebit")
            ) {
                binding.textTitle.setText(getString(R.string.tmtm_noti_permission_title))
                binding.textTitle.setTextColor(Color.parseColor("#1789fd"))
                theme_drawable = R.drawable.theme_tmtm
            }else if (packageName.contains("joymemory")) {
                theme_drawable = R.drawable.theme_hanja
            } else if (packageName.contains("dayword")) {
                binding.textTitle.setTextColor(Color.parseColor("#4C3A32"))
                theme_drawable = R.drawable.theme_dayword
            }
            binding.btnDone.setBackgroundResource(theme_drawable)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        CLog.e("TAG_0418", "onCreateView")
        binding.apply {

            // Forwards a throttled tap on the whole field to btnDone, so both run whichever click
            // listener is set below.
            binding.fieldAll.onThrottleClick {
                binding.btnDone.callOnClick()
            }

            // 이미 한번 이상 거절한 사용자의 경우
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    android.Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                binding.btnDone.setOnClickListener {
                    EventLogger.sendEventLog(("click_permission_noti_ok_btn"))
                    // The settings screen opens and the sheet closes at once, so onDismiss reports
                    // the permission state at that moment, before the user has changed anything
                    // there.
                    someActivityResultLauncher.launch("input_data")
                    dismiss()
                }

            } else { // 최초 1회 권한 요청
                // Logged when the view is built on this route, not when the button is tapped.
                EventLogger.sendEventLog("permission_noti_first_call")
                binding.btnDone.setOnClickListener {

                    EventLogger.sendEventLog(("click_permission_noti_ok_btn"))
                    PermissionRequestBuilder.create()
                        .setPermissions( Manifest.permission.POST_NOTIFICATIONS)
                        .setListener(object : PermissionResultListener {
                            override fun onPermissionDenied(permList: List<String?>?) {
                                EventLogger.sendEventLog("permission_noti_denied")
                                // Denied with no rationale due means the system will not ask
                                // again, so the settings screen is opened for the user to grant it.
                                if (!ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)) {
                                    someActivityResultLauncher.launch("input_data")
                                }
                                // dismiss() then runs onDismiss, which skips the listener because
                                // the result is already reported.
                                resultReported = true
                                listener?.onDenied()
                                dismiss()
                            }

                            override fun onPermissionGranted() {
                                EventLogger.sendEventLog("permission_noti_granted")
                                resultReported = true
                                listener?.onGranted()
                                dismiss()
                            }
                        })
                        .request()
                }
            }
            EventLogger.sendEventLog("noti_permission_create")
            // Because apply is inline, this return exits onCreateView itself and hands back the
            // binding's root view.
            return root
        }

    }

    /**
     * Runs on every dismissal, including swipe-away, and reports to the listener from a fresh
     * POST_NOTIFICATIONS check unless the prompt callback already did.
     */
    override fun onDismiss(dialog: DialogInterface) {
        CLog.d( "TAG_0418", "onDismiss" )

        EventLogger.sendEventLog("noti_permission_dismiss")

        val isNotAllGranted: Boolean = ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.POST_NOTIFICATIONS
        ) != PackageManager.PERMISSION_GRANTED

        // The resultReported check comes first, so once the prompt has reported a denial, no grant
        // report follows, even if the permission has changed since.
        if (resultReported) {
            // The prompt callback has already told the listener.
        } else if (isNotAllGranted) {
            listener?.onDenied()
        } else {
            listener?.onGranted()
        }

        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()

        // dialog is null before the dialog exists, and the container lookup can also miss; in both
        // cases the safe calls skip the change.
        val bottomSheetDialog = dialog
        // container 가져오기
        val layout = bottomSheetDialog?.findViewById<FrameLayout>(
            com.google.android.material.R.id.design_bottom_sheet
        )
        // Clearing the Material sheet container's background leaves only the inflated layout's own
        // background visible.
        layout?.apply {
            // 배경을 투명하게
            background = null
            setBackgroundColor(Color.TRANSPARENT)
        }

    }

    companion object {
        private const val AUTO_START = "autoStart"
        private const val REQ_ONLY_OVERLAY = "reqOnlyOverlay"
        /**
         * The arguments are an empty Bundle; the listener is set directly on this instance and is
         * not part of the arguments.
         */
        fun newInstance(listener: PermissionListener): NotificationPermissionBottomSheetDialog {
            val args = Bundle()
            val fragment = NotificationPermissionBottomSheetDialog()
            fragment.listener = listener
            fragment.arguments = args
            return fragment
        }
    }
}
