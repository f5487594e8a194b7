/*
 * Keeps the view given to setView, which must run before mCoverView is read.
 */
package lib.wordbit.learning.cover

class CoverPresenter {

    lateinit var mCoverView: CoverView

    fun setView(coverView: CoverView) {
        mCoverView = coverView
    }

    interface CoverView
}
