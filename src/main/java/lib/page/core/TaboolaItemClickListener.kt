/*
 * Taboola native listener that logs whether a clicked item is organic, then leaves the click
 * handling and its return value to the base listener.
 */
package lib.page.core

import com.taboola.android.listeners.TBLNativeListener
import lib.page.core.util.CLog

class TaboolaItemClickListener : TBLNativeListener() {
    override fun onItemClick(
        placementName: String?,
        itemId: String?,
        clickUrl: String?,
        isOrganic: Boolean,
        customData: String?
    ): Boolean {
        CLog.v("Taboola | onItemClick | isOrganic = $isOrganic")
        return super.onItemClick(placementName, itemId, clickUrl, isOrganic, customData)
    }
}
