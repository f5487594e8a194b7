/*
 * Helpers for an Android app's lock screen setup: deciding the next permission step, dp to pixel
 * conversion, drawing text onto drawables, device and permission checks, and a screen state probe.
 * getLockScreenStatus reads runtime grants through hasNotiPermission and hasOverlay. It also reads
 * flags kept in Prefs, sharing the tutorial flag with setSawTutorial and isSawTutorial. The
 * drawing helpers load resources through AppContext and return mutable bitmaps, and
 * writeOnVectorDrawable builds on getBitmapFromVectorDrawable.
 */
package lib.page.core.util

import android.Manifest
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.hardware.display.DisplayManager
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.util.TypedValue
import android.view.Display
import androidx.core.content.ContextCompat
import lib.page.core.AppContext
import lib.page.core.Prefs
import java.util.Locale

class Utils {
    /**
     * Setup steps; getLockScreenStatus can return each of these except STATUS_TUTORIAL.
     */
    enum class LockPermissionStatus { STATUS_TUTORIAL, STATUS_PERMISSION, STATUS_BIBLE_SELECT, STATUS_OVERLAY, STATUS_NOTI, STATUS_XIAOMI_OS, STATUS_HUAWEI_OS, STATUS_COMPLETE }

    companion object {

        /**
         * getLockScreenStatus reads the China key and the Bible select key but does not set them,
         * so those steps keep coming back until true is stored under them.
         */
        val CONST_COMMON_LOCKSCREEN_PERMISSION = "common_lockscreen_permission_granted" //공통
        val CONST_CHINA_LOCKSCREEN_PERMISSION = "lockscreen_permission_granted" //중국계열사

        //공통적으로 요청하는 권한(알림권한, 오버레이) onecall 체크
        val CONST_ONETIME_REQUEST_DONE = "onetime_request_done"
        val CONST_BIBLE_SELECT_REQUEST_DONE = "KEY_BIBLE_REQUEST_DONE" //바이블 선택 권한요청 완료 여부
        /**
         * Checks run in a fixed order, and the first unmet one logs an event and returns. Without
         * restriction, a missing notification grant (unless already requested) comes first, then a
         * missing overlay. With restriction and an unseen tutorial, STATUS_PERMISSION is returned
         * while either grant is missing, and nothing is stored. Example: hasRestrict true,
         * tutorial unseen, overlay denied gives STATUS_PERMISSION on every call until both grants
         * exist.
         */
        fun getLockScreenStatus(context: Context, hasRestrict: Boolean = true, isNotiRequested: Boolean = false): LockPermissionStatus {
            if(!hasRestrict) {
                if(!hasNotiPermission(context) && !isNotiRequested) { EventLogger.sendEventLog("PERMISSION_NO_RESTRICT_STATUS_NOTI"); return LockPermissionStatus.STATUS_NOTI } //알림권한 거부유저 노출
                if(!hasOverlay(context)) { EventLogger.sendEventLog("PERMISSION_NO_RESTRICT_STATUS_OVERLAY"); return LockPermissionStatus.STATUS_OVERLAY } //오버레이 거부유저 노출
            }
            
            if(!isSawTutorial() && hasRestrict && !Prefs.getBoolean(CONST_ONETIME_REQUEST_DONE, false)) { //원콜 진행 (알림, 오버레이 모두 진행)
                CLog.i("DEV_0417", "Request Permission")
                if(!hasNotiPermission(context) || !hasOverlay(context)) { EventLogger.sendEventLog("PERMISSION_RESTRICT_STATUS_PERMISSION"); return LockPermissionStatus.STATUS_PERMISSION }
            }
            // Marking both flags here keeps the one-call block from running again, even when
            // hasRestrict was false.
            if(!isSawTutorial()) { Prefs.setBoolean(CONST_ONETIME_REQUEST_DONE, true); setSawTutorial() }; //권한 원콜 수행시 튜토리얼을 스킵시켜준다.

            //바이블 선택권한 요청
            if(!Prefs.getBoolean(CONST_BIBLE_SELECT_REQUEST_DONE, false)) { if(context.packageName.contains("bitbible")) { EventLogger.sendEventLog("PERMISSION_STATUS_BIBLE_SELECT"); return LockPermissionStatus.STATUS_BIBLE_SELECT } }

            //중국계열
            if(!Prefs.getBoolean(CONST_CHINA_LOCKSCREEN_PERMISSION, false)) {
                // Upper-casing with Locale.ROOT keeps the match independent of the device
                // language.
                if(Build.MANUFACTURER.uppercase(Locale.ROOT) == "XIAOMI") { EventLogger.sendEventLog("PERMISSION_STATUS_XIAOMI_OS"); return LockPermissionStatus.STATUS_XIAOMI_OS }
                if(Build.MANUFACTURER.uppercase(Locale.ROOT) == "HUAWEI") { EventLogger.sendEventLog("PERMISSION_STATUS_HUAWEI_OS"); return LockPermissionStatus.STATUS_HUAWEI_OS }
            }

            EventLogger.sendEventLog("PERMISSION_STATUS_COMPLETE"); return LockPermissionStatus.STATUS_COMPLETE //졸업
        }

        /**
         * Divides by densityDpi over the 160 baseline: at 480 dpi the factor is 3, so 300 px gives
         * 100 dp.
         */
        private fun pxToDp(px: Float): Float { return px / (AppContext.getAppContext().getResources().getDisplayMetrics().densityDpi / 160f) }
        /**
         * Multiplies by display density and truncates: 10 dp at density 2.625 is 26.25, returned
         * as 26. The overloads differ only in where the metrics come from.
         */
        fun getPixel(dp: Int): Int { return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), AppContext.getAppContext().resources.displayMetrics).toInt() }
        fun getPixel(context: Context, dp: Float): Int { return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt() }
        fun getPixel(context: Context, dp: Int): Int { return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt() }


        /**
         * Reports a low RAM device only while the compatible_android_go preference is on;
         * otherwise, or when the lookup throws, it returns false.
         */
        fun checkAndroidGo(): Boolean {
            if(Prefs.getBoolean("compatible_android_go", AppContext.compatibleAndroidGoDefault)) {
                try {
                    val isExists: Boolean?
                    val am = AppContext.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                    isExists = am.isLowRamDevice

                    // reg_check_go limits the USE_ANDROID_GO event to the first detection on this
                    // install.
                    if(isExists && !Prefs.getBoolean("reg_check_go", false)) {
                        Prefs.setBoolean("reg_check_go", true)
                        EventLogger.sendEventLog("USE_ANDROID_GO")
                    }
                    CLog.d("DEV_ANDROID", "IS GO EDITION :: $isExists")
                    return isExists

                } catch (e: Exception) { }
            }
            return false
        }
        /**
         * Returns null when the drawable can't be loaded; otherwise it is stretched to width by
         * height, which createBitmap needs above zero.
         */
        fun getBitmapFromVectorDrawable(context: Context, drawableId: Int, width: Int, height: Int): Bitmap? {
            val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        fun writeOnDrawable(drawableId: Int, text: String, textSize: Int): Bitmap {
            val p = Paint()
            // A decoded bitmap can be immutable, so a mutable ARGB_8888 copy is made before a
            // Canvas draws on it.
            val bm = BitmapFactory.decodeResource(AppContext.getAppContext().resources, drawableId).copy(Bitmap.Config.ARGB_8888, true)
            p.style = Paint.Style.FILL
            p.color = Color.parseColor("#7e7e7e")
            p.textSize = textSize.toFloat()
            p.textAlign = Paint.Align.CENTER
            val canvas = Canvas(bm)
            // Align.CENTER centres the text on x; the baseline sits 5 px below the middle.
            canvas.drawText(text, bm.width / 2f, bm.height / 2f + 5, p)
            return bm
        }

        fun writeOnVectorDrawable(drawableId: Int, text: String, textSize: Int): Bitmap? {
            val p = Paint()
            p.style = Paint.Style.FILL
            p.color = Color.parseColor("#7e7e7e")
            p.textSize = textSize.toFloat()
            p.textAlign = Paint.Align.CENTER

            // Size follows the text: 1.5 times its width and 1.7 times its bounds height, so text
            // 100 by 20 px gives a 150 by 34 bitmap.
            var w = p.measureText(text) * 1.5
            val r = Rect()
            p.getTextBounds(text, 0, text.length, r)
            var h = r.height() * 1.7

            var bmp = getBitmapFromVectorDrawable(AppContext.getAppContext(), drawableId, w.toInt(), h.toInt())

            var canvas: Canvas? = null
            bmp = bmp?.copy(Bitmap.Config.ARGB_8888, true)

            if(bmp != null) canvas = Canvas(bmp)
            var x = if(canvas != null) (canvas.width/2).toFloat() else 0f
            // ascent is negative, so subtracting the mean of descent and ascent lowers the
            // baseline until the glyphs sit centred.
            var y = if(canvas != null) (canvas.height/2 - ((p.descent() + p.ascent()) / 2)).toFloat() else 0f
            if(canvas != null) canvas.drawText(text, x, y, p)
            return bmp
        }

        /**
         * Below API 33 notifications need no runtime grant, so this passes.
         */
        fun hasNotiPermission(context: Context): Boolean = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) true else ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        /**
         * Overlay access is only queried above API 28; older versions count as granted.
         */
        fun hasOverlay(context: Context): Boolean = if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P) Settings.canDrawOverlays(context) else true

        /**
         * Does nothing unless the MIUI security center is installed, then opens its permission
         * editor for this app. Only ActivityNotFoundException is caught.
         */
        fun goToXiaomiPermissions(context: Context) {
            val packageManager = context.packageManager
            val packages = packageManager.getInstalledApplications(0)
            var isExists = false
            for(app in packages) if(app.packageName == "com.miui.securitycenter") isExists = true
            if(!isExists) return

            try {
                val intent = Intent("miui.intent.action.APP_PERM_EDITOR").apply {
                    setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity")
                    putExtra("extra_pkgname", context.packageName)
                }
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) { e.printStackTrace() }
        }

        /**
         * Same tutorial_complete key that getLockScreenStatus sets itself.
         */
        fun setSawTutorial() = Prefs.setBoolean("tutorial_complete", true)
        fun isSawTutorial(): Boolean = Prefs.getBoolean("tutorial_complete", false)

        /**
         * Same two manufacturers that getLockScreenStatus sends to their own steps.
         */
        @JvmStatic
        fun isLockPermissionRequired(): Boolean = when (Build.MANUFACTURER.uppercase(Locale.ROOT)) { "XIAOMI", "HUAWEI" -> true; else -> false }
        @JvmStatic
        fun isMotorolaOrXiaomiOrHuawei(): Boolean = when (Build.MANUFACTURER.uppercase(Locale.ROOT)) { "MOTOROLA", "XIAOMI", "HUAWEI" -> true; else -> false }

        /**
         * Equals hasNotiPermission and hasOverlay together.
         */
        fun isRequirePermissionOK(context: Context): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED)
                return false
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P && !Settings.canDrawOverlays(context))
                return false
            return true
        }

        /**
         * Counts the same two checks, giving 0, 1 or 2.
         */
        fun remainPermissionCount(context: Context): Int {
            var remainCount = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) remainCount++
            if(Build.VERSION.SDK_INT > Build.VERSION_CODES.P && !Settings.canDrawOverlays(context)) remainCount++
            return remainCount
        }

        /**
         * True only when some display is not STATE_OFF and the device is interactive; with no
         * displays it returns false.
         */
        fun isScreenOn(context: Context): Boolean {
            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            var screenOn = false
            for(display in displayManager.displays) if (display.state != Display.STATE_OFF) screenOn = true
            return screenOn && powerManager.isInteractive()
        }
    }
}
