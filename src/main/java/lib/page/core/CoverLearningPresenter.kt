/*
 * Drives the cover learning screen on top of BaseCoverPresenter. bindFragment must run first,
 * because it stores the CoverLearningFragment that applyTheme, moveNext and movePrevious read
 * through a lateinit field. Each move either slides the fragment's cover container or, at index 4,
 * hands the step to the base class. It then redraws the container and re-applies the cover skin.
 * onRefresh re-skins the screen and mirrors the navigator when the user settings swap the buttons.
 */
package lib.page.core

import android.view.View
import androidx.fragment.app.Fragment
import lib.page.core.util.TextUtil
import lib.wordbit.R
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.UserSettings
import lib.wordbit.learning.cover.CoverLearningFragment

class CoverLearningPresenter : BaseCoverPresenter() {
    /**
     * Set only by bindFragment; any theme or navigation call made before it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mCoverFragment: CoverLearningFragment

    fun updateTheme() {
        applyTheme()
    }
    /**
     * Calls the base skin directly, skipping the cover-specific drawables and colors that this
     * class's applyTheme sets.
     */
    fun refreshTheme() {
        super.applyTheme()
    }
    override fun applyTheme() {
        //테마(SKIN)적용.
        binding.containerSlider.setBackgroundResource(R.drawable.main_slide_bg_cover)
        binding.bgSliderThumb.setBackgroundResource(R.drawable.main_slide_thumb_white)
        binding.textSliderThumb.setTextColor(ThemeUtil.getStatusBarColor())
        TextUtil.applyFontFromAsset(binding.textSliderThumb, "font/Quicksand-Bold.ttf")
        binding.buttonPrev.setImageResource(R.drawable.button_prev_dark)
        binding.buttonNext.setImageResource(R.drawable.button_next_dark)
        mCoverFragment.binding.bubbleTodayCount.textBubbleTodayCount.setTextColor(ThemeUtil.getStatusBarColor())
    }

    override fun onRefresh() {
        applyTheme()
        updateLayoutDirection()
    }

    override fun bindFragment(fragment: Fragment) {
        // Throws ClassCastException for any other fragment type.
        mCoverFragment = fragment as CoverLearningFragment
        bindNavigator(mCoverFragment.binding.containerLearningContent.coverNavigator)
        super.bindNavigator(binding)
        super.bindCover(mCoverFragment)
    }

    override fun moveNext() {
        // Index 4 is the one case passed to the base navigation; every other index slides inside
        // the cover container.
        if (mCoverFragment.mCoverContainer.currentIndex == 4) {
            super.moveNext()
        } else {

            mCoverFragment.mCoverContainer.slide(CoverContainer.SlideDirection.NEXT)
        }
        // Runs after either branch and is followed by a re-skin, so the container view and colors
        // match the new position.
        mCoverFragment.mCoverContainer.updateView()
        updateTheme()
    }

    override fun movePrevious() {
        if (mCoverFragment.mCoverContainer.currentIndex == 4) {
            super.movePrevious()
        } else {
            mCoverFragment.mCoverContainer.slide(CoverContainer.SlideDirection.PRE)
        }
        mCoverFragment.mCoverContainer.updateView()
        updateTheme()
    }

    override fun updateLayoutDirection() {
        super.updateLayoutDirection()
        // Button swap gives right-to-left order, so the prev and next buttons trade sides.
        if(UserSettings.isButtonSwap())
        fragment.binding.containerLearningContent.coverNavigator.root.layoutDirection=
            View.LAYOUT_DIRECTION_RTL
        else
            fragment.binding.containerLearningContent.coverNavigator.root.layoutDirection=
                View.LAYOUT_DIRECTION_LTR
    }
}
