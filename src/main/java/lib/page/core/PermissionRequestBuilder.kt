package lib.page.core

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Asks for runtime permissions from the resumed activity and reports to the listener: granted when
 * all are held (at once, without a prompt, when they already are), denied with the missing ones.
 * Without a resumed FragmentActivity the missing permissions count as denied.
 */
class PermissionRequestBuilder private constructor() {

    private var permissions: List<String> = emptyList()
    private var listener: PermissionResultListener? = null

    fun setPermissions(vararg permissions: String) = apply { this.permissions = permissions.toList() }

    fun request(vararg permissions: String) = setPermissions(*permissions)

    fun setListener(listener: PermissionResultListener) = apply { this.listener = listener }

    fun setPermissionListener(listener: PermissionResultListener) = setListener(listener)

    fun callback(listener: PermissionResultListener) = setListener(listener)

    /** Starts the request (the same as check). */
    fun request() = check()

    fun check() {
        val context = ScreenNavigator.currentContext() ?: AppContext.getAppContext()
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            listener?.onPermissionGranted()
            return
        }
        val activity = ScreenNavigator.getCurrentActivity() as? FragmentActivity
        val fm = activity?.supportFragmentManager
        if (fm == null || fm.isStateSaved || fm.isDestroyed) {
            listener?.onPermissionDenied(missing)
            return
        }
        val fragment = RequestFragment()
        fragment.permissions = missing
        fragment.listener = listener
        fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    /** Headless fragment that shows the system prompt and removes itself with the answer. */
    class RequestFragment : Fragment() {
        var permissions: List<String> = emptyList()
        var listener: PermissionResultListener? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val denied = permissions.filter { result[it] != true }
            if (denied.isEmpty()) listener?.onPermissionGranted() else listener?.onPermissionDenied(denied)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // A fragment recreated by the system has lost its request; it just goes away.
            if (permissions.isEmpty()) {
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            launcher.launch(permissions.toTypedArray())
        }
    }

    companion object {
        private const val TAG = "permission_request"

        @JvmStatic
        fun create() = PermissionRequestBuilder()
    }
}
