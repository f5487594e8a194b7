package lib.wordbit

import lib.page.core.ItemSubscriptions

class ItemControllerCallback(
    private val controller: ActionBarController
) : ItemSubscriptions.ItemListener {
    override fun onSubscribe() {
        // Resubscribes the current item in whichever of the three fragments is added, checked in
        // this order; at most one is served.
        if (ItemSubscriptions.get().isActive) {
            val activity = controller.activity
            if (activity.mLearningFragment.isAdded) {
                // CURRENT keeps the position instead of moving to another item.
                activity.mLearningFragment.subscribeItem(ItemBrowser.MoveType.CURRENT)
            // waits on QuizFragment (quiz helper): } else if (activity.mQuizFragment.isAdded) {
                // waits on QuizFragment (quiz helper): activity.mQuizFragment.subscribeItem(ItemBrowser.MoveType.CURRENT)
            } else if (activity.mCoverLearningFragment.isAdded) {
                activity.mCoverLearningFragment.subscribeItem(ItemBrowser.MoveType.CURRENT)
            }
        }
    }

    override fun onUnsubscribe() {
        // No activity check here: the added fragment's item controller reloads on every
        // unsubscribe.
        val activity = controller.activity
        if (activity.mLearningFragment.isAdded) {
            activity.mLearningFragment.mItemContoller.reload()
        // waits on QuizFragment (quiz helper): } else if (activity.mQuizFragment.isAdded) {
            // waits on QuizFragment (quiz helper): activity.mQuizFragment.mItemContoller.reload()
        } else if (activity.mCoverLearningFragment.isAdded) {
            activity.mCoverLearningFragment.mItemContoller.reload()
        }
    }

    override fun onUpdate() {
        controller.updateRepeatButton()
    }
}
