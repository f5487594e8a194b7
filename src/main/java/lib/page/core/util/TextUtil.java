/*
 * Sets typefaces on text views by one of two routes: a system font family name combined with a
 * style, or a font file read from the app's assets. The constants hold family names for the first
 * route and asset paths for the second.
 */
package lib.page.core.util;

import android.graphics.Typeface;
import android.widget.Button;
import android.widget.TextView;

import lib.page.core.AppContext;

/**
 * 폰트 적용 유틸리티
 */
public class TextUtil {

    /**
     * Family names, passed to Typeface.create by applyFont.
     */
    public static final String SansSerif, SansSerifMedium, SansSerifLight, SansSerifThin, SansSerifBlack, SansSerifCondensed, SansSerifCondensedLight;
    public static final String QuicksandLight, QuicksandRegular, QuicksandMedium, QuicksandBold;
    public static final String AsapRegular, AsapMedium, AsapSemiBold,AsapBold, AsapItalic, AsapMediumItalic, AsapSemiBoldItalic, AsapBoldItalic;
    public static final String NotoSansSCRegular, BarlowBold;

    static {
        SansSerif = "sans-serif";
        SansSerifMedium = "sans-serif-medium";
        SansSerifLight = "sans-serif-light";
        SansSerifThin = "sans-serif-thin";
        SansSerifBlack = "sans-serif-black";
        SansSerifCondensed = "sans-serif-condensed";
        SansSerifCondensedLight = "ssans-serif-condensed-light";

        // Paths relative to the assets folder, meant for applyFontFromAsset, which loads the file
        // itself.
        QuicksandLight = "font/Quicksand-Light.ttf";
        QuicksandRegular = "font/Quicksand-Regular.ttf";
        QuicksandMedium = "font/Quicksand-Medium.ttf";
        QuicksandBold = "font/Quicksand-Bold.ttf";

        AsapRegular = "font/Asap-Regular.ttf";
        AsapMedium = "font/Asap-Medium.ttf";
        AsapSemiBold = "font/Asap-SemiBold.ttf";
        AsapBold = "font/Asap-Bold.ttf";
        AsapItalic = "font/Asap-Italic.ttf";
        AsapMediumItalic = "font/Asap-MediumItalic.ttf";
        AsapSemiBoldItalic = "font/Asap-SemiBoldItalic.ttf";
        AsapBoldItalic = "font/Asap-BoldItalic.ttf";

        NotoSansSCRegular = "font/NotoSansSC-Regular.otf";
        BarlowBold = "font/Barlow-Bold.ttf";
    }

    public static void applyFont(TextView textView, String fontFamily) {
        // Same as the three-argument form with the NORMAL style.
        applyFont(textView, fontFamily, Type.NORMAL);
    }

    public static void applyFontFromAsset(TextView textView, String path) {
        // A new Typeface is built from the asset file on every call, through the shared
        // application context's AssetManager.
        textView.setTypeface(Typeface.createFromAsset(AppContext.getContext().getAssets(), path));
    }

    /**
     * Button is a TextView, so this does the same work as the other overload; the compiler picks
     * it for arguments typed as Button.
     */
    public static void applyFontFromAsset(Button button, String path) {
        button.setTypeface(Typeface.createFromAsset(AppContext.getContext().getAssets(), path));
    }

    public static void applyFont(TextView textView, String fontFamily, Type type) {

        // The switch maps each enum value to the matching Typeface style constant; NORMAL stays
        // the default.
        int style = Typeface.NORMAL;

        switch (type) {
            case NORMAL:
                style = Typeface.NORMAL;
                break;
            case BOLD:
                style = Typeface.BOLD;
                break;
            case ITALIC:
                style = Typeface.ITALIC;
                break;
            case BOLD_ITALIC:
                style = Typeface.BOLD_ITALIC;
                break;
        }

        // Expects a family name such as the sans-serif constants, not an asset path.
        Typeface typeface = Typeface.create(fontFamily, style);

        textView.setTypeface(typeface);
    }

    /**
     * Style choices that applyFont maps one to one onto Typeface style constants.
     */
    public enum Type {
        NORMAL, BOLD, BOLD_ITALIC, ITALIC;
    }
}
