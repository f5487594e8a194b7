@file:JvmName("MediaAccessScopeKt")

package lib.page.core.util

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * From API 33 this always reports Full without checking any permission; below it, the read-storage
 * grant decides between Full and Denied. Partial is never returned here.
 */
inline val Context.mediaAccessScope: MediaAccessScope
    get() = when {
        Build.VERSION.SDK_INT >= 33 -> MediaAccessScope.Full
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED -> MediaAccessScope.Full
        else -> MediaAccessScope.Denied
    }

@JvmName("mediaAccessScopeOf")
fun getMediaAccessScope(context: Context): MediaAccessScope = context.mediaAccessScope

@JvmName("currentMediaAccessScope")
fun Context.getMediaAccessScope(): MediaAccessScope = mediaAccessScope

val Context.hasCameraPermission: Boolean
    get() = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
