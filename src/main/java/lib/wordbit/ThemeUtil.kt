/*
 * Gives screens one object for the current theme's colours, drawables, state lists and view
 * styles, and keeps no state of its own, nearly all members passing straight to ThemeColors. The
 * @JvmStatic functions let Java call them as static methods. The properties repeat some values for
 * Kotlin callers, each getter renamed by @JvmName with a "Value" ending so its JVM name cannot
 * clash with the function of the same getter name. The later members map caller-side names onto
 * ThemeColors values, often several onto one, and a few work here: close-button and icon tinting,
 * the checkbox drawable, the custom-theme test.
 */
package lib.wordbit

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.view.Window
import android.app.Activity
import androidx.core.content.ContextCompat
import lib.page.core.AppContext
import lib.page.core.ScreenNavigator
import lib.page.core.ThemeItem

/**
 * The app's theme access: the colours, drawables and styles of the current theme (themes.json,
 * see ThemeColors), under the names the screens call.
 */
object ThemeUtil {
    @JvmStatic
    fun applyActionbarWindowStyle(activity: Activity?) = ThemeColors.applyActionbarWindowStyle(activity)
    @JvmStatic
    fun applyButtonStyleWithText(background: View?, text: TextView?, icon: ImageView?) = ThemeColors.applyButtonStyleWithText(background, text, icon)
    @JvmStatic
    fun applyCustomWindowStyle(activity: Activity?) = ThemeColors.applyCustomWindowStyle(activity)
    @JvmStatic
    fun applyDefaultButtonStyle(button: View?) = ThemeColors.applyDefaultButtonStyle(button)
    @JvmStatic
    fun applyDetailHeaderStyle(header: TextView?) = ThemeColors.applyDetailHeaderStyle(header)
    @JvmStatic
    fun applyEditTextStyle(editText: EditText?) = ThemeColors.applyEditTextStyle(editText)
    @JvmStatic
    fun applyItemSettingStyle(background: View?, text: TextView?) = ThemeColors.applyItemSettingStyle(background, text)
    @JvmStatic
    fun applyItemStyle(background: View?, textView: TextView?) = ThemeColors.applyItemStyle(background, textView)
    /**
     * All four views may be null and go to ThemeColors in this same order, so swapping the three
     * icon arguments at a call site swaps the style each icon gets.
     */
    @JvmStatic
    fun applyLearnLevelStyle(background: View?, dontKnow: ImageView?, uncertain: ImageView?, learned: ImageView?) = ThemeColors.applyLearnLevelStyle(background, dontKnow, uncertain, learned)
    @JvmStatic
    fun applyLightHeaderStyle(header: TextView?) = ThemeColors.applyLightHeaderStyle(header)
    @JvmStatic
    fun applyLinearBubbleStyle(layout: LinearLayout?, triangle: ImageView?, title: TextView?, content: TextView?) = ThemeColors.applyLinearBubbleStyle(layout, triangle, title, content)
    @JvmStatic
    fun applyNextButtonStyle(button: ImageButton?) = ThemeColors.applyNextButtonStyle(button)
    @JvmStatic
    fun applyPlainButtonStyle(button: Button?) = ThemeColors.applyPlainButtonStyle(button)
    @JvmStatic
    fun applyPrevButtonStyle(button: ImageButton?) = ThemeColors.applyPrevButtonStyle(button)
    @JvmStatic
    fun applySecondaryStyle(header: TextView?) = ThemeColors.applySecondaryStyle(header)
    @JvmStatic
    fun applySelectedStyle(background: View?, textView: TextView?) = ThemeColors.applySelectedStyle(background, textView)
    @JvmStatic
    fun applyTextColors(title: TextView?, subtitle: TextView?, name: TextView?) = ThemeColors.applyTextColors(title, subtitle, name)
    @JvmStatic
    fun applyTextViewStyle(textView: TextView?) = ThemeColors.applyTextViewStyle(textView)
    @JvmStatic
    fun applyWhiteButtonStyle(background: View?, text: TextView?, icon: ImageView?) = ThemeColors.applyWhiteButtonStyle(background, text, icon)
    /**
     * ThemeUtil caches nothing itself; any cache this clears lives in ThemeColors, and every
     * getter here reads through ThemeColors on each call.
     */
    @JvmStatic
    fun clearCachedThemeName() = ThemeColors.clearCachedThemeName()
    @JvmStatic
    fun getActionbarColor(): Int = ThemeColors.getActionbarColor()
    /**
     * Nullable result: ThemeUtil passes a null state list through unchanged, so callers setting
     * colours from it must handle null themselves.
     */
    @JvmStatic
    fun getAltSelectableColorStates(): ColorStateList? = ThemeColors.getAltSelectableColorStates()
    @JvmStatic
    fun getBackgroundColor(): Int = ThemeColors.getBackgroundColor()
    @JvmStatic
    fun getCategoryHeaderCheckboxIconRes(): Int = ThemeColors.getCategoryHeaderCheckboxIconRes()
    @JvmStatic
    fun getCategoryMoreIconRes(): Int = ThemeColors.getCategoryMoreIconRes()
    @JvmStatic
    fun getCheckboxIconRes(): Int = ThemeColors.getCheckboxIconRes()
    @JvmStatic
    fun getContentBgColor(): Int = ThemeColors.getContentBgColor()
    /**
     * The index is not checked here; a caller passing it to getThemeAt still gets a nullable
     * ThemeItem back and has to handle null.
     */
    @JvmStatic
    fun getCurrentThemeIndex(): Int = ThemeColors.getCurrentThemeIndex()
    @JvmStatic
    fun getCurrentThemeName(): String? = ThemeColors.getCurrentThemeName()
    @JvmStatic
    fun getDefaultLittleRoundButtonDrawable(): Drawable? = ThemeColors.getDefaultLittleRoundButtonDrawable()
    @JvmStatic
    fun getDefaultRoundColorButtonRes(): Int = ThemeColors.getDefaultRoundColorButtonRes()
    @JvmStatic
    fun getDefaultTextColorStates(): ColorStateList? = ThemeColors.getDefaultTextColorStates()
    @JvmStatic
    fun getDetailBackground(): Drawable? = ThemeColors.getDetailBackground()
    @JvmStatic
    fun getDetailTextColor(): Int = ThemeColors.getDetailTextColor()
    @JvmStatic
    fun getDialogButtonRes(): Int = ThemeColors.getDialogButtonRes()
    @JvmStatic
    fun getDialogButtonTextColors(): ColorStateList? = ThemeColors.getDialogButtonTextColors()
    @JvmStatic
    fun getDialogHeaderDrawable(): Drawable? = ThemeColors.getDialogHeaderDrawable()
    @JvmStatic
    fun getDividerButtonColor(): Int = ThemeColors.getDividerButtonColor()
    @JvmStatic
    fun getDividerButtonColors(): ColorStateList? = ThemeColors.getDividerButtonColors()
    @JvmStatic
    fun getDividerListColor(): Int = ThemeColors.getDividerListColor()
    @JvmStatic
    fun getDividerModuleRes(): Int = ThemeColors.getDividerModuleRes()
    @JvmStatic
    fun getFavoriteIconDrawable(): Drawable? = ThemeColors.getFavoriteIconDrawable()
    @JvmStatic
    fun getGameIconNoPawRes(): Int = ThemeColors.getGameIconNoPawRes()
    @JvmStatic
    fun getHighlightColor(): Int = ThemeColors.getHighlightColor()
    @JvmStatic
    fun getHintIconRes(): Int = ThemeColors.getHintIconRes()
    @JvmStatic
    fun getInfoboxItemBackground(): Drawable? = ThemeColors.getInfoboxItemBackground()
    @JvmStatic
    fun getItemDetailExampleBgRes(): Int = ThemeColors.getItemDetailExampleBgRes()
    @JvmStatic
    fun getLightTextColorStates(): ColorStateList? = ThemeColors.getLightTextColorStates()
    @JvmStatic
    fun getMatchGameIconRes(): Int = ThemeColors.getMatchGameIconRes()
    @JvmStatic
    fun getMatchingGameNotiIconRes(): Int = ThemeColors.getMatchingGameNotiIconRes()
    @JvmStatic
    fun getMemoCountBgRes(): Int = ThemeColors.getMemoCountBgRes()
    @JvmStatic
    fun getMemoFloatingBtnRes(): Int = ThemeColors.getMemoFloatingBtnRes()
    @JvmStatic
    fun getMoreConjugationIconRes(): Int = ThemeColors.getMoreConjugationIconRes()
    @JvmStatic
    fun getNormalTextColor(): Int = ThemeColors.getNormalTextColor()
    @JvmStatic
    fun getPointColor(): Int = ThemeColors.getPointColor()
    @JvmStatic
    fun getPreviewMatchIconRes(): Int = ThemeColors.getPreviewMatchIconRes()
    @JvmStatic
    fun getQuizBlankColor(): Int = ThemeColors.getQuizBlankColor()
    @JvmStatic
    fun getQuizQuestionColor(): Int = ThemeColors.getQuizQuestionColor()
    @JvmStatic
    fun getQuizResultHeaderTextColor(): Int = ThemeColors.getQuizResultHeaderTextColor()
    @JvmStatic
    fun getRadioButtonIconRes(): Int = ThemeColors.getRadioButtonIconRes()
    @JvmStatic
    fun getRoundButtonRes(): Int = ThemeColors.getRoundButtonRes()
    @JvmStatic
    fun getSearchIconRes(): Int = ThemeColors.getSearchIconRes()
    @JvmStatic
    fun getSelectableColorStates(): ColorStateList? = ThemeColors.getSelectableColorStates()
    @JvmStatic
    fun getSettingIconRes(): Int = ThemeColors.getSettingIconRes()
    @JvmStatic
    fun getSettingItemTitleColor(): Int = ThemeColors.getSettingItemTitleColor()
    @JvmStatic
    fun getSimpleActionbarIconRes(): Int = ThemeColors.getSimpleActionbarIconRes()
    @JvmStatic
    fun getStartButtonDrawable(): Drawable? = ThemeColors.getStartButtonDrawable()
    @JvmStatic
    fun getStatusBarColor(): Int = ThemeColors.getStatusBarColor()
    @JvmStatic
    fun getSubTextColor(): Int = ThemeColors.getSubTextColor()
    /**
     * Returns a String, not a colour int as getThemedAccentColor does, so callers must turn it
     * into a colour themselves.
     */
    @JvmStatic
    fun getThemeAccentColorHex(): String? = ThemeColors.getThemeAccentColorHex()
    @JvmStatic
    fun getThemeAt(index: Int): ThemeItem? = ThemeColors.getThemeAt(index)
    @JvmStatic
    fun getThemeSecondaryColor(): Int = ThemeColors.getThemeSecondaryColor()
    @JvmStatic
    fun getThemedAccentColor(): Int = ThemeColors.getThemedAccentColor()
    @JvmStatic
    fun getThemedMainColor(): Int = ThemeColors.getThemedMainColor()
    @JvmStatic
    fun getThemedSummaryColor(): Int = ThemeColors.getThemedSummaryColor()
    @JvmStatic
    fun getThemedTitleColor(): Int = ThemeColors.getThemedTitleColor()
    @JvmStatic
    fun getTtsIconRes(): Int = ThemeColors.getTtsIconRes()
    /**
     * isCustomThemeActive below also reads this flag, but only after the constants switch allows
     * it.
     */
    @JvmStatic
    fun hasThemeFlag(): Boolean = ThemeColors.hasThemeFlag()
    @JvmStatic
    fun hasThemeOption(): Boolean = ThemeColors.hasThemeOption()
    @JvmStatic
    fun isDarkTheme(): Boolean = ThemeColors.isDarkTheme()

    val contentBgColor: Int
        @JvmName("contentBgColorValue") get() = ThemeColors.getContentBgColor()
    val isDarkTheme: Boolean
        @JvmName("isDarkThemeValue") get() = ThemeColors.isDarkTheme()
    val lightTextColorStates: ColorStateList?
        @JvmName("lightTextColorStatesValue") get() = ThemeColors.getLightTextColorStates()
    val normalTextColor: Int
        @JvmName("normalTextColorValue") get() = ThemeColors.getNormalTextColor()
    val selectableColorStates: ColorStateList?
        @JvmName("selectableColorStatesValue") get() = ThemeColors.getSelectableColorStates()
    val settingItemTitleColor: Int
        @JvmName("settingItemTitleColorValue") get() = ThemeColors.getSettingItemTitleColor()
    /**
     * The four setting-mode drawables exist only as properties, with no function twin, so Java can
     * reach them only through INSTANCE and the "Value" getter names.
     */
    val settingModeAllDrawable: Drawable?
        @JvmName("settingModeAllDrawableValue") get() = ThemeColors.getSettingModeAllDrawable()
    val settingModeCenterDrawable: Drawable?
        @JvmName("settingModeCenterDrawableValue") get() = ThemeColors.getSettingModeCenterDrawable()
    val settingModeEndDrawable: Drawable?
        @JvmName("settingModeEndDrawableValue") get() = ThemeColors.getSettingModeEndDrawable()
    val settingModeStartDrawable: Drawable?
        @JvmName("settingModeStartDrawableValue") get() = ThemeColors.getSettingModeStartDrawable()
    val statusBarColor: Int
        @JvmName("statusBarColorValue") get() = ThemeColors.getStatusBarColor()
    val themeAccentColorHex: String?
        @JvmName("themeAccentColorHexValue") get() = ThemeColors.getThemeAccentColorHex()
    val themeSecondaryColor: Int
        @JvmName("themeSecondaryColorValue") get() = ThemeColors.getThemeSecondaryColor()
    val themedAccentColor: Int
        @JvmName("themedAccentColorValue") get() = ThemeColors.getThemedAccentColor()
    val themedMainColor: Int
        @JvmName("themedMainColorValue") get() = ThemeColors.getThemedMainColor()
    val ttsIconRes: Int
        @JvmName("ttsIconResValue") get() = ThemeColors.getTtsIconRes()

    // Names the callers use for the same theme values.

    @JvmStatic
    fun applyCloseButton(view: View?) {
        // Button is a TextView and ImageButton is an ImageView, so both are covered; any other
        // view type, and null, is left unchanged.
        when (view) {
            is TextView -> view.setTextColor(ThemeColors.getNormalTextColor())
            is ImageView -> view.setColorFilter(ThemeColors.getNormalTextColor())
        }
    }

    /**
     * applyHeader and applyHeaderTheme both give the light header style, while
     * applyHeaderTextStyle gives the detail header style; each alias is separate, so changing one
     * does not move the others.
     */
    @JvmStatic
    fun applyHeader(header: TextView?) = ThemeColors.applyLightHeaderStyle(header)

    @JvmStatic
    fun applyHeaderTheme(header: TextView?) = ThemeColors.applyLightHeaderStyle(header)

    @JvmStatic
    fun applyHeaderTextStyle(header: TextView?) = ThemeColors.applyDetailHeaderStyle(header)

    /**
     * The root view is never used; only the icons are tinted, with the sub text colour rather than
     * the normal text colour used by applyCloseButton.
     */
    @JvmStatic
    fun applyIconTint(root: View?, vararg icons: ImageView?) {
        // The colour is read once per icon and null entries are skipped; with no icons passed,
        // nothing is read or changed.
        icons.forEach { it?.setColorFilter(ThemeColors.getSubTextColor()) }
    }

    /**
     * applyItem and applyItemTheme are two more names for applyItemStyle and take the same
     * background and text views.
     */
    @JvmStatic
    fun applyItem(background: View?, textView: TextView?) = ThemeColors.applyItemStyle(background, textView)

    @JvmStatic
    fun applyItemTheme(background: View?, textView: TextView?) = ThemeColors.applyItemStyle(background, textView)

    /**
     * getThemeColor and the color property both give the themed main colour, the same value as
     * getThemedMainColor.
     */
    @JvmStatic
    fun getThemeColor(): Int = ThemeColors.getThemedMainColor()

    val color: Int
        @JvmName("colorValue") get() = ThemeColors.getThemedMainColor()

    /**
     * getButtonTextColor is a single colour, the normal text colour, while getButtonTextColors is
     * the dialog button state list; the two names do not give related values.
     */
    @JvmStatic
    fun getButtonTextColor(): Int = ThemeColors.getNormalTextColor()

    @JvmStatic
    fun getButtonTextColors(): ColorStateList? = ThemeColors.getDialogButtonTextColors()

    @JvmStatic
    fun getExamButtonTextColor(): Int = ThemeColors.getNormalTextColor()

    /**
     * Unlike the other drawable getters, this one turns ThemeColors' checkbox resource id into a
     * Drawable here, through the application context from AppContext rather than any activity's
     * context.
     */
    @JvmStatic
    fun getCheckboxDrawable(): Drawable? =
        ContextCompat.getDrawable(AppContext.getInstance(), ThemeColors.getThemedCheckboxRes())

    /**
     * The same resource id that getCheckboxDrawable loads, so a checkbox set from either matches.
     */
    @JvmStatic
    fun getThemeCheckboxRes(): Int = ThemeColors.getThemedCheckboxRes()

    val themeCheckboxRes: Int
        @JvmName("themeCheckboxResValue") get() = ThemeColors.getThemedCheckboxRes()

    /**
     * Gives the list divider colour; getSecondaryTextColor below gives the sub text colour that
     * applyIconTint uses.
     */
    @JvmStatic
    fun getLineColor(): Int = ThemeColors.getDividerListColor()

    @JvmStatic
    fun getSecondaryTextColor(): Int = ThemeColors.getSubTextColor()

    /**
     * A String from ThemeColors' current theme primary colour, not the themedMainColor int, so
     * callers must convert it themselves.
     */
    @JvmStatic
    fun getMainContentNormalColorString(): String? = ThemeColors.getCurrentThemePrimaryColor()

    /**
     * The same drawable that getDetailBackground returns.
     */
    @JvmStatic
    fun getPressableBackground(): Drawable? = ThemeColors.getDetailBackground()

    /**
     * getReportErrorColor, its property, getReportButtonColor and getReportErrorTextColor all give
     * ThemeColors' error report colour; only getReportTextColor differs, giving the normal text
     * colour.
     */
    @JvmStatic
    fun getReportErrorColor(): Int = ThemeColors.getErrorReportColor()

    val reportErrorColor: Int
        @JvmName("reportErrorColorValue") get() = ThemeColors.getErrorReportColor()

    @JvmStatic
    fun getReportButtonColor(): Int = ThemeColors.getErrorReportColor()

    @JvmStatic
    fun getReportErrorTextColor(): Int = ThemeColors.getErrorReportColor()

    @JvmStatic
    fun getReportTextColor(): Int = ThemeColors.getNormalTextColor()

    /**
     * The constants switch is checked first; when useCustomTheme is false, && stops there and
     * ThemeColors.hasThemeFlag is not called.
     */
    @JvmStatic
    fun isCustomThemeActive(): Boolean = ScreenNavigator.constants.useCustomTheme && ThemeColors.hasThemeFlag()

    val themedSummaryColor: Int
        @JvmName("themedSummaryColorValue") get() = ThemeColors.getThemedSummaryColor()
    val dividerListColor: Int
        @JvmName("dividerListColorValue") get() = ThemeColors.getDividerListColor()

    /**
     * A separate drawable from getDetailBackground and getPressableBackground; nothing here links
     * the two.
     */
    @JvmStatic
    fun getDetail2BackgroundDrawable(): Drawable? = ThemeColors.getDetail2BackgroundDrawable()
}
