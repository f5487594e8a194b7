package lib.page.core

import android.view.View
import androidx.fragment.app.Fragment
import lib.page.core.ui.slidetounlock.SlideLayout
import lib.wordbit.ItemBrowser
import lib.wordbit.ThemeUtil
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.NavigatorMainBinding
import lib.wordbit.learning.LearningFragment

/**
 * The previous/next navigator under the study card. Its buttons move the fragment to the
 * neighbouring item; subclasses (cover mode) move inside the card first. Its slider, let go past
 * 70% of the track, closes the card (unlocks), as the quiz navigator's does.
 */
open class BaseCoverPresenter {
    lateinit var binding: NavigatorMainBinding
    lateinit var fragment: LearningFragment

    open fun bindFragment(fragment: Fragment) {
        // Throws ClassCastException for any fragment that is not a LearningFragment.
        val learningFragment = fragment as LearningFragment
        // Sets both lateinit fields; refresh, applyMode and the move buttons throw if used before
        // this.
        bindNavigator(learningFragment.binding.containerLearningContent.learningNavigator)
        bindCover(learningFragment)
    }

    fun bindNavigator(binding: NavigatorMainBinding) {
        this.binding = binding
        binding.buttonPrev.setOnClickListener { movePrevious() }
        binding.buttonNext.setOnClickListener { moveNext() }
        // Holds the last progress report, so letting go decides from the thumb's last place: 0.7
        // itself does not close, 0.71 does.
        var passed = false
        binding.layoutSlider.addSlideListener(object : SlideLayoutListener {
            override fun onSlideProgress(slider: SlideLayout, progress: Float) { passed = progress > 0.7f }
            override fun onSlideStart(slider: SlideLayout) { binding.bgSliderThumb.isPressed = true }
            override fun onSlideFinish(slider: SlideLayout, finish: Boolean) {
                binding.bgSliderThumb.isPressed = false
                if (passed) {
                    ThemeUtil.clearCachedThemeName()
                    fragment.activity?.finish()
                } else binding.layoutSlider.reset()
            }
        })
    }

    fun bindCover(fragment: LearningFragment) {
        this.fragment = fragment
    }

    /** Study mode shows the learning navigator, cover mode the cover's own. */
    fun applyMode() {
        val content = fragment.binding.containerLearningContent
        // Any mode other than COVER counts as study mode.
        val cover = fragment.mMode == LearningFragment.LearningMode.COVER
        content.learningNavigator.root.visibility = if (cover) View.GONE else View.VISIBLE
        content.coverNavigator.root.visibility = if (cover) View.VISIBLE else View.GONE
    }

    fun refresh() {
        onRefresh()
    }

    open fun onRefresh() {
        applyTheme()
        updateLayoutDirection()
    }

    open fun applyTheme() {
        binding.textSliderThumb.setTextColor(ThemeUtil.getStatusBarColor())
    }

    open fun moveNext() {
        fragment.subscribeItem(ItemBrowser.MoveType.NEXT)
    }

    open fun movePrevious() {
        fragment.subscribeItem(ItemBrowser.MoveType.PRE)
    }

    /** With button swap on, previous and next trade places. */
    open fun updateLayoutDirection() {
        // Flipping the whole row's direction mirrors it, so previous and next swap sides while
        // keeping their handlers.
        binding.root.layoutDirection =
            if (UserSettings.isButtonSwap()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
    }
}
