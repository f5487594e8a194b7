/*
 * Provides theme styling for the app: each method works out a color, color list, drawable or
 * resource id from the current theme, and some methods apply the result directly to views or
 * windows. The theme name comes from UserSettings through getCurrentThemeName, which keeps a
 * random pick in cachedThemeName when the setting is "random"; isDarkTheme treats the odd-numbered
 * bundled names as dark. When ScreenNavigator's constants set useCustomTheme, most methods read a
 * ThemeItem parsed from the themes.json asset instead, index it with getCurrentThemeIndex and
 * parse its hex strings with Color.parseColor. Otherwise they pick bundled resources by theme name
 * or by the light/dark split. The create* helpers inflate a bundled state-list or layer drawable
 * and recolor its children, finding each child through findStateDrawable.
 */
package lib.wordbit;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import lib.page.core.AppContext;
import lib.page.core.RandomUtil;
import lib.page.core.ScreenNavigator;
import lib.page.core.ThemeItem;
import lib.page.core.ThemeList;
import lib.page.core.util.CLog;
import lib.page.core.util.TextUtil;
import lib.wordbit.data.user.UserSettings;

/**
 * Every member is static, so the theme state is shared across the whole process and callers never
 * need an instance.
 */
public class ThemeColors {
    /**
     * Holds the list that loadThemes parsed most recently; each getThemeAt call parses the asset
     * again and overwrites it, and no method in this class reads the field back.
     */
    public static ThemeList themes;
    /**
     * Maps custom-list indexes 0 to 11 to the bundled names theme1 to theme12;
     * getCurrentThemeIndex searches it in reverse and the random pick reads it forward.
     */
    public static Map<Integer, String> themeNames;
    /**
     * The name that getCurrentThemeName returned last; under the random setting it keeps the same
     * theme until clearCachedThemeName resets it to null, so every lookup in one styling pass sees
     * one theme.
     */
    public static String cachedThemeName = null;

    static {
        // Filled once when the class loads, so the map is complete before any lookup can read it.
        themeNames = new HashMap<>();
        themeNames.put(0, "theme1");
        themeNames.put(1, "theme2");
        themeNames.put(2, "theme3");
        themeNames.put(3, "theme4");
        themeNames.put(4, "theme5");
        themeNames.put(5, "theme6");
        themeNames.put(6, "theme7");
        themeNames.put(7, "theme8");
        themeNames.put(8, "theme9");
        themeNames.put(9, "theme10");
        themeNames.put(10, "theme11");
        themeNames.put(11, "theme12");
    }

    /**
     * The stored setting must be non-null, because contentEquals is called on it. Any value other
     * than "random" is returned unchanged, and after the first call the random setting reuses its
     * cached pick.
     */
    public static String getCurrentThemeName() {
        String themeName = UserSettings.INSTANCE.getThemeType();
        if (themeName.contentEquals("random")) {
            if (cachedThemeName == null) {
                // The drawn number is used as a key into themeNames; for example, 4 yields
                // "theme5", which isDarkTheme then treats as dark.
                int i = RandomUtil.nextInt(12);
                cachedThemeName = themeNames.get(i);
            }
        } else {
            // The named branch also writes the cache. If the setting later switches to random, the
            // earlier name is still cached and is returned until clearCachedThemeName forces a new
            // draw.
            cachedThemeName = themeName;
        }
        return cachedThemeName;
    }

    /**
     * After this call, the next getCurrentThemeName either draws a new random theme or stores the
     * named setting again, so call it when the setting changes or when a fresh random theme is
     * wanted.
     */
    public static void clearCachedThemeName() {
        cachedThemeName = null;
    }

    /**
     * Only the names theme1, theme3, theme5, theme7, theme9 and theme11 count as dark;
     * even-numbered names and any other string count as light.
     */
    public static boolean isDarkTheme() {
        // With custom themes on, every light/dark check answers light, so methods that branch only
        // on isDarkTheme pick their light resource for every custom theme.
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            return false;
        }
        
        String themeName = getCurrentThemeName();
        return themeName.contentEquals("theme1") || themeName.contentEquals("theme3") ||
                themeName.contentEquals("theme5") || themeName.contentEquals("theme7") ||
                themeName.contentEquals("theme9") || themeName.contentEquals("theme11");
    }

    /**
     * Opens and parses themes.json with Gson on every call and returns the parsed list. Any
     * failure, such as a missing asset or JSON that does not fit ThemeList, is printed and null is
     * returned.
     */
    public static ThemeList loadThemes() {
        try {
            InputStream ins = AppContext.getInstance().getAssets().open("themes.json");
            // Gson maps the JSON onto ThemeList in a single pass; getThemeAt and the other list
            // readers index into the items it yields.
            themes = new Gson().fromJson(new InputStreamReader(ins), ThemeList.class);

            return themes;
        } catch (Exception ex) {
            // Errors are only printed, so callers learn about a failure solely through the null
            // return below.
            ex.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the child that a StateListDrawable would show for one state attribute, which callers
     * then cast and recolor. A value of 0 or less passes a null state set instead of a one-element
     * array; callers pass 0 for the child they treat as the normal state.
     */
    public static Drawable findStateDrawable(StateListDrawable drawable, int attrState) {
        int[] arrayOfInt = null;

        // Android attribute ids such as state_pressed are positive, so only real states are
        // wrapped, for example {state_pressed}.
        if (attrState > 0) {
            arrayOfInt = new int[]{attrState};
        }

        // findStateDrawableIndex and getStateDrawable are public only from API 29, which is why
        // the lookup splits by version.
        if (Build.VERSION.SDK_INT >= 29) {
            int index = drawable.findStateDrawableIndex(arrayOfInt);

            return drawable.getStateDrawable(index);
        } else {
            // Older versions select the child through setState, which also changes the drawable's
            // current state; the next query or the view's own state update replaces it.
            drawable.setState(arrayOfInt);

            return drawable.getCurrent();
        }
    }

    /**
     * Applies the light or dark colors, then a custom background when the theme defines one, and
     * the bold font.
     */
    public static void applyTextViewStyle(TextView textView) {
        // With custom themes isDarkTheme is false, so the dark pair below applies only to the
        // odd-numbered bundled themes.
        if (isDarkTheme()) {
            textView.setTextColor(Color.parseColor("#7e7e7e"));
            textView.setBackgroundColor(Color.parseColor("#353535"));
        } else {
            textView.setTextColor(Color.parseColor("#4a4a4a"));
            textView.setBackgroundColor(Color.parseColor("#e7e7e7"));
        }

        // This check runs after the light/dark colors are set, so a custom background color
        // replaces the one set above while the text color stays.
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());

            // A null or empty value keeps the light background that was already set.
            if (item.getTextViewBackgroundColor() != null && !item.getTextViewBackgroundColor().isEmpty()) {
                textView.setBackgroundColor(Color.parseColor(item.getTextViewBackgroundColor()));
            }
        }

        TextUtil.applyFontFromAsset(textView, "font/Quicksand-Bold.ttf");
    }

    /**
     * ############################################ itemBackground #################################################
     */
    public static void applyItemStyle(View background, TextView textView) {
        // The background drawable and the text color both follow the same light/dark split, so a
        // row's text always matches its background.
        if (isDarkTheme()) {
            background.setBackgroundResource(R.drawable.item_bg_dark);
        } else {
            background.setBackgroundResource(R.drawable.item_bg_light);
        }

        textView.setTextColor(getNormalTextColor());
    }

    /**
     * Unlike applyItemStyle, this sets a flat color from a color resource instead of a drawable
     * for the selected row; the text color is the same normal color.
     */
    public static void applySelectedStyle(View background, TextView textView) {
        if (isDarkTheme()) {
            background.setBackgroundColor(AppContext.getContext().getResources().getColor(R.color.bg_sel_dark));
        } else {
            background.setBackgroundColor(AppContext.getContext().getResources().getColor(R.color.bg_sel_light));
        }

        textView.setTextColor(getNormalTextColor());
    }

    /**
     * Reads the current custom theme item directly, so it applies only while useCustomTheme is on;
     * with custom themes off, getThemeAt returns null.
     */
    public static boolean hasThemeFlag() {
        return getThemeAt(getCurrentThemeIndex()).hasFlag();
    }

    /**
     * Has the same precondition as hasThemeFlag: the current custom theme item must exist.
     */
    public static boolean hasThemeOption() {
        return getThemeAt(getCurrentThemeIndex()).hasOption();
    }

    /**
     * Both the app-level backgroundImageEnabled switch and the current custom item must allow a
     * background image; with the switch off, the theme list is not read at all.
     */
    public static boolean isBackgroundImageTheme() {
        if (AppContext.getInstance().backgroundImageEnabled) {
            return getThemeAt(getCurrentThemeIndex()).hasBackgroundImage();
        }

        return false;
    }

    /**
     * Parses themes.json again and returns the item at index, or null when custom themes are off.
     * The index, normally from getCurrentThemeIndex, must lie within the parsed list.
     */
    @Nullable
    public static ThemeItem getThemeAt(int index) {
        ThemeItem theme = null;

        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            // The asset is parsed on every call, and methods such as getThemeSecondaryColor parse
            // it several times in one call.
            theme = loadThemes().getItems().get(index);
        }

        return theme;
    }

    /*
        0. dark
        1. light
     */
    public static int getCurrentThemeLevel() {
        // The item's level is meaningful only with custom themes on. getThemedSummaryColor and
        // getThemedTitleColor also treat levels of 2 and above as carrying their own setting
        // colors.
        return getThemeAt(getCurrentThemeIndex()).getLevel();
    }

    /**
     * Index into the custom theme list of the current theme name: theme1 to theme12 are items 0 to
     * 11, and the random setting uses the name getCurrentThemeName picked. Any other name gives -1.
     */
    public static int getCurrentThemeIndex() {
        // The name is fetched once, so a random pick drawn inside getCurrentThemeName is the same
        // one used for the index.
        String themeName = getCurrentThemeName();
        int theme_index = -1;
        // Scans all twelve entries; the names are distinct, so at most one key matches. For
        // example, "theme10" yields 9.
        for (Map.Entry<Integer, String> entry : themeNames.entrySet()) {
            if (entry.getValue().contentEquals(themeName)) {
                theme_index = entry.getKey();
            }
        }

        // When nothing matched and the cache is empty, a random index into the parsed list
        // replaces the -1.
        if (theme_index == -1 && cachedThemeName == null) {
            ThemeList themeList = loadThemes();
            theme_index = RandomUtil.nextInt(themeList.getItems().size());
        }

        return theme_index;
    }

    /**
     * Returns the main content color as a raw hex string, not a parsed int. It indexes the parsed
     * list without checking useCustomTheme, so it reads an item even for bundled themes.
     */
    public static String getCurrentThemePrimaryColor() {
        ThemeList themeList = loadThemes();

        return themeList.getItems().get(getCurrentThemeIndex()).getMainContentColor();
    }

    /**
     * Bundled themes resolve their main_content_pre color resource. Custom items use
     * mainContentPreColor, and only when that is null do they use mainContentColor, so an empty
     * string goes to Color.parseColor as it is.
     */
    @ColorInt
    public static int getThemeSecondaryColor() {
        if (!ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            return AppContext.getContext().getResources().getColor(getMainContentPreColorRes(), null);
        }
        if (getThemeAt(getCurrentThemeIndex()).getMainContentPreColor() == null) {
            return Color.parseColor(loadThemes().getItems().get(getCurrentThemeIndex()).getMainContentColor());
        }

        return Color.parseColor(loadThemes().getItems().get(getCurrentThemeIndex()).getMainContentPreColor());
    }

    /**
     * Custom themes use the item's selected main-content color; bundled themes use the
     * main_content_nor resource for the current name. One branch always overwrites the Color.BLACK
     * start value.
     */
    @ColorInt
    public static int getThemedMainColor() {
        int color = Color.BLACK;

        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());

            color = Color.parseColor(item.getMainContentSelectedColor());
        } else {
            @ColorRes int mainContentNorColorRes = getMainContentNorColorRes();

            color = AppContext.getContext().getResources().getColor(mainContentNorColorRes);
        }

        return color;
    }

    /**
     * The custom branch returns the same color as getThemedMainColor; only the bundled branch
     * differs, by using the main_content_pre resource that getThemeSecondaryColor also uses.
     */
    @ColorInt
    public static int getThemedAccentColor() {
        int color = Color.BLACK;

        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());

            color = Color.parseColor(item.getMainContentSelectedColor());
        } else {
            @ColorRes int mainContentPreColorRes = getMainContentPreColorRes();

            color = AppContext.getContext().getResources().getColor(mainContentPreColorRes, null);
        }

        return color;
    }

    /**
     * Returns null when custom themes are off, because getThemeAt gives no item then; otherwise it
     * returns the item's favorite color string unparsed, which getFavoriteIconDrawable also tints
     * with.
     */
    @Nullable
    public static String getThemeAccentColorHex() {
        ThemeItem item = getThemeAt(getCurrentThemeIndex());

        if (item == null) {
            return null;
        }

        return item.getFavoriteColor();
    }

    /**
     * A custom item overrides the bundled color only when its settingTitleColor is non-null and
     * its level is 2 or more, and then its summary color is returned. Levels 0 and 1 fall through
     * to the resource below.
     */
    @ColorInt
    public static int getThemedSummaryColor() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());

            // Together with getThemedTitleColor, this gate decides whether setting rows use the
            // item's own pair of colors or the bundled light pair.
            if (item.getSettingTitleColor() != null && item.getLevel() >= 2) {
                return Color.parseColor(item.getSettingSummaryColor());
            }
        }

        // Within custom themes, isDarkTheme is false, so an item that fails the gate gets the
        // light summary resource.
        @ColorRes int colorId = R.color.setting_item_summary_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorId = R.color.setting_item_summary_dark;
        }

        return AppContext.getContext().getResources().getColor(colorId);
    }

    /**
     * Uses the same gate as getThemedSummaryColor but returns the item's title color. For example,
     * a level-1 custom item resolves to setting_item_title_light.
     */
    @ColorInt
    public static int getThemedTitleColor() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());

            if (item.getSettingTitleColor() != null && item.getLevel() >= 2) {
                return Color.parseColor(item.getSettingTitleColor());
            }
        }

        @ColorRes int colorId = R.color.setting_item_title_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorId = R.color.setting_item_title_dark;
        }

        return AppContext.getContext().getResources().getColor(colorId);
    }

    /**
     * Unlike getThemedTitleColor, this ignores custom items and returns the plain white resource
     * on dark bundled themes.
     */
    @ColorInt
    public static int getSettingItemTitleColor() {
        int colorResId = R.color.setting_item_title_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorResId = R.color.white;
        }

        return AppContext.getContext().getResources().getColor(colorResId);
    }

    /**
     * Custom themes recolor theme1's state-list drawable with the item's two setting-mode colors;
     * bundled themes load the drawable for their name, and theme1's is the default for an
     * unmatched name.
     */
    public static Drawable getSettingModeCenterDrawable() {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.setting_mode_center_theme1;

        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            String baseColor = item.getSettingModeSelectedColor();
            String accentColor = item.getSettingModeNormalColor();

            // If either color is missing, or recoloring throws, control reaches the final return
            // with resId still pointing to theme1's drawable, because the else-if chain is skipped
            // for custom themes.
            if (!isNullOrEmpty(baseColor) && !isNullOrEmpty(accentColor)) {
                try {
                    // createGradientStateDrawable takes the normal-state color first, so
                    // settingModeNormalColor is passed ahead of settingModeSelectedColor, which
                    // colors the pressed, selected and checked children.
                    return createGradientStateDrawable(resId, accentColor, baseColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.setting_mode_center_theme2;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.setting_mode_center_theme3;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.setting_mode_center_theme4;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.setting_mode_center_theme5;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.setting_mode_center_theme6;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.setting_mode_center_theme7;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.setting_mode_center_theme8;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.setting_mode_center_theme9;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.setting_mode_center_theme10;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.setting_mode_center_theme11;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.setting_mode_center_theme12;
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), resId, null);
    }

    /**
     * Follows the same scheme as getSettingModeCenterDrawable, using the start-segment drawables
     * and the same pair of item colors.
     */
    public static Drawable getSettingModeStartDrawable() {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.setting_mode_start_theme1;

        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            String baseColor = item.getSettingModeSelectedColor();
            String accentColor = item.getSettingModeNormalColor();

            // A missing color or a failed recolor falls back to theme1's start drawable for every
            // custom theme.
            if (!isNullOrEmpty(baseColor) && !isNullOrEmpty(accentColor)) {
                try {
                    return createGradientStateDrawable(resId, accentColor, baseColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.setting_mode_start_theme2;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.setting_mode_start_theme3;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.setting_mode_start_theme4;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.setting_mode_start_theme5;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.setting_mode_start_theme6;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.setting_mode_start_theme7;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.setting_mode_start_theme8;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.setting_mode_start_theme9;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.setting_mode_start_theme10;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.setting_mode_start_theme11;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.setting_mode_start_theme12;
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), resId, null);
    }

    /**
     * Follows the same scheme as getSettingModeCenterDrawable, using the end-segment drawables.
     */
    public static Drawable getSettingModeEndDrawable() {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.setting_mode_end_theme1;

        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            String baseColor = item.getSettingModeSelectedColor();
            String accentColor = item.getSettingModeNormalColor();

            if (!isNullOrEmpty(baseColor) && !isNullOrEmpty(accentColor)) {
                try {
                    return createGradientStateDrawable(resId, accentColor, baseColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.setting_mode_end_theme2;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.setting_mode_end_theme3;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.setting_mode_end_theme4;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.setting_mode_end_theme5;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.setting_mode_end_theme6;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.setting_mode_end_theme7;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.setting_mode_end_theme8;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.setting_mode_end_theme9;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.setting_mode_end_theme10;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.setting_mode_end_theme11;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.setting_mode_end_theme12;
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), resId, null);
    }

    /**
     * Follows the same scheme as getSettingModeCenterDrawable, using the drawables for the
     * all-mode segment.
     */
    public static Drawable getSettingModeAllDrawable() {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.setting_mode_all_theme1;

        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            String baseColor = item.getSettingModeSelectedColor();
            String accentColor = item.getSettingModeNormalColor();

            if (!isNullOrEmpty(baseColor) && !isNullOrEmpty(accentColor)) {
                try {
                    return createGradientStateDrawable(resId, accentColor, baseColor);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.setting_mode_all_theme2;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.setting_mode_all_theme3;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.setting_mode_all_theme4;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.setting_mode_all_theme5;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.setting_mode_all_theme6;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.setting_mode_all_theme7;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.setting_mode_all_theme8;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.setting_mode_all_theme9;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.setting_mode_all_theme10;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.setting_mode_all_theme11;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.setting_mode_all_theme12;
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), resId, null);
    }

    /**
     * Custom themes tint theme1's header shape with the item's normal color; the cast requires
     * dialog_header_theme1 to inflate as a GradientDrawable. Bundled themes take the drawable
     * chosen by getDialogHeaderRes.
     */
    public static Drawable getDialogHeaderDrawable() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            String color = item.getNormalColor();
            GradientDrawable gradientDrawable = (GradientDrawable) ResourcesCompat.getDrawable(AppContext.getContext().getResources(), R.drawable.dialog_header_theme1, null);

            gradientDrawable.setColor(Color.parseColor(color));

            return gradientDrawable;
        } else {
            return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), getDialogHeaderRes(), null);
        }
    }

    /**
     * Unlike most name lookups here, an unmatched name gets theme2's header rather than theme1's;
     * theme1 is matched explicitly, so every bundled name still gets its own header.
     */
    @DrawableRes
    public static int getDialogHeaderRes() {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.dialog_header_theme2;

        if (theme_name.contentEquals("theme1")) {
            resId = R.drawable.dialog_header_theme1;
        } else if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.dialog_header_theme2;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.dialog_header_theme3;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.dialog_header_theme4;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.dialog_header_theme5;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.dialog_header_theme6;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.dialog_header_theme7;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.dialog_header_theme8;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.dialog_header_theme9;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.dialog_header_theme10;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.dialog_header_theme11;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.dialog_header_theme12;
        }

        return resId;
    }


    /**
     * Decides only by light or dark, so every custom theme gets title_bg_light.
     */
    @ColorInt
    public static int getTitleBgColor() {
        int color = Color.BLACK;
        int colorResId = R.color.title_bg_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorResId = R.color.title_bg_dark;
        }

        color = AppContext.getContext().getResources().getColor(colorResId);

        return color;
    }

    /**
     * A null item means custom themes are off, and then the text_detail2 light/dark resource is
     * used. A custom item uses its detailTextColor, and falls back to the same light resource when
     * that value is null or empty.
     */
    @ColorInt
    public static int getDetailTextColor() {
        ThemeItem item = getThemeAt(getCurrentThemeIndex());

        if (item == null) {
            int color = Color.BLACK;
            int colorResId = R.color.text_detail2_light;
            boolean isDarkTheme = isDarkTheme();

            if (isDarkTheme) {
                colorResId = R.color.text_detail2_dark;
            }

            color = AppContext.getContext().getResources().getColor(colorResId);

            return color;
        }

        String titleColorHex = item.getDetailTextColor();

        // The fallback is the detail2 resource pair that getDetail2TextColor also uses.
        if (isNullOrEmpty(titleColorHex)) {
            int color = Color.BLACK;
            int colorResId = R.color.text_detail2_light;
            boolean isDarkTheme = isDarkTheme();

            if (isDarkTheme) {
                colorResId = R.color.text_detail2_dark;
            }

            color = AppContext.getContext().getResources().getColor(colorResId);

            return color;
        }

        return Color.parseColor(titleColorHex);
    }

    /**
     * Checks useCustomTheme before reading the item, then uses the item's detail2TextColor unless
     * it is null or empty; otherwise it falls back to the light/dark resource.
     */
    @ColorInt
    public static int getDetail2TextColor() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());

            if (!isNullOrEmpty(item.getDetail2TextColor())) {
                return Color.parseColor(item.getDetail2TextColor());
            }
        }

        int colorResId = R.color.text_detail2_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorResId = R.color.text_detail2_dark;
        }

        return AppContext.getContext().getResources().getColor(colorResId);
    }

    /**
     * For a custom item, statusBarColor wins, then normalColor; only null triggers that fallback.
     * Bundled themes use their nor color resource, the same one that getNorColorRes picks.
     */
    @ColorInt
    public static int getStatusBarColor() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            String statusBarColorHex = item.getStatusBarColor();

            if (statusBarColorHex != null) {
                return Color.parseColor(statusBarColorHex);
            } else {
                return Color.parseColor(item.getNormalColor());
            }
        } else {
            return AppContext.getContext().getResources().getColor(getNorColorRes());
        }
    }

    /**
     * Any exception on the custom path, such as an actionbarColor that Color.parseColor cannot
     * read, is printed, and control falls through to the actionbar light/dark resource.
     */
    @ColorInt
    public static int getActionbarColor() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            try {
                ThemeItem item = getThemeAt(getCurrentThemeIndex());

                return Color.parseColor(item.getActionbarColor());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        int color = Color.BLACK;
        int colorResId = R.color.actionbar_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorResId = R.color.actionbar_dark;
        }

        color = AppContext.getContext().getResources().getColor(colorResId);

        return color;
    }

    /**
     * Custom items supply the highlight hex directly; bundled themes go through
     * getHighlightColorRes, which defaults to theme2's highlight.
     */
    @ColorInt
    public static int getHighlightColor() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            String color = item.getHighlightColor();

            return Color.parseColor(color);
        } else {
            return AppContext.getContext().getResources().getColor(getHighlightColorRes(), null);
        }
    }

    /**
     * Decides only by light or dark, so custom themes always get quiz_blank_light.
     */
    @ColorInt
    public static int getQuizBlankColor() {
        int color = Color.BLACK;
        int colorResId = R.color.quiz_blank_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorResId = R.color.quiz_blank_dark;
        }

        color = AppContext.getContext().getResources().getColor(colorResId);

        return color;
    }

    /**
     * Same as getQuizBlankColor, using the quiz question resource pair.
     */
    @ColorInt
    public static int getQuizQuestionColor() {
        int color = Color.BLACK;
        int colorResId = R.color.quiz_question_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorResId = R.color.quiz_question_dark;
        }

        color = AppContext.getContext().getResources().getColor(colorResId);

        return color;
    }

    /**
     * A custom item's subTextColor is used when it parses; otherwise, and for every bundled theme,
     * the single text_sub resource is used with no light/dark split.
     */
    @ColorInt
    public static int getSubTextColor() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());

            try {
                return Color.parseColor(item.getSubTextColor());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        return AppContext.getContext().getResources().getColor(R.color.text_sub);
    }

    /**
     * Decides only by light or dark; custom themes get the light divider.
     */
    @ColorInt
    public static int getDividerListColor() {
        int color = Color.BLACK;
        int colorResId = R.color.divider_list_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorResId = R.color.divider_list_dark;
        }

        color = AppContext.getContext().getResources().getColor(colorResId);

        return color;
    }

    /**
     * Returns the whole state list instead of one resolved color, so button text follows the
     * view's state changes.
     */
    public static ColorStateList getDialogButtonTextColors() {
        ColorStateList colorStateList = null;
        int colorResId = R.color.dialog_button_text_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorResId = R.color.dialog_button_text_dark;
        }

        colorStateList = AppContext.getContext().getResources().getColorStateList(colorResId);

        return colorStateList;
    }

    /**
     * light forces text_light. Otherwise the dark list is chosen only for a dark bundled theme;
     * for example, false on theme3 gives text_dark and false on theme4 gives text_light.
     */
    public static ColorStateList getTextColorStates(boolean light) {
        ColorStateList colorStateList = null;
        int colorResId = R.color.text_light;

        if (light) {
            colorResId = R.color.text_light;
        } else {
            boolean isDarkTheme = isDarkTheme();

            if (isDarkTheme) {
                colorResId = R.color.text_dark;
            }
        }

        colorStateList = AppContext.getContext().getResources().getColorStateList(colorResId);

        return colorStateList;
    }

    public static ColorStateList getDefaultTextColorStates() {
        return getTextColorStates(false);
    }

    public static ColorStateList getLightTextColorStates() {
        return getTextColorStates(false);
    }

    /**
     * Uses the same resource pair as getDividerButtonColor, but returns the full state list
     * instead of one resolved color.
     */
    public static ColorStateList getDividerButtonColors() {
        ColorStateList colorStateList = null;
        int colorResId = R.color.divider_button_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorResId = R.color.divider_button_dark;
        }

        colorStateList = AppContext.getContext().getResources().getColorStateList(colorResId);

        return colorStateList;
    }

    @ColorInt
    public static int getDividerButtonColor() {
        int color = Color.BLACK;
        int colorResId = R.color.divider_button_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorResId = R.color.divider_button_dark;
        }

        color = AppContext.getContext().getResources().getColor(colorResId);

        return color;
    }

    /**
     * One resource for every theme, with no light/dark or custom branch.
     */
    @ColorInt
    public static int getPointColor() {
        int color = Color.BLACK;
        int colorResId = R.color.point_color;

        color = AppContext.getContext().getResources().getColor(colorResId);

        return color;
    }

    /**
     * Shared by applyItemStyle, applySelectedStyle, applyTextColors, applyEditTextStyle and
     * primaryTextColor, so changing it restyles all of them together.
     */
    @ColorInt
    public static int getNormalTextColor() {
        int color = Color.BLACK;
        int colorResId = R.color.text_nor_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorResId = R.color.text_nor_dark;
        }

        color = AppContext.getContext().getResources().getColor(colorResId);

        return color;
    }

    /**
     * Also returned by buttonTextColor for the quiz result detail.
     */
    @ColorInt
    public static int getErrorReportColor() {
        int color = Color.BLACK;
        int colorResId = R.color.text_error_report_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorResId = R.color.text_error_report_dark;
        }

        color = AppContext.getContext().getResources().getColor(colorResId);

        return color;
    }

    /**
     * Uses the same resource pair that applyDetailHeaderStyle uses for its header text.
     */
    @ColorInt
    public static int getQuizResultHeaderTextColor() {
        int color = Color.BLACK;
        int colorResId = R.color.text_quiz_result_detail_header_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorResId = R.color.text_quiz_result_detail_header_dark;
        }

        color = AppContext.getContext().getResources().getColor(colorResId);

        return color;
    }

    /**
     * Custom items use their backgroundColor when it is set; bundled themes use bg_content light
     * or dark. For example, theme5 gets bg_content_dark.
     */
    @ColorInt
    public static int getContentBgColor() {
        int color = Color.BLACK;

        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            String colorHex = item.getBackgroundColor();

            // Custom themes that define no content color use the bundled one
            if (colorHex == null || colorHex.isEmpty()) {
                int colorResId = R.color.bg_content_light;

                // Inside the custom branch isDarkTheme is false, so this fallback always resolves
                // to bg_content_light.
                if (isDarkTheme()) {
                    colorResId = R.color.bg_content_dark;
                }

                return AppContext.getContext().getResources().getColor(colorResId);
            }

            return Color.parseColor(colorHex);
        }

        int colorResId = R.color.bg_content_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            colorResId = R.color.bg_content_dark;
        }

        color = AppContext.getContext().getResources().getColor(colorResId);

        return color;
    }

    /**
     * Unlike getContentBgColor, the custom branch has no empty-value fallback: the item's
     * backgroundColor goes straight to Color.parseColor. Bundled themes choose bg_dark or
     * bg_light.
     */
    @ColorInt
    public static int getBackgroundColor() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            String color = item.getBackgroundColor();

            return Color.parseColor(color);
        } else {
            return (isDarkTheme()) ? AppContext.getContext().getResources().getColor(R.color.bg_dark) :
                    AppContext.getContext().getResources().getColor(R.color.bg_light);
        }
    }

    /**
     * Starts from the light detail shape. A custom item recolors that shape with its
     * backgroundColor and keeps the shape's own color when the value is null. Dark bundled themes
     * swap in the black variant instead. Both resources must inflate as GradientDrawable for the
     * casts.
     */
    public static Drawable getDetailBackground() {
        GradientDrawable background = (GradientDrawable) ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), R.drawable.detail_bg_light, null);

        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());

            if (item != null && item.getBackgroundColor() != null) {
                CLog.d("DEVLOG", "getContentBg :: " + item.getBackgroundColor());
                background.setColor(Color.parseColor(item.getBackgroundColor()));
            }
        } else {
            boolean isDarkTheme = isDarkTheme();

            if (isDarkTheme) {
                background = (GradientDrawable) ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), R.drawable.detail_bg_black, null);
            }
        }

        return background;
    }

    /**
     * Returns a transparent drawable only for a custom item that has a background image, so the
     * image shows through. Every other case, including a null item when custom themes are off,
     * returns a flat bg_detail2 color, light or dark.
     */
    public static Drawable getDetail2BackgroundDrawable() {
        ThemeItem item = getThemeAt(getCurrentThemeIndex());

        if (item == null) {
            int color = Color.BLACK;
            int colorResId = R.color.bg_detail2_light;
            boolean isDarkTheme = isDarkTheme();

            if (isDarkTheme) {
                colorResId = R.color.bg_detail2_dark;
            }

            color = AppContext.getContext().getResources().getColor(colorResId);

            return new ColorDrawable(color);
        }

        boolean hasBackgroundImage = item.hasBackgroundImage();

        if (!hasBackgroundImage) {
            int color = Color.BLACK;
            int colorResId = R.color.bg_detail2_light;
            boolean isDarkTheme = isDarkTheme();

            if (isDarkTheme) {
                colorResId = R.color.bg_detail2_dark;
            }

            color = AppContext.getContext().getResources().getColor(colorResId);

            return new ColorDrawable(color);
        }

        Drawable background = new ColorDrawable(Color.TRANSPARENT);

        return background;
    }

    /**
     * Custom themes build a two-entry state list at run time. The pressed entry is added first
     * because the first matching entry wins, and the {0} entry then serves as the default with the
     * normal color.
     */
    public static Drawable getThemeBackgroundDrawable() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            StateListDrawable background = new StateListDrawable();

            background.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(Color.parseColor(item.getPressedColor())));
            background.addState(new int[]{0}, new ColorDrawable(Color.parseColor(item.getNormalColor())));

            return background;
        }

        return ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), getThemeBackgroundRes(), null);
    }

    /**
     * theme1's background is the default for any name that is not matched.
     */
    public static int getThemeBackgroundRes() {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.bg_theme1;

        if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.bg_theme2;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.bg_theme3;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.bg_theme4;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.bg_theme5;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.bg_theme6;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.bg_theme7;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.bg_theme8;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.bg_theme9;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.bg_theme10;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.bg_theme11;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.bg_theme12;
        }

        return resId;
    }

    /**
     * Every custom theme shares the theme13 round button; bundled themes map by name, with theme2
     * as the default for unmatched names.
     */
    @DrawableRes
    public static int getRoundButtonRes() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            return R.drawable.button_round_theme13;
        }

        String theme_name = getCurrentThemeName();
        int resId = R.drawable.button_round_theme2;

        if (theme_name.contentEquals("theme1")) {
            resId = R.drawable.button_round_theme1;
        } else if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.button_round_theme2;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.button_round_theme3;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.button_round_theme4;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.button_round_theme5;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.button_round_theme6;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.button_round_theme7;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.button_round_theme8;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.button_round_theme9;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.button_round_theme10;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.button_round_theme11;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.button_round_theme12;
        }

        return resId;
    }

    /**
     * Like the other pickers below that consult only isDarkTheme, this returns the light variant
     * for every custom theme.
     */
    @DrawableRes
    public static int getItemDetailExampleBgRes() {
        int resId = R.drawable.item_bg_detail_example_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.item_bg_detail_example_dark;
        }

        return resId;
    }

    @DrawableRes
    public static int getCheckboxIconRes() {
        int resId = R.drawable.checkbox_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.checkbox_dark;
        }

        return resId;
    }

    /**
     * A custom item can name its checkbox drawable, which is resolved with getIdentifier against
     * the app package; getIdentifier returns 0 for a name it cannot find, and that 0 is returned
     * as it is. Bundled themes, and items with no name, fall back to the per-name drawable with
     * theme1 as the default.
     */
    public static int getThemedCheckboxRes() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());

            if (item.getCheckboxDrawableName() != null) {
                try {
                    return AppContext.getContext().getResources().getIdentifier(item.getCheckboxDrawableName(), "drawable", AppContext.getContext().getPackageName());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        String theme_name = getCurrentThemeName();
        int resId = R.drawable.checkbox_theme1;

        if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.checkbox_theme2;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.checkbox_theme3;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.checkbox_theme4;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.checkbox_theme5;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.checkbox_theme6;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.checkbox_theme7;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.checkbox_theme8;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.checkbox_theme9;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.checkbox_theme10;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.checkbox_theme11;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.checkbox_theme12;
        }

        return resId;
    }

    /**
     * Also used as the background of the next and previous image buttons and of plain dialog
     * buttons.
     */
    @DrawableRes
    public static int getDialogButtonRes() {
        int resId = R.drawable.button_dialog_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.button_dialog_dark;
        }

        return resId;
    }

    @DrawableRes
    public static int getRadioButtonIconRes() {
        int resId = R.drawable.radiobutton_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.radiobutton_dark;
        }

        return resId;
    }

    @DrawableRes
    public static int getSettingIconRes() {
        int resId = R.drawable.icon_setting_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.icon_setting_dark;
        }

        return resId;
    }

    @DrawableRes
    public static int getHintIconRes() {
        int resId = R.drawable.icon_hint_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.icon_hint_dark;
        }

        return resId;
    }

    @DrawableRes
    public static int getSkipIconRes() {
        int resId = R.drawable.icon_skip_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.icon_skip_dark;
        }

        return resId;
    }

    @DrawableRes
    public static int getSearchIconRes() {
        int resId = R.drawable.icon_search_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.icon_search_dark;
        }

        return resId;
    }

    @DrawableRes
    public static int getSimpleActionbarIconRes() {
        int resId = R.drawable.icon_simple_actionbar_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.icon_simple_actionbar_dark;
        }

        return resId;
    }

    @DrawableRes
    public static int getGameIconNoPawRes() {
        int resId = R.drawable.game_icon_light_no_paw;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.game_icon_dark_no_paw;
        }

        return resId;
    }

    @DrawableRes
    public static int getPreviewMatchIconRes() {
        int resId = R.drawable.selector_preview_match;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.selector_preview_match_dark;
        }

        return resId;
    }

    @DrawableRes
    public static int getCategoryHeaderCheckboxIconRes() {
        int resId = R.drawable.checkbox_category_header_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.checkbox_category_header_dark;
        }

        return resId;
    }

    @DrawableRes
    public static int getCategoryMoreIconRes() {
        int resId = R.drawable.icon_category_more_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.icon_category_more_dark;
        }

        return resId;
    }

    @DrawableRes
    public static int getDividerModuleRes() {
        int resId = R.drawable.divider_module_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.divider_module_dark;
        }

        return resId;
    }

    @DrawableRes
    public static int getMatchGameIconRes() {
        int resId = R.drawable.match_game_icon_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.match_game_icon_dark;
        }

        return resId;
    }

    @DrawableRes
    public static int getMatchingGameNotiIconRes() {
        int resId = R.drawable.matching_game_icon_noti_light;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.matching_game_icon_noti_dark;
        }

        return resId;
    }

    /**
     * Both theme1 and unmatched names are handled: theme1 maps explicitly, and any other name gets
     * theme2's icon.
     */
    @DrawableRes
    public static int getTtsIconRes() {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.icon_tts_theme2;

        if (theme_name.contentEquals("theme1")) {
            resId = R.drawable.icon_tts_theme1;
        } else if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.icon_tts_theme2;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.icon_tts_theme3;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.icon_tts_theme4;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.icon_tts_theme5;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.icon_tts_theme6;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.icon_tts_theme7;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.icon_tts_theme8;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.icon_tts_theme9;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.icon_tts_theme10;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.icon_tts_theme11;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.icon_tts_theme12;
        }

        return resId;
    }

    /**
     * Used as the bundled fallback by getFavoriteIconDrawable; theme1's icon is the default.
     */
    @DrawableRes
    public static int getFavoriteIconRes() {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.icon_favorite_theme1;

        if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.icon_favorite_theme2;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.icon_favorite_theme3;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.icon_favorite_theme4;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.icon_favorite_theme5;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.icon_favorite_theme6;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.icon_favorite_theme7;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.icon_favorite_theme8;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.icon_favorite_theme9;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.icon_favorite_theme10;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.icon_favorite_theme11;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.icon_favorite_theme12;
        }

        return resId;
    }

    /**
     * Per-name start button used by getStartButtonDrawable when custom themes are off; theme1's
     * drawable is the default.
     */
    @DrawableRes
    public static int getStartLockscreenRes() {
        String theme_name = getCurrentThemeName();
        int bg_color_id = R.drawable.bg_btn_start_lockscreen1;

        if (theme_name.contentEquals("theme2")) {
            bg_color_id = R.drawable.bg_btn_start_lockscreen2;
        } else if (theme_name.contentEquals("theme3")) {
            bg_color_id = R.drawable.bg_btn_start_lockscreen3;
        } else if (theme_name.contentEquals("theme4")) {
            bg_color_id = R.drawable.bg_btn_start_lockscreen4;
        } else if (theme_name.contentEquals("theme5")) {
            bg_color_id = R.drawable.bg_btn_start_lockscreen5;
        } else if (theme_name.contentEquals("theme6")) {
            bg_color_id = R.drawable.bg_btn_start_lockscreen6;
        } else if (theme_name.contentEquals("theme7")) {
            bg_color_id = R.drawable.bg_btn_start_lockscreen7;
        } else if (theme_name.contentEquals("theme8")) {
            bg_color_id = R.drawable.bg_btn_start_lockscreen8;
        } else if (theme_name.contentEquals("theme9")) {
            bg_color_id = R.drawable.bg_btn_start_lockscreen9;
        } else if (theme_name.contentEquals("theme10")) {
            bg_color_id = R.drawable.bg_btn_start_lockscreen10;
        } else if (theme_name.contentEquals("theme11")) {
            bg_color_id = R.drawable.bg_btn_start_lockscreen11;
        } else if (theme_name.contentEquals("theme12")) {
            bg_color_id = R.drawable.bg_btn_start_lockscreen12;
        }

        return bg_color_id;
    }

    /**
     * Per-name cover with theme1's cover as the default; there is no custom branch, so custom
     * themes use the cover for their name.
     */
    @DrawableRes
    public static int getCoverRes() {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.cover_theme1;

        if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.cover_theme2;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.cover_theme3;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.cover_theme4;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.cover_theme5;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.cover_theme6;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.cover_theme7;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.cover_theme8;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.cover_theme9;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.cover_theme10;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.cover_theme11;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.cover_theme12;
        }

        return resId;
    }

    /**
     * theme1 maps to the unsuffixed ripple_round_add, and any unmatched name gets the theme2
     * variant.
     */
    @DrawableRes
    public static int getRippleRoundRes() {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.ripple_round_add2;

        if (theme_name.contentEquals("theme1")) {
            resId = R.drawable.ripple_round_add;
        } else if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.ripple_round_add2;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.ripple_round_add3;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.ripple_round_add4;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.ripple_round_add5;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.ripple_round_add6;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.ripple_round_add7;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.ripple_round_add8;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.ripple_round_add9;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.ripple_round_add10;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.ripple_round_add11;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.ripple_round_add12;
        }

        return resId;
    }

    /**
     * grouped pairs neighbouring themes onto the even-numbered drawable, so theme5 and theme6 both
     * give theme6's; ungrouped gives each name its own drawable. A custom item whose
     * roundColorButtonTheme is "theme13" gets the theme13 drawable, and other custom items fall
     * through to the name lookup.
     */
    @DrawableRes
    public static int getRoundColorButtonRes(boolean grouped) {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme && "theme13".equals(getThemeAt(getCurrentThemeIndex()).getRoundColorButtonTheme())) {
            return R.drawable.button_round_color_theme13;
        }

        String theme_name = getCurrentThemeName();
        int resId = R.drawable.button_round_color_theme2;

        if (grouped) {
            // The default label shares the theme1/theme2 arm, so an unmatched name also gets
            // theme2's drawable in grouped mode.
            switch (theme_name) {
                case "theme1":
                case "theme2":
                default:
                    resId = R.drawable.button_round_color_theme2;
                    break;

                case "theme3":
                case "theme4":
                    resId = R.drawable.button_round_color_theme4;
                    break;

                case "theme5":
                case "theme6":
                    resId = R.drawable.button_round_color_theme6;
                    break;

                case "theme7":
                case "theme8":
                    resId = R.drawable.button_round_color_theme8;
                    break;

                case "theme9":
                case "theme10":
                    resId = R.drawable.button_round_color_theme10;
                    break;

                case "theme11":
                case "theme12":
                    resId = R.drawable.button_round_color_theme12;
                    break;
            }
        } else {
            if (theme_name.contentEquals("theme1")) {
                resId = R.drawable.button_round_color_theme1;
            } else if (theme_name.contentEquals("theme2")) {
                resId = R.drawable.button_round_color_theme2;
            } else if (theme_name.contentEquals("theme3")) {
                resId = R.drawable.button_round_color_theme3;
            } else if (theme_name.contentEquals("theme4")) {
                resId = R.drawable.button_round_color_theme4;
            } else if (theme_name.contentEquals("theme5")) {
                resId = R.drawable.button_round_color_theme5;
            } else if (theme_name.contentEquals("theme6")) {
                resId = R.drawable.button_round_color_theme6;
            } else if (theme_name.contentEquals("theme7")) {
                resId = R.drawable.button_round_color_theme7;
            } else if (theme_name.contentEquals("theme8")) {
                resId = R.drawable.button_round_color_theme8;
            } else if (theme_name.contentEquals("theme9")) {
                resId = R.drawable.button_round_color_theme9;
            } else if (theme_name.contentEquals("theme10")) {
                resId = R.drawable.button_round_color_theme10;
            } else if (theme_name.contentEquals("theme11")) {
                resId = R.drawable.button_round_color_theme11;
            } else if (theme_name.contentEquals("theme12")) {
                resId = R.drawable.button_round_color_theme12;
            }
        }

        return resId;
    }

    /**
     * Ungrouped mode, one drawable per theme name.
     */
    @DrawableRes
    public static int getDefaultRoundColorButtonRes() {
        return getRoundColorButtonRes(false);
    }

    /**
     * default is placed beside theme2, so any unmatched name gets theme2's button and the -1 start
     * value is always replaced.
     */
    @DrawableRes
    public static int getQuizExampleButtonRes() {
        String theme_name = getCurrentThemeName();
        int resId = -1;

        switch (theme_name) {
            case "theme1":
                resId = R.drawable.button_quiz_example_theme1;
                break;

            default:
            case "theme2":
                resId = R.drawable.button_quiz_example_theme2;
                break;

            case "theme3":
                resId = R.drawable.button_quiz_example_theme3;
                break;

            case "theme4":
                resId = R.drawable.button_quiz_example_theme4;
                break;

            case "theme5":
                resId = R.drawable.button_quiz_example_theme5;
                break;

            case "theme6":
                resId = R.drawable.button_quiz_example_theme6;
                break;

            case "theme7":
                resId = R.drawable.button_quiz_example_theme7;
                break;

            case "theme8":
                resId = R.drawable.button_quiz_example_theme8;
                break;

            case "theme9":
                resId = R.drawable.button_quiz_example_theme9;
                break;

            case "theme10":
                resId = R.drawable.button_quiz_example_theme10;
                break;

            case "theme11":
                resId = R.drawable.button_quiz_example_theme11;
                break;

            case "theme12":
                resId = R.drawable.button_quiz_example_theme12;
                break;
        }

        return resId;
    }

    /**
     * getThemeAt runs before the custom check, but the item is read only after useCustomTheme
     * passes, which is when it is non-null. A custom item with a non-empty quizExampleColor gets
     * the theme13 drawable; the color string itself is not applied here.
     */
    public static Drawable getQuizExampleButtonDrawable() {
        ThemeItem item = getThemeAt(getCurrentThemeIndex());

        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme && item.getQuizExampleColor() != null && !item.getQuizExampleColor().isEmpty()) {
            return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), R.drawable.button_quiz_example_theme13, null);
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), getQuizExampleButtonRes(), null);
    }

    /**
     * theme1's thumb is the default, and it is also the selector that getMainSlideThumbDrawable
     * recolors for custom themes.
     */
    @DrawableRes
    public static int getMainSlideThumbRes() {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.main_slide_thumb_theme1;

        if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.main_slide_thumb_theme2;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.main_slide_thumb_theme3;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.main_slide_thumb_theme4;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.main_slide_thumb_theme5;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.main_slide_thumb_theme6;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.main_slide_thumb_theme7;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.main_slide_thumb_theme8;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.main_slide_thumb_theme9;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.main_slide_thumb_theme10;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.main_slide_thumb_theme11;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.main_slide_thumb_theme12;
        }

        return resId;
    }

    /**
     * theme1 is matched explicitly, and unmatched names get theme2's progress drawable, which
     * getSeekBarProgressDrawable also uses as its custom template.
     */
    @DrawableRes
    public static int getSeekBarProgressRes() {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.seekbar_theme2_prgress;

        if (theme_name.contentEquals("theme1")) {
            resId = R.drawable.seekbar_theme1_prgress;
        } else if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.seekbar_theme2_prgress;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.seekbar_theme3_prgress;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.seekbar_theme4_prgress;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.seekbar_theme5_prgress;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.seekbar_theme6_prgress;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.seekbar_theme7_prgress;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.seekbar_theme8_prgress;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.seekbar_theme9_prgress;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.seekbar_theme10_prgress;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.seekbar_theme11_prgress;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.seekbar_theme12_prgress;
        }

        return resId;
    }

    /**
     * Follows the same mapping as getSeekBarProgressRes; theme2's thumb also serves as the custom
     * template in getSeekBarThumbDrawable.
     */
    @DrawableRes
    public static int getSeekBarThumbRes() {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.seekbar_theme2_thumb;

        if (theme_name.contentEquals("theme1")) {
            resId = R.drawable.seekbar_theme1_thumb;
        } else if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.seekbar_theme2_thumb;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.seekbar_theme3_thumb;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.seekbar_theme4_thumb;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.seekbar_theme5_thumb;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.seekbar_theme6_thumb;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.seekbar_theme7_thumb;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.seekbar_theme8_thumb;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.seekbar_theme9_thumb;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.seekbar_theme10_thumb;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.seekbar_theme11_thumb;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.seekbar_theme12_thumb;
        }

        return resId;
    }

    /**
     * Custom themes recolor theme1's thumb selector: the normal child gets the normal color, and
     * the pressed and focused children get the pressed color. Each child must be a
     * GradientDrawable for the casts.
     */
    public static Drawable getMainSlideThumbDrawable() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());

            StateListDrawable background = (StateListDrawable) ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), R.drawable.main_slide_thumb_theme1, null);

            GradientDrawable normal = (GradientDrawable) findStateDrawable(background, 0);

            normal.setColor(Color.parseColor(item.getNormalColor()));

            GradientDrawable pressed = (GradientDrawable) findStateDrawable(background, android.R.attr.state_pressed);

            pressed.setColor(Color.parseColor(item.getPressedColor()));

            // Below API 29 the selector is left in the focused state after this last query, until
            // the view applies its own state.
            GradientDrawable focused = (GradientDrawable) findStateDrawable(background, android.R.attr.state_focused);

            focused.setColor(Color.parseColor(item.getPressedColor()));

            return background;
        } else {
            return ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), getMainSlideThumbRes(), null);
        }
    }

    /**
     * Custom themes recolor theme1's start button selector. Its normal child is a layer list whose
     * base_item and shadow_item layers are recolored separately, while the pressed and focused
     * children are plain shapes.
     */
    public static Drawable getStartButtonDrawable() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());

            StateListDrawable background = (StateListDrawable) ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), R.drawable.bg_btn_start_lockscreen1, null);

            LayerDrawable normal = (LayerDrawable) findStateDrawable(background, 0);

            // 기본 뷰 색상
            GradientDrawable base = (GradientDrawable) normal.findDrawableByLayerId(R.id.base_item);

            base.setColor(Color.parseColor(item.getNormalColor()));

            // 그림자 색상
            GradientDrawable shadow = (GradientDrawable) normal.findDrawableByLayerId(R.id.shadow_item);

            shadow.setColor(Color.parseColor(item.getPressedColor()));

            // 눌럿을 때 변경 되는 색상
            GradientDrawable pressed = (GradientDrawable) findStateDrawable(background, android.R.attr.state_pressed);

            pressed.setColor(Color.parseColor(item.getNormalColor()));

            // Focused uses the same normal color as pressed, so only the normal state shows the
            // separate shadow color.
            GradientDrawable focused = (GradientDrawable) findStateDrawable(background, android.R.attr.state_focused);

            focused.setColor(Color.parseColor(item.getNormalColor()));

            return background;
        } else {
            return ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), getStartLockscreenRes(), null);
        }
    }

    /**
     * When both seek bar colors are set, a custom item recolors theme2's progress layer drawable:
     * primary goes to layer 0 and secondary to the scaled layer's selector. A missing color or any
     * exception falls back to the bundled drawable for the name.
     */
    public static Drawable getSeekBarProgressDrawable() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            String colorStart = item.getSeekBarPrimaryColor();
            String colorEnd = item.getSeekBarSecondaryColor();

            if (!isNullOrEmpty(colorStart) && !isNullOrEmpty(colorEnd)) {
                try {
                    return createLayerScaleDrawable(R.drawable.seekbar_theme2_prgress, colorStart, colorEnd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), getSeekBarProgressRes(), null);
    }

    /**
     * Used by getHighlightColor for bundled themes; default shares the theme2 arm, so unmatched
     * names get theme2's color.
     */
    @ColorRes
    public static int getHighlightColorRes() {
        String theme_name = getCurrentThemeName();
        int color = R.color.highlight_theme2;

        switch (theme_name) {
            case "theme1":
                color = R.color.highlight_theme1;
                break;

            case "theme2":
            default:
                color = R.color.highlight_theme2;
                break;

            case "theme3":
                color = R.color.highlight_theme3;
                break;

            case "theme4":
                color = R.color.highlight_theme4;
                break;

            case "theme5":
                color = R.color.highlight_theme5;
                break;

            case "theme6":
                color = R.color.highlight_theme6;
                break;

            case "theme7":
                color = R.color.highlight_theme7;
                break;

            case "theme8":
                color = R.color.highlight_theme8;
                break;

            case "theme9":
                color = R.color.highlight_theme9;
                break;

            case "theme10":
                color = R.color.highlight_theme10;
                break;

            case "theme11":
                color = R.color.highlight_theme11;
                break;

            case "theme12":
                color = R.color.highlight_theme12;
                break;
        }

        return color;
    }

    /**
     * Loaded as a color state list by getAltSelectableColorStates for bundled themes; unmatched
     * names get theme2's resource.
     */
    @ColorRes
    public static int getMainContentColorRes() {
        String theme_name = getCurrentThemeName();
        int color = R.color.main_content_theme2;

        switch (theme_name) {
            case "theme1":
                color = R.color.main_content_theme1;
                break;

            case "theme2":
            default:
                color = R.color.main_content_theme2;
                break;

            case "theme3":
                color = R.color.main_content_theme3;
                break;

            case "theme4":
                color = R.color.main_content_theme4;
                break;

            case "theme5":
                color = R.color.main_content_theme5;
                break;

            case "theme6":
                color = R.color.main_content_theme6;
                break;

            case "theme7":
                color = R.color.main_content_theme7;
                break;

            case "theme8":
                color = R.color.main_content_theme8;
                break;

            case "theme9":
                color = R.color.main_content_theme9;
                break;

            case "theme10":
                color = R.color.main_content_theme10;
                break;

            case "theme11":
                color = R.color.main_content_theme11;
                break;

            case "theme12":
                color = R.color.main_content_theme12;
                break;
        }

        return color;
    }

    /**
     * Used by getThemeSecondaryColor and getThemedAccentColor for bundled themes, with theme2 as
     * the default.
     */
    @ColorRes
    public static int getMainContentPreColorRes() {
        String theme_name = getCurrentThemeName();
        int color = R.color.main_content_pre_theme2;

        switch (theme_name) {
            case "theme1":
                color = R.color.main_content_pre_theme1;
                break;

            case "theme2":
            default:
                color = R.color.main_content_pre_theme2;
                break;

            case "theme3":
                color = R.color.main_content_pre_theme3;
                break;

            case "theme4":
                color = R.color.main_content_pre_theme4;
                break;

            case "theme5":
                color = R.color.main_content_pre_theme5;
                break;

            case "theme6":
                color = R.color.main_content_pre_theme6;
                break;

            case "theme7":
                color = R.color.main_content_pre_theme7;
                break;

            case "theme8":
                color = R.color.main_content_pre_theme8;
                break;

            case "theme9":
                color = R.color.main_content_pre_theme9;
                break;

            case "theme10":
                color = R.color.main_content_pre_theme10;
                break;

            case "theme11":
                color = R.color.main_content_pre_theme11;
                break;

            case "theme12":
                color = R.color.main_content_pre_theme12;
                break;
        }

        return color;
    }

    /**
     * Used by getThemedMainColor for bundled themes, with theme2 as the default.
     */
    @ColorRes
    public static int getMainContentNorColorRes() {
        String theme_name = getCurrentThemeName();
        int color = R.color.main_content_nor_theme2;

        switch (theme_name) {
            case "theme1":
                color = R.color.main_content_nor_theme1;
                break;

            case "theme2":
            default:
                color = R.color.main_content_nor_theme2;
                break;

            case "theme3":
                color = R.color.main_content_nor_theme3;
                break;

            case "theme4":
                color = R.color.main_content_nor_theme4;
                break;

            case "theme5":
                color = R.color.main_content_nor_theme5;
                break;

            case "theme6":
                color = R.color.main_content_nor_theme6;
                break;

            case "theme7":
                color = R.color.main_content_nor_theme7;
                break;

            case "theme8":
                color = R.color.main_content_nor_theme8;
                break;

            case "theme9":
                color = R.color.main_content_nor_theme9;
                break;

            case "theme10":
                color = R.color.main_content_nor_theme10;
                break;

            case "theme11":
                color = R.color.main_content_nor_theme11;
                break;

            case "theme12":
                color = R.color.main_content_nor_theme12;
                break;
        }

        return color;
    }

    /**
     * Used by getStatusBarColor for bundled themes, with theme2 as the default.
     */
    @ColorRes
    public static int getNorColorRes() {
        String theme_name = getCurrentThemeName();
        int color = R.color.nor_theme2;

        switch (theme_name) {
            case "theme1":
                color = R.color.nor_theme1;
                break;

            case "theme2":
            default:
                color = R.color.nor_theme2;
                break;

            case "theme3":
                color = R.color.nor_theme3;
                break;

            case "theme4":
                color = R.color.nor_theme4;
                break;

            case "theme5":
                color = R.color.nor_theme5;
                break;

            case "theme6":
                color = R.color.nor_theme6;
                break;

            case "theme7":
                color = R.color.nor_theme7;
                break;

            case "theme8":
                color = R.color.nor_theme8;
                break;

            case "theme9":
                color = R.color.nor_theme9;
                break;

            case "theme10":
                color = R.color.nor_theme10;
                break;

            case "theme11":
                color = R.color.nor_theme11;
                break;

            case "theme12":
                color = R.color.nor_theme12;
                break;
        }

        return color;
    }

    @DrawableRes
    public static int getMoreConjugationIconRes() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme && !getThemeAt(getCurrentThemeIndex()).hasConjugationIcon()) {
            int resId = R.drawable.more_conjugation_icon;

            if (isDarkTheme()) {
                resId = R.drawable.more_conjugation_icon_bk;
            }

            return resId;
        }

        // Bundled themes get the plain icon, or the _bk variant when the theme is dark.
        int resId = R.drawable.more_conjugation_icon;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.more_conjugation_icon_bk;
        }

        return resId;
    }

    /**
     * theme1 is matched explicitly, and any unmatched name gets theme2's count background.
     */
    @DrawableRes
    public static int getMemoCountBgRes() {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.bg_my_memo_count_theme2;

        if (theme_name.contentEquals("theme1")) {
            resId = R.drawable.bg_my_memo_count_theme1;
        } else if (theme_name.contentEquals("theme2")) {
            resId = R.drawable.bg_my_memo_count_theme2;
        } else if (theme_name.contentEquals("theme3")) {
            resId = R.drawable.bg_my_memo_count_theme3;
        } else if (theme_name.contentEquals("theme4")) {
            resId = R.drawable.bg_my_memo_count_theme4;
        } else if (theme_name.contentEquals("theme5")) {
            resId = R.drawable.bg_my_memo_count_theme5;
        } else if (theme_name.contentEquals("theme6")) {
            resId = R.drawable.bg_my_memo_count_theme6;
        } else if (theme_name.contentEquals("theme7")) {
            resId = R.drawable.bg_my_memo_count_theme7;
        } else if (theme_name.contentEquals("theme8")) {
            resId = R.drawable.bg_my_memo_count_theme8;
        } else if (theme_name.contentEquals("theme9")) {
            resId = R.drawable.bg_my_memo_count_theme9;
        } else if (theme_name.contentEquals("theme10")) {
            resId = R.drawable.bg_my_memo_count_theme10;
        } else if (theme_name.contentEquals("theme11")) {
            resId = R.drawable.bg_my_memo_count_theme11;
        } else if (theme_name.contentEquals("theme12")) {
            resId = R.drawable.bg_my_memo_count_theme12;
        }

        return resId;
    }

    /**
     * Decides only by light or dark; custom themes get the light floating button.
     */
    @DrawableRes
    public static int getMemoFloatingBtnRes() {
        int resId = R.drawable.bg_memo_floating_btn;
        boolean isDarkTheme = isDarkTheme();

        if (isDarkTheme) {
            resId = R.drawable.bg_memo_floating_btn_dark;
        }

        return resId;
    }

    /**
     * Passes setLight true, which clears the light-status-bar flag, so the status bar keeps light
     * icons over the theme's status bar color.
     */
    public static void applyCustomWindowStyle(Activity activity) {
        setStatusBarColor(activity, getStatusBarColor());
        setLightSystemUi(activity, true);
    }

    /**
     * Passes setLight false, which requests dark status bar icons whenever the theme is light,
     * over the actionbar color.
     */
    public static void applyActionbarWindowStyle(Activity activity) {
        setStatusBarColor(activity, getActionbarColor());
        setLightSystemUi(activity, false);
    }

    /**
     * The translucent flag must be cleared and system bar background drawing enabled, or the color
     * passed to setStatusBarColor is not drawn.
     */
    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * The light-status-bar flag is set only when the theme is light and setLight is false; every
     * other combination clears it. For example, theme4 or any custom theme with false sets it,
     * while theme3 or a true argument clears it.
     */
    public static void setLightSystemUi(Activity activity, boolean setLight) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        // The current flags are read and only the light-status-bar bit is changed, so other system
        // UI visibility bits stay as they were.
        int flags = decor.getSystemUiVisibility();

        if (!isDarkTheme() && !setLight) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        decor.setSystemUiVisibility(flags);
    }

    /**
     * getTextColorStates(true) forces the text_light list whatever the theme.
     */
    public static void applyRoundButtonStyle(Button button) {
        button.setBackgroundResource(getRoundButtonRes());
        button.setTextColor(getTextColorStates(true));
    }

    /**
     * isLight false makes the background and text follow the light/dark split.
     */
    public static void applyPlainButtonStyle(Button button) {
        applyButtonStyle(button, false);
    }

    /**
     * No text or icon view is passed; if the view is a Button, applyButtonStyleFull still recolors
     * its own text.
     */
    public static void applyDefaultButtonStyle(View button) {
        applyButtonStyleFull(button, null, null, false);
    }

    /**
     * isLight forces the light dialog button pair even on dark themes; both branches then apply
     * the bold asset font.
     */
    public static void applyButtonStyle(Button button, boolean isLight) {
        if (isLight) {
            button.setBackgroundResource(R.drawable.button_dialog_light);
            button.setTextColor(AppContext.getContext().getResources().getColorStateList(R.color.dialog_button_text_light));
        } else {
            button.setBackgroundResource(getDialogButtonRes());
            button.setTextColor(getDialogButtonTextColors());
        }
        TextUtil.applyFontFromAsset(button, "font/Quicksand-Bold.ttf");
    }

    /**
     * The arrow image follows light or dark, while the background is the shared dialog button
     * resource.
     */
    public static void applyNextButtonStyle(ImageButton button) {
        if (isDarkTheme()) {
            button.setImageResource(R.drawable.next_nor_bk);
        } else {
            button.setImageResource(R.drawable.next_nor_lit);
        }

        button.setBackgroundResource(getDialogButtonRes());
    }

    /**
     * Mirrors applyNextButtonStyle with the previous-arrow images.
     */
    public static void applyPrevButtonStyle(ImageButton button) {
        if (isDarkTheme()) {
            button.setImageResource(R.drawable.prev_nor_bk);
        } else {
            button.setImageResource(R.drawable.prev_nor_lit);
        }

        button.setBackgroundResource(getDialogButtonRes());
    }

    /**
     * Called through styleHeader; the header text uses the same resource pair as
     * getQuizResultHeaderTextColor.
     */
    public static void applyDetailHeaderStyle(TextView header) {
        if (isDarkTheme()) {
            header.setBackgroundResource(R.drawable.detail_header_dark);
            header.setTextColor(AppContext.getContext().getResources().getColor(R.color.text_quiz_result_detail_header_dark));
        } else {
            header.setBackgroundResource(R.drawable.detail_header_light);
            header.setTextColor(AppContext.getContext().getResources().getColor(R.color.text_quiz_result_detail_header_light));
        }
        TextUtil.applyFontFromAsset(header, "font/Quicksand-Bold.ttf");
    }

    /**
     * Custom themes change only the text color and keep whatever background the view already had;
     * bundled themes set both the background and text, using the divider_button color resources
     * for the text.
     */
    public static void applySecondaryStyle(TextView header) {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            String subTextColorString = item.getSecondaryHeaderTextColor();

            header.setTextColor(Color.parseColor(subTextColorString));
        } else {
            if (isDarkTheme()) {
                header.setBackgroundResource(R.drawable.header_detail2_bg_dark);
                header.setTextColor(AppContext.getContext().getResources().getColor(R.color.divider_button_dark));
            } else {
                header.setBackgroundResource(R.drawable.header_detail2_bg_light);
                header.setTextColor(AppContext.getContext().getResources().getColor(R.color.divider_button_light));
            }
        }
    }

    /**
     * Always uses the light branch of applySecondaryStyle's bundled styling, whatever the current
     * theme.
     */
    public static void applyLightHeaderStyle(TextView header) {
        header.setBackgroundResource(R.drawable.header_detail2_bg_light);
        header.setTextColor(AppContext.getContext().getResources().getColor(R.color.divider_button_light));
    }

    /**
     * Ungrouped mode, so the round color button maps one drawable per theme name.
     */
    public static void applyButtonStyleWithText(View background, TextView text, ImageView icon) {
        applyButtonStyleFull(background, text, icon, false);
    }

    /**
     * If background is itself a Button, its own text gets the color and the text argument is
     * ignored, with no font change. Otherwise text, when given, gets the color and the bold font.
     * A non-null icon is tinted with the white color resource.
     */
    public static void applyButtonStyleFull(View background, TextView text, ImageView icon, boolean grouped) {
        background.setBackgroundResource(getRoundColorButtonRes(grouped));

        if (background instanceof android.widget.Button) {
            ((android.widget.Button)background).setTextColor(AppContext.getContext().getResources().getColorStateList(R.color.dialog_button_text_dark));
        } else if (text != null) {
            text.setTextColor(AppContext.getContext().getResources().getColorStateList(R.color.dialog_button_text_dark));
            TextUtil.applyFontFromAsset(text, "font/Quicksand-Bold.ttf");
        }

        if (icon != null) {
            icon.setColorFilter(AppContext.getContext().getResources().getColor(R.color.white));
        }
    }

    /**
     * text must be non-null here, unlike in applyButtonStyleFull; clearing the icon filter removes
     * the white tint that applyButtonStyleFull may have set on a reused view.
     */
    public static void applyWhiteButtonStyle(View background, TextView text, ImageView icon) {
        background.setBackgroundResource(R.drawable.button_round_white);
        text.setTextColor(AppContext.getContext().getResources().getColorStateList(R.color.white_button_text));
        TextUtil.applyFontFromAsset(text, "font/Quicksand-Bold.ttf");

        if (icon != null) {
            icon.clearColorFilter();
        }
    }

    /**
     * Custom themes set a flat ColorDrawable from the item's backgroundColor; both branches take
     * the text color from getThemedTitleColor, so its level gate applies to these rows too.
     */
    public static void applyItemSettingStyle(View background, TextView text) {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            String backgroundColor = item.getBackgroundColor();

            background.setBackground(new ColorDrawable(Color.parseColor(backgroundColor)));
            text.setTextColor(getThemedTitleColor());
        } else {
            if (isDarkTheme()) {
                background.setBackgroundResource(R.drawable.item_setting_bg_dark);
            } else {
                background.setBackgroundResource(R.drawable.item_setting_bg_light);
            }

            text.setTextColor(getThemedTitleColor());
        }
    }

    /**
     * All three views must be non-null; title and name share the normal text color, and subtitle
     * takes getSubTextColor, which a custom item can override.
     */
    public static void applyTextColors(TextView title, TextView subtitle, TextView name) {
        title.setTextColor(getNormalTextColor());
        subtitle.setTextColor(getSubTextColor());
        name.setTextColor(getNormalTextColor());
    }

    /**
     * background may be null and is then left alone, while the three icon views must be non-null.
     * Custom themes choose the background from the item and use fixed icons; bundled themes pick
     * everything by light or dark.
     */
    public static void applyLearnLevelStyle(@Nullable View background, ImageView dontKnow, ImageView uncertain, ImageView learned) {
        CLog.e("view : " + background);
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());

            if (item.getBackgroundColor() != null) {
                // Color value 0 is fully transparent, so the gradient fades from the theme color
                // at the bottom to transparent at the top.
                int[] colors = {Color.parseColor(item.getBackgroundColor()), 0};
                GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);

                if (background != null) {
                    background.setBackground(gradient);
                }
            } else {
                if (background != null) {
                    background.setBackgroundResource(R.drawable.learnlevel_button_bg_dark);
                }
            }

            // Custom themes reuse the selectors for unknown and learned but show the dark
            // uncertain icon.
            dontKnow.setImageResource(R.drawable.selector_learnlevel_dontknow);
            uncertain.setImageResource(R.drawable.icon_learnlevel_uncertain_dark);
            learned.setImageResource(R.drawable.selector_learnlevel_learned);
        } else {
            if (isDarkTheme()) {
                if (background != null) {
                    background.setBackgroundResource(R.drawable.learnlevel_button_bg_dark);
                }

                dontKnow.setImageResource(R.drawable.icon_learnlevel_unknown_dark);
                uncertain.setImageResource(R.drawable.icon_learnlevel_uncertain_dark);
                learned.setImageResource(R.drawable.icon_learnlevel_learned_dark);
            } else {
                if (background != null) {
                    background.setBackgroundResource(R.drawable.learnlevel_button_bg_light);
                }

                dontKnow.setImageResource(R.drawable.icon_learnlevel_unknown_light);
                uncertain.setImageResource(R.drawable.icon_learnlevel_uncertain_light);
                learned.setImageResource(R.drawable.icon_learnlevel_learned_light);
            }
        }
    }

    /**
     * All four views are styled from the same light/dark branch, and the text colors are fixed hex
     * values instead of resources.
     */
    public static void applyLinearBubbleStyle(LinearLayout layout, ImageView triangle, TextView title, TextView content) {
        if (isDarkTheme()) {
            layout.setBackgroundResource(R.drawable.bubble_bg_dark);
            triangle.setImageResource(R.drawable.triangle_bk);
            title.setTextColor(Color.parseColor("#cdcdcd"));
            content.setTextColor(Color.parseColor("#cdcdcd"));
        } else {
            layout.setBackgroundResource(R.drawable.bubble_bg_light);
            triangle.setImageResource(R.drawable.triangle_lit);
            title.setTextColor(Color.parseColor("#6a7584"));
            content.setTextColor(Color.parseColor("#6a7584"));
        }
    }

    /**
     * Applies the same bubble and triangle pairs as applyLinearBubbleStyle, without the text
     * colors.
     */
    public static void applyRelativeBubbleStyle(ImageView triangle, RelativeLayout layout) {
        if (isDarkTheme()) {
            triangle.setImageResource(R.drawable.triangle_bk);
            layout.setBackgroundResource(R.drawable.bubble_bg_dark);
        } else {
            triangle.setImageResource(R.drawable.triangle_lit);
            layout.setBackgroundResource(R.drawable.bubble_bg_light);
        }
    }

    /**
     * Each part comes from its own custom-aware getter, so the progress and thumb fall back to
     * bundled drawables independently.
     */
    public static void applySeekBarStyle(SeekBar seekBar) {
        seekBar.setProgressDrawable(getSeekBarProgressDrawable());
        seekBar.setThumb(getSeekBarThumbDrawable());
    }

    /**
     * With no item (custom themes off), the bundled box follows light or dark. A custom item with
     * an infoboxColor gets a transparent drawable; without one, the box follows the item's level:
     * 0 gives dark, 1 gives light, and any other level keeps light.
     */
    public static Drawable getInfoboxItemBackground() {
        ThemeItem item = getThemeAt(getCurrentThemeIndex());

        if (item == null) {
            @DrawableRes int resId = R.drawable.infobox_item_bg_light;
            boolean isDarkTheme = isDarkTheme();

            if (isDarkTheme) {
                resId = R.drawable.infobox_item_bg_dark;
            }

            return ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), resId, null);
        }

        String titleColorHex = item.getInfoboxColor();

        if (!isNullOrEmpty(titleColorHex)) {
            return new ColorDrawable(Color.TRANSPARENT);
        } else {
            @DrawableRes int resId = R.drawable.infobox_item_bg_light;

            //0 : dark, 1 : light
            if (getCurrentThemeLevel() == 0) {
                resId = R.drawable.infobox_item_bg_dark;
            } else if (getCurrentThemeLevel() == 1) {
                resId = R.drawable.infobox_item_bg_light;
            }

            return ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), resId, null);
        }
    }

    /**
     * When both colors are set, a custom item recolors theme2's thumb selector: primary goes to
     * the selected child and secondary to the normal child. A missing color or any exception falls
     * back to the bundled thumb for the name.
     */
    public static Drawable getSeekBarThumbDrawable() {
        getCurrentThemeName();

        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            String colorStart = item.getSeekBarPrimaryColor();
            String colorEnd = item.getSeekBarSecondaryColor();

            if (!isNullOrEmpty(colorStart) && !isNullOrEmpty(colorEnd)) {
                try {
                    return createSelectedStateDrawable(R.drawable.seekbar_theme2_thumb, colorStart, colorEnd);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), getSeekBarThumbRes(), null);
    }

    /**
     * With no item, the bundled per-name icon is used. A custom item tints the pressed and
     * selected bitmap children of theme1's favorite selector with its favoriteColor, and the
     * normal child keeps its original bitmap.
     */
    public static Drawable getFavoriteIconDrawable() {
        ThemeItem item = getThemeAt(getCurrentThemeIndex());

        if (item == null) {
            return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), getFavoriteIconRes(), null);
        }
        // SRC_ATOP draws the color only where the bitmap has content, so the icon keeps its shape
        // and takes the new color.
        PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.parseColor(item.getFavoriteColor()), PorterDuff.Mode.SRC_ATOP);
        StateListDrawable background = (StateListDrawable) ResourcesCompat.getDrawable(AppContext.getContext().getResources(), R.drawable.icon_favorite_theme1, null);
        BitmapDrawable pressed = (BitmapDrawable) findStateDrawable(background, android.R.attr.state_pressed);
        pressed.setColorFilter(colorFilter);
        BitmapDrawable selected = (BitmapDrawable) findStateDrawable(background, android.R.attr.state_selected);
        selected.setColorFilter(colorFilter);

        return background;
    }

    /**
     * ColorStateList uses the first row that matches, so selected outranks disabled and pressed,
     * and the last row serves as the default. For example, a view that is both selected and
     * disabled gets the selected color from the first row.
     */
    public static ColorStateList getSelectableColorStates() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());

            // The minus sign on state_enabled means "not enabled", so the second row matches
            // disabled views.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_selected},
                    new int[]{-android.R.attr.state_enabled},
                    new int[]{android.R.attr.state_pressed},
                    new int[]{0}
            };

            int[] colors = new int[]{
                    Color.parseColor(item.getTtsTextSelectedColor()),
                    Color.parseColor(item.getTtsTextSelectedColor()),
                    Color.parseColor(item.getTtsTextSelectedColor()),
                    Color.parseColor(item.getTtsTextColor())
            };

            ColorStateList colorStates = new ColorStateList(states, colors);

            return colorStates;
        } else {
            return AppContext.getContext().getResources().getColorStateList(getTtsTextColorRes(), null);
        }
    }

    /**
     * Uses the same state order as getSelectableColorStates, but the colors come from the item's
     * main content fields, and disabled views get the fixed #CDCDCD. Bundled themes load the
     * main_content color resource as a state list.
     */
    public static ColorStateList getAltSelectableColorStates() {
        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());

            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_selected},
                    new int[]{-android.R.attr.state_enabled},
                    new int[]{android.R.attr.state_pressed},
                    new int[]{0}
            };

            int[] colors = new int[]{
                    Color.parseColor(item.getMainContentSelectedColor()),
                    Color.parseColor("#CDCDCD"),
                    Color.parseColor(item.getMainContentSelectedColor()),
                    Color.parseColor(item.getMainContentColor())
            };

            ColorStateList colorStates = new ColorStateList(states, colors);

            return colorStates;
        } else {
            return AppContext.getContext().getResources().getColorStateList(getMainContentColorRes(), null);
        }
    }

    /**
     * Feeds getSelectableColorStates for bundled themes; default shares the theme2 arm.
     */
    @ColorRes
    public static int getTtsTextColorRes() {
        String theme_name = getCurrentThemeName();
        int color = R.color.text_tts_light_theme2;

        switch (theme_name) {
            case "theme1":
                color = R.color.text_tts_light_theme1;
                break;

            case "theme2":
            default:
                color = R.color.text_tts_light_theme2;
                break;

            case "theme3":
                color = R.color.text_tts_light_theme3;
                break;

            case "theme4":
                color = R.color.text_tts_light_theme4;
                break;

            case "theme5":
                color = R.color.text_tts_light_theme5;
                break;

            case "theme6":
                color = R.color.text_tts_light_theme6;
                break;

            case "theme7":
                color = R.color.text_tts_light_theme7;
                break;

            case "theme8":
                color = R.color.text_tts_light_theme8;
                break;

            case "theme9":
                color = R.color.text_tts_light_theme9;
                break;

            case "theme10":
                color = R.color.text_tts_light_theme10;
                break;

            case "theme11":
                color = R.color.text_tts_light_theme11;
                break;

            case "theme12":
                color = R.color.text_tts_light_theme12;
                break;
        }

        return color;
    }

    /**
     * When both colors are set, a custom item recolors theme1's selector: base for the normal
     * child, and pressed for the pressed and selected children. Otherwise the grouped or ungrouped
     * name mapping applies, as in getRoundColorButtonRes.
     */
    public static Drawable getLittleRoundButtonDrawable(boolean grouped) {
        String theme_name = getCurrentThemeName();
        int resId = R.drawable.button_little_round_theme1;

        if (ScreenNavigator.INSTANCE.getConstants().useCustomTheme) {
            ThemeItem item = getThemeAt(getCurrentThemeIndex());
            String baseColor = item.getLittleRoundButtonColor();
            String accentColor = item.getLittleRoundButtonPressedColor();

            if (!isNullOrEmpty(baseColor) && !isNullOrEmpty(accentColor)) {
                try {
                    return createPressableDrawable(resId, baseColor, accentColor);
                } catch (Exception e) {
                    // fall back to the bundled drawable below
                }
            }
        }

        if (grouped) {
            switch (theme_name) {
                case "theme1":
                case "theme2":
                default:
                    resId = R.drawable.button_little_round_theme2;
                    break;

                case "theme3":
                case "theme4":
                    resId = R.drawable.button_little_round_theme4;
                    break;

                case "theme5":
                case "theme6":
                    resId = R.drawable.button_little_round_theme6;
                    break;

                case "theme7":
                case "theme8":
                    resId = R.drawable.button_little_round_theme8;
                    break;

                case "theme9":
                case "theme10":
                    resId = R.drawable.button_little_round_theme10;
                    break;

                case "theme11":
                case "theme12":
                    resId = R.drawable.button_little_round_theme12;
                    break;
            }
        } else {
            // Resetting to theme2 here means an unmatched name in the ungrouped path gets theme2's
            // drawable rather than the theme1 start value.
            resId = R.drawable.button_little_round_theme2;

            if (theme_name.contentEquals("theme1")) {
                resId = R.drawable.button_little_round_theme1;
            } else if (theme_name.contentEquals("theme2")) {
                resId = R.drawable.button_little_round_theme2;
            } else if (theme_name.contentEquals("theme3")) {
                resId = R.drawable.button_little_round_theme3;
            } else if (theme_name.contentEquals("theme4")) {
                resId = R.drawable.button_little_round_theme4;
            } else if (theme_name.contentEquals("theme5")) {
                resId = R.drawable.button_little_round_theme5;
            } else if (theme_name.contentEquals("theme6")) {
                resId = R.drawable.button_little_round_theme6;
            } else if (theme_name.contentEquals("theme7")) {
                resId = R.drawable.button_little_round_theme7;
            } else if (theme_name.contentEquals("theme8")) {
                resId = R.drawable.button_little_round_theme8;
            } else if (theme_name.contentEquals("theme9")) {
                resId = R.drawable.button_little_round_theme9;
            } else if (theme_name.contentEquals("theme10")) {
                resId = R.drawable.button_little_round_theme10;
            } else if (theme_name.contentEquals("theme11")) {
                resId = R.drawable.button_little_round_theme11;
            } else if (theme_name.contentEquals("theme12")) {
                resId = R.drawable.button_little_round_theme12;
            }
        }

        return ResourcesCompat.getDrawable(AppContext.getContext().getResources(), resId, null);
    }

    /**
     * Ungrouped mode, one drawable per theme name.
     */
    public static Drawable getDefaultLittleRoundButtonDrawable() {
        return getLittleRoundButtonDrawable(false);
    }

    /**
     * Inflates drawableId as a StateListDrawable. The normal child gets unselectedStateColor and
     * the state_selected child gets selectedStateColor; both must be GradientDrawable, or the
     * casts throw, which getSeekBarThumbDrawable catches.
     */
    public static Drawable createSelectedStateDrawable(int drawableId, String selectedStateColor, String unselectedStateColor) {
        StateListDrawable background = (StateListDrawable) ResourcesCompat.getDrawable(AppContext.getContext().getResources(), drawableId, null);

        GradientDrawable pressed = (GradientDrawable) findStateDrawable(background, 0);

        pressed.setColor(Color.parseColor(unselectedStateColor));

        GradientDrawable selected = (GradientDrawable) findStateDrawable(background, android.R.attr.state_selected);

        selected.setColor(Color.parseColor(selectedStateColor));

        return background;
    }

    /**
     * The first color goes to the normal child, and the second to the pressed, selected and
     * checked children; all four must be GradientDrawable children of a StateListDrawable.
     */
    public static Drawable createGradientStateDrawable(int drawableId, String statePressedColor, String stateSelectedColor) {
        StateListDrawable background = (StateListDrawable) ResourcesCompat.getDrawable(AppContext.getContext().getResources(), drawableId, null);

        GradientDrawable normal = (GradientDrawable) findStateDrawable(background, 0);

        normal.setColor(Color.parseColor(statePressedColor));

        GradientDrawable pressed = (GradientDrawable) findStateDrawable(background, android.R.attr.state_pressed);

        pressed.setColor(Color.parseColor(stateSelectedColor));

        GradientDrawable selected = (GradientDrawable) findStateDrawable(background, android.R.attr.state_selected);

        selected.setColor(Color.parseColor(stateSelectedColor));

        GradientDrawable checked = (GradientDrawable) findStateDrawable(background, android.R.attr.state_checked);

        checked.setColor(Color.parseColor(stateSelectedColor));

        return background;
    }

    /**
     * Expects layer 0 to be a GradientDrawable and layer 1 a ScaleDrawable that wraps a
     * StateListDrawable. baseColor colors layer 0 and highlightedColor colors the selector's
     * normal child.
     */
    public static Drawable createLayerScaleDrawable(int drawableId, String baseColor, String highlightedColor) {
        LayerDrawable layer = (LayerDrawable) ResourcesCompat.getDrawable(AppContext.getContext().getResources(), drawableId, null);

        GradientDrawable base = (GradientDrawable) layer.getDrawable(0);

        base.setColor(Color.parseColor(baseColor));

        ScaleDrawable scale = (ScaleDrawable) layer.getDrawable(1);
        StateListDrawable selector = (StateListDrawable)scale.getDrawable();

        GradientDrawable highlighted = (GradientDrawable) findStateDrawable(selector, 0);

        highlighted.setColor(Color.parseColor(highlightedColor));

        return layer;
    }

    /**
     * Works like createGradientStateDrawable without the checked child: baseColor for the normal
     * child, and pressedColor for the pressed and selected children.
     */
    public static Drawable createPressableDrawable(int drawableId, String baseColor, String pressedColor) {
        StateListDrawable background = (StateListDrawable) ResourcesCompat.getDrawable(AppContext.getContext().getResources(), drawableId, null);

        GradientDrawable normal = (GradientDrawable) findStateDrawable(background, 0);

        normal.setColor(Color.parseColor(baseColor));

        GradientDrawable pressed = (GradientDrawable) findStateDrawable(background, android.R.attr.state_pressed);

        pressed.setColor(Color.parseColor(pressedColor));

        GradientDrawable selected = (GradientDrawable) findStateDrawable(background, android.R.attr.state_selected);

        selected.setColor(Color.parseColor(pressedColor));

        return background;
    }

    /**
     * Decides only by light or dark, and the text gets the normal text color so it matches the
     * field background.
     */
    public static void applyEditTextStyle(EditText editText) {
        if (isDarkTheme()) {
            editText.setBackgroundResource(R.drawable.edittext_dark);
        } else {
            editText.setBackgroundResource(R.drawable.edittext_light);
        }

        editText.setTextColor(getNormalTextColor());
    }

    /**
     * Whitespace-only strings count as non-empty here, so callers pass them on to
     * Color.parseColor.
     */
    public static boolean isNullOrEmpty(String str) {
        if (str == null || str.isEmpty()) {
            return true;
        }

        return false;
    }

    // The quiz result's pattern detail: its report button, headers, boxes and texts.
    public static int buttonTextColor() { return getErrorReportColor(); }
    /**
     * Bundled themes get the dark or light detail header with the bold font.
     */
    public static void styleHeader(TextView header) { applyDetailHeaderStyle(header); }
    /**
     * Through applySecondaryStyle, a custom theme changes only this sub-header's text color and
     * keeps its current background.
     */
    public static void styleSubHeader(TextView header) { applySecondaryStyle(header); }
    /**
     * Returns a new drawable on each call from the light/dark example-box resource, so custom
     * themes get the light box.
     */
    public static Drawable boxBackground() { return ResourcesCompat.getDrawable(AppContext.getInstance().getResources(), getItemDetailExampleBgRes(), null); }
    /**
     * Uses the light/dark resource only, so custom themes get text_nor_light here.
     */
    public static int primaryTextColor() { return getNormalTextColor(); }
    /**
     * Follows getSubTextColor, so a custom item's subTextColor applies here while primaryTextColor
     * stays on the light/dark resource.
     */
    public static int secondaryTextColor() { return getSubTextColor(); }
}
