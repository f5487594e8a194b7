package lib.page.core

import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * Flags of the content language and edition that decide how items are shown and which setting
 * defaults apply. The shipped content is English: it has no furigana and no sign marks, and
 * simple mode follows AppConfig.
 */
object ConsentManager {
    /** The content language is written right to left. */
    @JvmStatic fun isRtlLanguage(): Boolean = AppConfig.instance.isRtl()
    /** The device's language is written right to left. */
    @JvmStatic fun isRtlScript(): Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
    /**
     * Read from AppConfig on each call.
     */
    @JvmStatic fun isSimpleMode(): Boolean = AppConfig.instance.isSimpleMode
    /**
     * Fixed flags for the English content; callers' strict and sign branches stay off.
     */
    @JvmStatic fun isStrictMode(): Boolean = false
    /**
     * Always false, so shouldShowReport11 depends on isPinyinMode alone.
     */
    @JvmStatic fun hasFurigana(): Boolean = false
    @JvmStatic fun isWordSignLanguage(): Boolean = false
    @JvmStatic fun isWordSignAltLanguage(): Boolean = false
    /** No ad or analytics consent is ever given here (the consent form stand-in never asks). */
    @JvmStatic fun hasAdConsent(): Boolean = false
    /**
     * Always false, like hasAdConsent.
     */
    @JvmStatic fun hasAnalyticsConsent(): Boolean = false
    /**
     * Neither local nor remote notices are flagged for this content.
     */
    @JvmStatic fun isLocalNotice(): Boolean = false
    @JvmStatic fun isRemoteNotice(): Boolean = false
    /**
     * Only an exact "zh" speech language turns pinyin on; "zh-CN" does not.
     */
    @JvmStatic fun isPinyinMode(): Boolean = AppConfig.instance.ttsLanguage == "zh"
    /** "The reading is wrong" is offered only for content that shows readings. */
    @JvmStatic fun shouldShowReport11(): Boolean = hasFurigana() || isPinyinMode()
    /** "The image is wrong" is offered only when items show images. */
    @JvmStatic fun shouldShowReport12(): Boolean = ScreenNavigator.constants.imageModeEnabled
    /** The English content uses no phonetic-script or symbol font, and no enlarged symbol line. */
    @JvmStatic fun usesPhoneticFont(): Boolean = false
    @JvmStatic fun usesSymbolFont(): Boolean = false
    @JvmStatic fun isBigSymbolPrimary(): Boolean = false
    @JvmStatic fun isBigSymbolSecondary(): Boolean = false
    /**
     * Neither store flag is set, so store-specific branches stay off.
     */
    @JvmStatic val isPlayStorePackage: Boolean = false
    @JvmStatic val isAmazonStorePackage: Boolean = false
    /** The flags are fixed for the shipped content: always ready, nothing to prepare. */
    @JvmStatic fun isReady(): Boolean = true
    /**
     * Nothing to do, since isReady always returns true.
     */
    @JvmStatic fun prepare() {}
}
