/*
 * Drives the three study-level buttons (levels 1, 2 and 3) for one word item. bind stores the view
 * binding, tints the icons, sets visibility and labels, then wires throttled clicks. Each click
 * handler writes the level change to UserStudyStore, logs an event and, when adding, runs the
 * daily-limit check. Afterwards updateSelection re-reads the stored level, so the selected button
 * mirrors the store. Every method that touches views needs bind to have run first.
 */
package lib.wordbit

import android.view.View
import lib.page.core.DictionaryEntry
import lib.page.core.IconToast
import lib.page.core.LearnLimitDialog
import lib.page.core.LearnedItemTracker
import lib.page.core.ScreenNavigator
import lib.page.core.UsageCounter
import lib.page.core.util.EventLogger
import lib.page.core.util.ViewExtensions
import lib.wordbit.data.data3.Item3
import lib.wordbit.data.user.DataManager
import lib.wordbit.data.user.UserSettings
import lib.wordbit.data.user.UserStudyStore
import lib.wordbit.databinding.LayoutLearnlevelButtonsBinding

class LearnLevelController() {
    var userData: DataManager? = null
    lateinit var binding: LayoutLearnlevelButtonsBinding
    var item: Item3? = null

    fun updateItem(item: Item3) {
        this.item = item
        // Checking isInitialized avoids the UninitializedPropertyAccessException that
        // updateSelection would raise before bind. bind itself never calls updateSelection, so an
        // item set before bind shows no selection until the next updateItem or click.
        if (this::binding.isInitialized) {
            updateSelection()
        }
    }


    fun bind(binding: LayoutLearnlevelButtonsBinding) {
        this.binding = binding
        userData = DataManager

        // binding is assigned first because updateIcons, refresh and setupClicks all read it.
        updateIcons()

        refresh()

        setupClicks()
    }

    private fun setupClicks() {
        // Each handler receives the pressed button, and its isSelected state decides between the
        // remove path and the add path.
        ViewExtensions.onThrottleClick(binding.buttonUnknown) { v ->
            DictionaryEntry.performFeedback(v)
            onUnknownClick(v)
        }
        ViewExtensions.onThrottleClick(binding.buttonUncertain) { v ->
            DictionaryEntry.performFeedback(v)
            onUncertainClick(v)
        }
        ViewExtensions.onThrottleClick(binding.buttonLearned) { v ->
            DictionaryEntry.performFeedback(v)
            onLearnedClick(v)
        }
    }

    fun setButtonsVisible(visible: Boolean) {
        if (visible) {
            binding.buttonUnknown.visibility = View.VISIBLE
            binding.buttonUncertain.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the hidden buttons' layout space, unlike GONE.
            binding.buttonUnknown.visibility = View.INVISIBLE
            binding.buttonUncertain.visibility = View.INVISIBLE
        }

        // This runs after the branch above, so the constant can force the uncertain button to GONE
        // even when visible is true.
        if (ScreenNavigator.constants.showUncertainButton == false) {
            binding.buttonUncertain.visibility = View.GONE;
        }

        // The learned button is shown in both cases.
        binding.buttonLearned.visibility = View.VISIBLE
    }

    fun refresh() {
        setButtonsVisible(UserSettings.isUserMarks())
        // hasQuotaLeft increments the usage counter as a side effect, so each refresh below the
        // threshold spends one unit.
        setLabels(hasQuotaLeft())
    }

    fun setLabels(labelled: Boolean) {
        if (labelled) {
            val act = ScreenNavigator.currentActivity()
            // With no current activity the labels keep whatever text they already had.
            if (act != null) {
                val res = act.getResources()
                binding.textUnknown.setText(res.getString(R.string.dialog_category_toplevel_unknown_title))
                binding.textUncertain.setText(res.getString(R.string.dialog_category_toplevel_uncertain_title))
                binding.textLearned.setText(res.getString(R.string.dialog_category_toplevel_learned_title))
            }
        } else {
            binding.textUnknown.setText("")
            binding.textUncertain.setText("")
            binding.textLearned.setText("")
        }
    }

    fun hasQuotaLeft(): Boolean {
        // Example: a count of 14 is increased to 15 and the method returns true. A count of 15 is
        // not increased and the method returns false.
        val count = UsageCounter.current()
        if (count < 15) {
            UsageCounter.increase()
        }

        return count < 15
    }

    fun updateIcons() {
        ThemeUtil.applyIconTint(binding.root, binding.iconUnknown, binding.iconUncertain, binding.iconLearned)
    }

    /**
     * All three selections are cleared first so a previous item's state never lingers. Levels 1, 2
     * and 3 each select one button, while any other level, including 0 when item is null, leaves
     * none selected.
     */
    fun updateSelection(): Int {
        binding.buttonUnknown.isSelected = false
        binding.buttonUncertain.isSelected = false
        binding.buttonLearned.isSelected = false
        var level = 0

        if (item != null) {
            level = UserStudyStore.getLevelOfItem(item!!.itemId)
            if (level == 1) {
                binding.buttonUnknown.isSelected = true
            } else if (level == 2) {
                binding.buttonUncertain.isSelected = true
            } else if (level == 3) {
                binding.buttonLearned.isSelected = true
            }
        }
        return level
    }

    fun onUnknownClick(view: View) {
        if (item == null) return

        // A selected button means the item is already at this level, so the press takes the path
        // logged as a delete. Otherwise the item is added at level 1 and a toast is anchored to
        // the button.
        if (view.isSelected) {
            UserStudyStore.countItemRecord(1, item!!.itemId)
            EventLogger.sendEventLog("action_click_delete_unknown")
        } else {
            UserStudyStore.addItem(1, item!!)
            IconToast.show(view.getContext(),
                view.getContext().getString(R.string.text_learnlevel_item_added_unknown), view, R.drawable.dontknow_icon_pre)
            EventLogger.sendEventLog("action_click_add_unknown")

            // Only additions run the limit check.
            checkDailyLimit()
        }

        // Re-reading from the store, rather than toggling isSelected, keeps the buttons in step
        // with what UserStudyStore recorded.
        updateSelection()
    }

    fun onUncertainClick(view: View) {
        if (item == null) return

        if (view.isSelected) {
            UserStudyStore.countItemRecord(2, item!!.itemId)
            EventLogger.sendEventLog("action_click_delete_uncertain")
        } else {
            UserStudyStore.addItem(2, item!!)
            IconToast.show(view.getContext(),
                view.getContext().getString(R.string.text_learnlevel_item_added_uncertain), view, R.drawable.confused_icon_pre)
            EventLogger.sendEventLog("action_click_add_uncertain")

            checkDailyLimit()
        }

        updateSelection()
    }

    fun onLearnedClick(view: View) {
        if (item == null) return


        // Besides the store, the learned level also updates LearnedItemTracker, with 0 on the
        // delete path and 1 on the add path.
        if (view.isSelected) {
            UserStudyStore.countItemRecord(3, item!!.itemId)
            LearnedItemTracker.getInstance().setLearned(item!!, 0);
            EventLogger.sendEventLog("action_click_delete_learned")
        } else {
            UserStudyStore.addItem(3, item!!)
            LearnedItemTracker.getInstance().setLearned(item!!, 1);

            IconToast.show(view.getContext(),
                view.getContext().getString(R.string.text_learnlevel_item_added_learned), view, R.drawable.learned_icon_pre)
            EventLogger.sendEventLog("action_click_add_learned")

            checkDailyLimit()
        }

        updateSelection()
    }

    fun checkDailyLimit() {
        val editedItems = UserStudyStore.editedItemCount
        // Example: with getTotalLimit() = 10, the dialog appears for editedItemCount values 11
        // through 899, and not at 10 or at 900 and above. Because the check runs after every
        // addition, each addition in that range opens the dialog again.
        if (DataManager.getTotalLimit() + 1 <= editedItems && editedItems < 900) {
            showLimitDialog()
        }
    }

    fun showLimitDialog() {
        // The dialog is shown only when a current activity exists and is not finishing.
        if (ScreenNavigator.currentActivity() != null) {
            val finish = ScreenNavigator.currentActivity()!!.isFinishing()
            if (finish == false) {
                LearnLimitDialog().show()


            }
        }
    }
}
