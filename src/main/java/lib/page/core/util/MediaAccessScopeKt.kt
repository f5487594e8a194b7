@file:JvmName("MediaAccessScopeKt")

package lib.page.core.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * From API 33 the image and video read grants decide Full, a user-selected grant on API 34 and above
 * gives Partial, and otherwise Denied; below API 33, the read-storage grant decides between Full and Denied.
 */
inline val Context.mediaAccessScope: MediaAccessScope
    get() = when {
        Build.VERSION.SDK_INT >= 33 && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED) -> MediaAccessScope.Full
        Build.VERSION.SDK_INT >= 34 && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED) == PackageManager.PERMISSION_GRANTED -> MediaAccessScope.Partial
        Build.VERSION.SDK_INT >= 33 -> MediaAccessScope.Denied
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED -> MediaAccessScope.Full
        else -> MediaAccessScope.Denied
    }

@JvmName("mediaAccessScopeOf")
fun getMediaAccessScope(context: Context): MediaAccessScope = context.mediaAccessScope

@JvmName("currentMediaAccessScope")
fun Context.getMediaAccessScope(): MediaAccessScope = mediaAccessScope

val Context.hasCameraPermission: Boolean
    get() = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
