package lib.wordbit.setting

import android.content.Context
import android.os.PowerManager
import androidx.core.content.ContextCompat

/**
 * 배터리 최적화 예외 여부 (PowerManager 없으면 false)
 * */
fun Context.isIgnoringBatteryOptimizations() : Boolean{
    // With no PowerManager available, this returns false, the same as not being exempt.
    return ContextCompat.getSystemService(this, PowerManager::class.java)?.isIgnoringBatteryOptimizations(packageName)?: false
}
