/*
 * Only writes a debug log line when an ad show completes.
 */
package lib.page.core

import android.util.Log

class ShowAdCompleteListener : AppContext.OnShowAdCompleteListener {
    override fun onShowAdComplete() {
        Log.d("DEVLOG", "onShowAdComplete")
    }
}
