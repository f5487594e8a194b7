/*
 * Lets the user choose what to do after the overlay: continue studying, open due deliveries, or
 * change overlay timing. initContent() fills the counts from DataManager before initListener()
 * wires up the buttons. Each navigation button launches the main screen and then finishes this
 * one.
 */
package lib.wordbit.overlay

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import lib.page.core.BaseActivity2
import lib.page.core.ReminderPrefs
import lib.page.core.ScreenNavigator
import lib.page.core.util.CLog
import lib.wordbit.R
import lib.wordbit.data.user.DataManager
import lib.wordbit.databinding.ActivityOverlaySelectBinding

class OverlaySelectActivity : BaseActivity2() {
    lateinit var binding: ActivityOverlaySelectBinding
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_overlay_select)
        
        initContent()
        initListener()
    }

    fun initContent() {
        val bundle = DataManager.instance.buildDeliveryBundle(this)
        // Paused deliveries force the count to 0, which disables the delivery button; a missing
        // "count" also reads as 0.
        var count = if (ReminderPrefs.isDeliveryPaused()) 0 else bundle.getInt("count", 0)
        val nextStr = bundle.getString("name", "")

        CLog.w("Overlay Remain : $count, nextStr : $nextStr, today : ${DataManager.instance.getTotalCountPlusToday()}")
        binding.txtStudySub.text = "(${getString(R.string.count_today_study)} ${DataManager.instance.getTotalCountPlusToday()})"
        if (count == 0) {
            binding.btnNextDelivery.isEnabled = false
            binding.txtDeliveryCount.visibility = View.GONE
        } else {
            // For example, count 4 shows "4" with the next name in parentheses. The zero branch
            // leaves these texts unset.
            binding.txtDeliveryCount.text = "${count}"
            binding.txtDeliverySub.text = "(${nextStr})"
        }
    }
    
    private fun initListener() {
        binding.btnNextStudy.setOnClickListener { 
            ScreenNavigator.launchMainWithDelivery(this, true)
            finish()
        }
        binding.btnNextDelivery.setOnClickListener {
            ScreenNavigator.launchMainFromLock(this)
            finish()
        }
        binding.btnOverlaySetting.setOnClickListener {
            // The dialog's dismiss callback is UserSelectCallback, which ignores its argument, so
            // closing the dialog changes nothing here.
            val dialog = OverlayTimeDialog(this)

            dialog.setOnDismiss(UserSelectCallback)
            dialog.show()
        }
    }
}
