/*
 * Bottom bar of the study screen: previous and next buttons plus a slide-to-act thumb.
 * Construction inflates the binding, wires the listeners and applies the theme, in that order.
 * Button taps first let the hosting MainActivity apply its study mode, then ask the ItemBrowser to
 * move. Slider gestures are turned into start, finish or cancel states for the
 * SlideChangeListener. Both targets are set later through setters and stay null until then, so
 * early taps and slides only reach the activity. Cover study mode swaps in a separate set of
 * drawables through setNavTheme.
 */
package lib.wordbit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import lib.page.core.ScreenNavigator
import lib.page.core.SlideChangeListener
import lib.page.core.SlideLayoutListener
import lib.page.core.ui.slidetounlock.SlideLayout
import lib.page.core.util.CLog
import lib.page.core.util.TextUtil
import lib.wordbit.data.user.UserSettings
import lib.wordbit.databinding.NavigatorMainBinding

 class BottomNavigator @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    lateinit var binding: NavigatorMainBinding
    private var sliderListener: SlideChangeListener? = null
    private var itemController: ItemBrowser? = null

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so sliderListener
     * and itemController are already null here.
     */
    init {
        initView()
    }
    /**
     * Safe cast: if the view's context is not a MainActivity, for example a wrapped context,
     * nothing happens.
     */
    fun notifyActivityStudyMode() {
        (binding.root.context as? MainActivity)?.applyStudyMode()
    }

    /**
     * Applies the dark or light drawables first. In "cover" study mode, setNavTheme(true) then
     * overwrites them with the cover set.
     */
    fun updateTheme() {
        if (ThemeColors.isDarkTheme()) {
            binding.containerSlider.setBackgroundResource(R.drawable.main_slide_bg_dark)
            binding.buttonPrev.setImageResource(R.drawable.button_prev_dark)
            binding.buttonNext.setImageResource(R.drawable.button_next_dark)
        } else {
            binding.containerSlider.setBackgroundResource(R.drawable.main_slide_bg_light)
            binding.buttonPrev.setImageResource(R.drawable.button_prev_light)
            binding.buttonNext.setImageResource(R.drawable.button_next_light)
        }
        binding.bgSliderThumb.background = ThemeColors.getMainSlideThumbDrawable()
        val white = resources.getColor(R.color.white)

        binding.textSliderThumb.setTextColor(white)
        TextUtil.applyFontFromAsset(binding.textSliderThumb, "font/Quicksand-Bold.ttf")
        if (ScreenNavigator.getStudyMode() == "cover") {
            setNavTheme(true)
        }
    }

    fun bindListeners() {
        // bind button listeners.
        binding.buttonPrev.setOnClickListener {
            notifyActivityStudyMode()
            itemController?.loadMove(ItemBrowser.MoveType.PRE)
        }

        binding.buttonNext.setOnClickListener {
            notifyActivityStudyMode()
            itemController?.loadMove(ItemBrowser.MoveType.NEXT)
        }

        // bind slider
        var slideBoolean = false
        binding.layoutSlider.addSlideListener(object : SlideLayoutListener {
            override fun onSlideProgress(slider: SlideLayout, progress: Float) {
                CLog.v("onSlideChange : $progress")
                slideBoolean = progress > 0.7f
            }

            // The finish flag is ignored; the result comes from the last progress. For example, a
            // release at 0.75 reports STATE_FINISH and at 0.6 reports STATE_CANCEL. Either way the
            // thumb is unpressed and the slider reset.
            override fun onSlideFinish(slider: SlideLayout, finish: Boolean) {
                CLog.e("FinishSlide : " + slideBoolean)
                sliderListener?.onSlideChange(if (slideBoolean) SlideChangeListener.SlideState.STATE_FINISH else SlideChangeListener.SlideState.STATE_CANCEL)

                binding.bgSliderThumb.isPressed = false
                binding.layoutSlider.reset()
            }

            override fun onSlideStart(slider: SlideLayout) {
                binding.bgSliderThumb.isPressed = true
                sliderListener?.onSlideChange(SlideChangeListener.SlideState.STATE_START)
            }
        })

        // Values 1 and 0 are View.LAYOUT_DIRECTION_RTL and LTR. RTL mirrors the bar so the buttons
        // swap sides. The setting is read only when listeners are bound, so a later change needs a
        // new view.
        if(UserSettings.isButtonSwap()) {
            binding.root.layoutDirection = 1
        } else {
            binding.root.layoutDirection = 0
        }
    }
    
    /**
     * binding is lateinit, so it must be inflated before bindListeners and updateTheme touch it.
     */
    fun initView() {
        val inflater = LayoutInflater.from(context)
        binding = NavigatorMainBinding.inflate(inflater, this, true)
        bindListeners()
        updateTheme()
    }

    fun setItemController(itemController: ItemBrowser) {
        this.itemController = itemController
    }

    /**
     * false restores the regular dark or light look, the same as updateTheme without cover mode.
     * true uses the cover background, a white thumb, thumb text in the status bar colour and the
     * dark arrows.
     */
    fun setNavTheme(isCoverMode: Boolean) {
        if (!isCoverMode) {
            if (ThemeColors.isDarkTheme()) {
                binding.containerSlider.setBackgroundResource(R.drawable.main_slide_bg_dark)
                binding.buttonPrev.setImageResource(R.drawable.button_prev_dark)
                binding.buttonNext.setImageResource(R.drawable.button_next_dark)
            } else {
                binding.containerSlider.setBackgroundResource(R.drawable.main_slide_bg_light)
                binding.buttonPrev.setImageResource(R.drawable.button_prev_light)
                binding.buttonNext.setImageResource(R.drawable.button_next_light)
            }
            binding.bgSliderThumb.background = ThemeColors.getMainSlideThumbDrawable()
            val white = resources.getColor(R.color.white)
            binding.textSliderThumb.setTextColor(white)
            TextUtil.applyFontFromAsset(binding.textSliderThumb, "font/Quicksand-Bold.ttf")
            return
        }
        binding.containerSlider.setBackgroundResource(R.drawable.main_slide_bg_cover)
        binding.bgSliderThumb.setBackgroundResource(R.drawable.main_slide_thumb_white)
        val statusBarColor = ThemeColors.getStatusBarColor()
        binding.textSliderThumb.setTextColor(statusBarColor)
        TextUtil.applyFontFromAsset(binding.textSliderThumb, "font/Quicksand-Bold.ttf")
        binding.buttonPrev.setImageResource(R.drawable.button_prev_dark)
        binding.buttonNext.setImageResource(R.drawable.button_next_dark)
    }

    /**
     * Both buttons are always toggled together.
     */
    fun setPrevNextEnable(isEnable: Boolean) {
        binding.buttonPrev.isEnabled = isEnable
        binding.buttonNext.isEnabled = isEnable
    }

    fun setSliderListener(listener: SlideChangeListener) {
        sliderListener = listener
    }
}
