/*
 * Reacts to a choice from the select dialog by its type code. The sixth type opens the delivery
 * settings dialog and the fifth type reloads the interval list. Other types load that type's list
 * on the Default dispatcher. Every path, including a null type, ends by clearing the activity's
 * selectDialog reference.
 */
package lib.wordbit.delivery.review

import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import lib.page.core.util.BaseCoreDialogFragment
import lib.page.core.util.ToastUtil2
import lib.wordbit.R
import lib.wordbit.data.user.DateReviewDao
import lib.wordbit.setting.others.DialogDeliverySetting

class SelectDialogHandler(private val activity: ReviewActivity) : (Int?, Int) -> Unit {
    override fun invoke(type2: Int?, type1: Int) {
        type2?.let { type ->
            when (type) {
                DateReviewDao.typeSixth -> {
                    val dialog: BaseCoreDialogFragment = DialogDeliverySetting()
                    dialog.show(activity.supportFragmentManager, "DialogSettingReview")
                }
                DateReviewDao.typeFifth -> {
                    activity.lifecycleScope.launch(Dispatchers.Default) {
                        activity.viewModel.loadIntervalList(false)
                    }
                }
                else -> {
                    // A nonzero type1 or the fourth type goes on to load the list. For example,
                    // type1 0 with any other type shows the empty-review toast instead.
                    if(type1 != 0 || type == DateReviewDao.typeFourth) {
                        activity.lifecycleScope.launch(Dispatchers.Default) {
                            activity.viewModel.loadTypeList(type)
                        }
                    } else {
                        ToastUtil2.message(activity.getString(R.string.review_empty_message), Toast.LENGTH_SHORT)
                        activity.selectDialog = null
                        return
                    }
                }
            }
        }
        activity.selectDialog = null
    }
}
