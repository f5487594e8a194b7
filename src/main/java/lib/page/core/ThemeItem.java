package lib.page.core;

/** One theme of the asset themes.json (Gson fills it; keys are the field names, colours as "#rrggbb"). */
public class ThemeItem {
    private String name;
    private int level;
    private boolean backgroundImage;
    private String checkboxDrawableName;
    private String actionbarColor;
    private String backgroundColor;
    private String detailTextColor;
    private String favoriteColor;
    private String highlightColor;
    private String infoboxColor;
    private String littleRoundButtonColor;
    private String littleRoundButtonPressedColor;
    private String mainContentColor;
    private String mainContentSelectedColor;
    private String normalColor;
    private String pressedColor;
    private String quizExampleColor;
    private String secondaryHeaderTextColor;
    private String seekBarPrimaryColor;
    private String seekBarSecondaryColor;
    private String settingModeNormalColor;
    private String settingModeSelectedColor;
    private String settingSummaryColor;
    private String settingTitleColor;
    private String statusBarColor;
    private String subTextColor;
    private String textViewBackgroundColor;
    private String ttsTextColor;
    private String ttsTextSelectedColor;
    private boolean flag;
    private boolean option;
    private String mainContentPreColor;
    private String detail2TextColor;
    private String roundColorButtonTheme;
    private boolean conjugationIcon;

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public boolean hasFlag() {
        return flag;
    }

    public boolean hasOption() {
        return option;
    }

    /** The colour before the main content; null when the theme has none. */
    public String getMainContentPreColor() {
        return mainContentPreColor;
    }

    public String getDetail2TextColor() {
        return detail2TextColor;
    }

    public String getRoundColorButtonTheme() {
        return roundColorButtonTheme;
    }

    public boolean hasConjugationIcon() {
        return conjugationIcon;
    }

    public boolean hasBackgroundImage() {
        return backgroundImage;
    }

    public String getCheckboxDrawableName() {
        return checkboxDrawableName;
    }

    public String getActionbarColor() {
        return actionbarColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getDetailTextColor() {
        return detailTextColor;
    }

    public String getFavoriteColor() {
        return favoriteColor;
    }

    public String getHighlightColor() {
        return highlightColor;
    }

    public String getInfoboxColor() {
        return infoboxColor;
    }

    public String getLittleRoundButtonColor() {
        return littleRoundButtonColor;
    }

    public String getLittleRoundButtonPressedColor() {
        return littleRoundButtonPressedColor;
    }

    public String getMainContentColor() {
        return mainContentColor;
    }

    public String getMainContentSelectedColor() {
        return mainContentSelectedColor;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getPressedColor() {
        return pressedColor;
    }

    public String getQuizExampleColor() {
        return quizExampleColor;
    }

    public String getSecondaryHeaderTextColor() {
        return secondaryHeaderTextColor;
    }

    public String getSeekBarPrimaryColor() {
        return seekBarPrimaryColor;
    }

    public String getSeekBarSecondaryColor() {
        return seekBarSecondaryColor;
    }

    public String getSettingModeNormalColor() {
        return settingModeNormalColor;
    }

    public String getSettingModeSelectedColor() {
        return settingModeSelectedColor;
    }

    public String getSettingSummaryColor() {
        return settingSummaryColor;
    }

    public String getSettingTitleColor() {
        return settingTitleColor;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public String getSubTextColor() {
        return subTextColor;
    }

    public String getTextViewBackgroundColor() {
        return textViewBackgroundColor;
    }

    public String getTtsTextColor() {
        return ttsTextColor;
    }

    public String getTtsTextSelectedColor() {
        return ttsTextSelectedColor;
    }
}
