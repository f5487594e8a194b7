package lib.wordbit.lockservice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import lib.page.core.EventBus
import lib.page.core.ShareAppEvent

/**
 * Told by the share chooser which app was picked; posts a ShareAppEvent so an open congratulation
 * dialog can move on to the reward.
 */
class AppChooserReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The chosen component is null when the extra is absent; the event is posted either way.
        EventBus.getDefault().post(ShareAppEvent(intent.getParcelableExtra<android.content.ComponentName>(Intent.EXTRA_CHOSEN_COMPONENT)))
    }
}
