/*
 * Reacts to the outcome of a single permission request made by the picker activity. When camera
 * permission is granted, the camera opens through the current photo fragment; any other granted
 * permission initializes the fragment and loads the albums. On a denial below API 33, the app
 * either shows the title as a toast and finishes, or shows a two-button dialog whose OK opens app
 * settings and whose cancel finishes the activity. On API 33 and above, a denial does nothing
 * here. The title, message and okText fill that toast and dialog.
 */
package lib.page.core.gallery

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import lib.page.core.PermissionListener
import lib.page.core.dialog.DialogTwoButton
import lib.page.core.util.CLog
import lib.page.core.util.EventLogger
import lib.page.core.util.ToastUtil2

class PermissionCallback(
    private val permission: String,
    private val activity: GalleryPickerActivity,
    private val title: String,
    private val message: String,
    private val okText: String
) : PermissionListener {
    override fun onDenied(deniedList: List<String>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // The rationale check uses the permission that was actually requested.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                CLog.e("1111")
                ToastUtil2.message(title)
                activity.finish()
            } else {
                CLog.e("2222")

                DialogTwoButton.newInstance(title = title, message = message, okText = okText).apply {
                    addOkListener {
                        if (permission == android.Manifest.permission.CAMERA) {
                            EventLogger.sendEventLog("image_permission_click_ok")
                        } else {
                            EventLogger.sendEventLog("camera_permission_click_ok")
                        }
                        try {
                            // Settings is opened through permissionResultLauncher so the activity
                            // gets a result when the user returns; if no activity handles the
                            // app-details screen, the general applications list is started
                            // instead, with no result.
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                .setData(Uri.parse("package:" + this@PermissionCallback.activity.packageName))
                            this@PermissionCallback.activity.permissionResultLauncher.launch(intent)
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            val intent = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
                            this@PermissionCallback.activity.startActivity(intent)
                        }
                    }
                    addCancelListener {
                        if (permission == android.Manifest.permission.CAMERA) {
                            EventLogger.sendEventLog("image_permission_cancel")
                        } else {
                            EventLogger.sendEventLog("camera_permission_cancel")
                        }
                        this@PermissionCallback.activity.finish()
                    }
                }.show(activity.supportFragmentManager, null)
            }
        }
    }

    override fun onGranted() {
        if(permission == android.Manifest.permission.CAMERA) {
            // Camera permission granted
            EventLogger.sendEventLog("camera_permission_grante")
            // Nothing happens when the container holds another fragment type.
            if (activity.supportFragmentManager.findFragmentById(activity.binding.fieldFragment.id) is GalleryPhotoFragment) {
                val fragment: GalleryPhotoFragment = activity.supportFragmentManager.findFragmentById(activity.binding.fieldFragment.id) as GalleryPhotoFragment
                fragment.launchCamera()
            }
        } else {
            EventLogger.sendEventLog("read_image_permission_grante")
            activity.initFragment()
            activity.viewModel.fetchAlbums(activity)
        }
    }
}
