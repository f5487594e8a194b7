/*
 * Polls once a second until the notification permission is granted, the caller's scope stops or
 * the retry limit is reached, then checks the permission once more. If it is granted, it starts
 * activityClazz on the main dispatcher and dismisses the dialog, passing extras read from the
 * dialog's category-request state.
 */
package lib.page.core.permissions

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import lib.page.core.util.CLog
import lib.page.core.util.Utils

suspend fun notiPermissionCoroutine(
    coroutineScope: CoroutineScope,
    activity: FragmentActivity,
    dialog: MultiPermissionBottomSheetDialog,
    activityClazz: Class<*>
) {

    val maxCount = 20
    var currentCount = 0

    while (coroutineScope.isActive) {

        if (Utils.hasNotiPermission(
                activity
            )
        ) break

        // With maxCount 20 this makes 21 permission checks and 20 one-second delays, about 20
        // seconds in all, before giving up.
        if (currentCount >= maxCount) break

        CLog.d("Loop Loop")
        delay(1000)
        currentCount++
    }

    // 알림권한
    val hasNotiPermission: Boolean = Utils.hasNotiPermission(activity)
    if (hasNotiPermission) {

        // 해당 권한이 허용이 된 이후에, 메인 Activity 를 호출해준다.

        withContext(Dispatchers.Main) {

            val parentActivity = activity
            CLog.e("Start MainActivity")

            val intent = Intent(
                dialog.activity,
                activityClazz
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("PERMISSION_AUTO_START", true)

            // SHOW_CATEGORY_REQUEST is set only when the dialog is a category request and its
            // requestList is not empty.
            if (dialog.isCategoryRequest) {
                val cList = dialog.requestList
                if (!cList.isEmpty()) {
                    intent.putExtra("SHOW_CATEGORY_REQUEST", true)
                }
            }

            parentActivity.startActivity(intent)

            dialog.dismissAllowingStateLoss()
        }

    }
}
