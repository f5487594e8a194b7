/*
 * isLockMode is the only var, so the shared instance can change only through that field. Many
 * members are aliases of one value (vocabWord() calls getVocbWord(); getLanguageCode() and
 * appCode() both return packageString). To change a value, change its source member rather than
 * each alias.
 */
package lib.page.core

/**
 * This app's fixed values in one place: database names and version, feature flags and default
 * sizes. ScreenNavigator.constants / getConstants() / getConfig() and AppConfig.constants all
 * return the one instance. Ids of "no such item" are -1; item ids in the content DB are positive.
 */
class AppConfig {
    // Databases: assets/databases/<dbName> and assets/databases/<DELI_PATH>.
    @JvmField val dbName = "content.db"
    @JvmField val dbVersion = 1
    /**
     * DELI_PATH is declared nullable even though it is set, so callers still have to handle null.
     */
    @JvmField val DELI_PATH: String? = "delivery.db"
    @JvmField val dbKey = ""
    @JvmField val useNewSchema = false
    @JvmField val useCategoryType = true

    // Language and naming.
    @JvmField val locale = "en"
    @JvmField val ttsLanguage = "en"
    @JvmField val packageString = "enen"
    @JvmField val flavor = ""
    @JvmField val keyPrefix = "app"
    /**
     * getLanguageCode and appCode return packageString "enen", not locale. getLocale,
     * contextOption and getLanguage return locale "en".
     */
    fun getLanguageCode() = packageString
    fun appCode() = packageString
    fun getLocale() = locale
    fun contextOption() = locale
    fun getAppTag() = "app"
    /**
     * Both prefix getters return keyPrefix, so config keys and remote config keys share the prefix
     * "app".
     */
    fun getConfigPrefix() = keyPrefix
    fun getRemoteConfigPrefix() = keyPrefix
    fun getRegion() = ""
    fun getContentPath() = ""
    fun getFolderName() = ""
    fun isRtl() = false
    fun isWeekdayFirst() = false

    // Features.
    @JvmField val reviewEnabled = true
    @JvmField val isReviewNotiEnabled = true
    @JvmField val deliveryEnabled = true
    @JvmField val matchingGameEnabled = true
    @JvmField val floatingMenuEnabled = true
    @JvmField val overlayDisabled = false
    @JvmField val restrictedMode = false
    @JvmField val isLite = false
    @JvmField val isBeginner = false
    @JvmField val isSimpleMode = false
    @JvmField val compactMode = false
    @JvmField val compactLearnLevels = false
    @JvmField val isDesignSystemV2 = false
    @JvmField val isAlphaTheme = false
    @JvmField val useCustomTheme = false
    @JvmField val useCustomBackground = false
    @JvmField val useCategoryHeaders = false
    @JvmField val skipCategoryTypeColumns = false
    @JvmField val isInlineNumbering = false
    @JvmField val numbering = false
    @JvmField val keepInfoTextColor = false
    @JvmField val useStyledText = false
    @JvmField val useMultiSearch = false
    @JvmField val showExtraMenu = false
    @JvmField val showAppIcon = true
    @JvmField val imageModeEnabled = false
    @JvmField val hanjaTextSizeEnabled = false
    @JvmField val hanziWriterEnabled = false
    @JvmField val useHanziWriter = false
    @JvmField val hanjaAllowed = true
    @JvmField val skipHanjaTts = false
    @JvmField val skipTtsHelp = false
    @JvmField val hideTtsHelp = false
    @JvmField val hideUncertain = false
    @JvmField val hideUncertainButton = false
    /**
     * Some flags come as separate fields under similar names with different defaults:
     * hideUncertainButton is false while showUncertainButton is true. Check which name a caller
     * reads before changing one.
     */
    @JvmField val showUncertainButton = true
    @JvmField val exampleGuideEnabled = true
    @JvmField val showExampleGuide = true
    @JvmField val showEmojiGuide = true
    @JvmField val isPopupSuppressed = false
    @JvmField val suppressPopups = false
    /**
     * This is a JvmField on the one shared instance, so a write is seen by every caller, with no
     * synchronization.
     */
    @JvmField var isLockMode = false
    @JvmField val tutorialPageCount = 8
    @JvmField val useTheme3 = false
    @JvmField val isHanjaApp = false
    val isRestricted get() = restrictedMode
    fun isBeginner() = isBeginner
    fun isPincodeAvailable() = true
    fun isOverlayRestricted() = false
    fun hasCategoryList() = false
    fun hasExtendedTutorial() = false
    /**
     * config() and itemIds() both return this same object, so chained calls such as
     * itemIds().favoriteItemId() read the shared instance.
     */
    fun config() = this
    fun voiceAccent() = VoiceAccent.US

    // Categories and special item ids.
    @JvmField val currentCategoryId = 101 // the shipped content.db's default category (is_default = 1)
    @JvmField val primaryLevel = -1
    @JvmField val secondaryLevel = -1
    @JvmField val myMemoCategory = -1
    @JvmField val myTodoCategory = -1
    fun getSelectedCategoryId() = currentCategoryId
    fun getSampleCategoryId() = 103 // the shipped content.db's first sentence category (the phrase-size screen's sample)
    /**
     * getCategoryIds is empty, while getDefaultCategoryIds holds the single id 101 taken from
     * currentCategoryId.
     */
    fun getCategoryIds(): List<Int> = emptyList()
    fun getDefaultCategoryIds(): List<Int> = listOf(currentCategoryId)
    fun getCategoryHeader(level: Int) = ""
    fun getPrimaryTargetId() = -1
    fun getSecondaryTargetId() = -1
    fun primaryTargetId() = -1
    fun secondaryTargetId() = -1
    fun getPrimarySpecialCategoryId() = -1
    fun getSecondarySpecialCategoryId() = -1
    fun getFirstNoDetailId() = -1
    fun getSecondNoDetailId() = -1
    fun itemIds() = this
    fun favoriteItemId() = -1
    /**
     * At -2, the wrong-answer item stays distinct from the favorite item (-1) and from every
     * positive content id.
     */
    fun wrongItemId() = -2
    fun getDefaultFavoriteItemId() = favoriteItemId()
    fun getDefaultWrongAnswerItemId() = wrongItemId()

    // Default text sizes (sp).
    @JvmField val ttsTextSize = 20f
    /**
     * ttsTextSize and compactTtsTextSize are floats, while maxTTSTextSize is an Int, 24, so
     * comparing them needs a conversion.
     */
    @JvmField val compactTtsTextSize = 16f
    @JvmField val maxTTSTextSize = 24
    fun getVocbWord() = 30
    fun getVocbPronunce() = 14
    fun getVocbDefiniton() = 16
    fun getVocbExample() = 14
    /**
     * The vocab aliases delegate to the getVocb getters, so each size (30, 14, 16, 14 in
     * declaration order) lives in one place.
     */
    fun vocabWord() = getVocbWord()
    fun vocabPronounce() = getVocbPronunce()
    fun vocabDefine() = getVocbDefiniton()
    fun vocabExample() = getVocbExample()
    fun getDefaultPhraseSentenceSize() = 20
    fun getDefaultPhraseMeanSize() = 16
    fun getDefaultPhraseDetailSize() = 14
    /**
     * Six phrase aliases call the three getDefaultPhrase getters: sentence 20, mean 16, detail 14.
     */
    fun phraseSentenceDefault() = getDefaultPhraseSentenceSize()
    fun phraseMeanDefault() = getDefaultPhraseMeanSize()
    fun phraseDetailDefault() = getDefaultPhraseDetailSize()
    fun phraseSentence() = getDefaultPhraseSentenceSize()
    fun phraseMean() = getDefaultPhraseMeanSize()
    fun phraseDetail() = getDefaultPhraseDetailSize()
    @JvmField val isTtsOff = false

    // Delivery settings dialog: the daily learning report rows, and the language its strings use.
    @JvmField val dailyReportEnabled = true
    /**
     * This returns locale "en". ttsLanguage holds the same value in a separate field, so the two
     * must be changed together.
     */
    fun getLanguage() = locale

    companion object {
        @JvmField val instance = AppConfig()
        @JvmStatic val constants get() = instance
        @JvmStatic fun settingDefaults() = instance
        /** The navigator under the name the quiz's tool bar uses. */
        @JvmField val PinCodeManager = ScreenNavigator
    }
}
