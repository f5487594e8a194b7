/*
 * View and text helpers. They add a press-scale effect for icons, look up colours from resources,
 * group digits, number lines with circled digits, join meaning lists, convert dp to pixels and
 * highlight words in spannable text without regard to case. Most resource lookups go through the
 * shared AppContext application context; the deprecated getPixel overload takes the caller's
 * context instead.
 */
package lib.page.core.util;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import lib.page.core.AppContext;

public class UiUtil {

    /**
     * On touch down the view grows to 1.1 times its size and holds there; on touch up it shrinks
     * back from 1.1 without holding, which leaves it at its normal size.
     */
    public static void animateIcon(View mIcon) {
        mIcon.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        AnimationUtil.doScale(v, 1f, 1f, 1.1f, 1.1f, 0L, 100L, true);
                        break;
                    case MotionEvent.ACTION_UP:
                        AnimationUtil.doScale(v, 1.1f, 1.1f, 1f, 1f, 0L, 100L, false);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            }
        });
    }

    public static @ColorInt int getColorInt(@ColorRes int resourceId) {
        // Resolves the colour through the application context's resources, so no activity theme is
        // applied.
        return AppContext.getContext().getResources().getColor(resourceId);
    }

    public static String getColorString(@ColorRes int resourceId) {
        // The mask drops the alpha byte, and %06X pads the result to six uppercase hex digits. For
        // example, 0x800000FF becomes "#0000FF".
        return String.format("#%06X", (0xFFFFFF & AppContext.getContext().getResources().getColor(resourceId)));
    }

    public static String getDecimal(int value) {
        // Groups by thousands with the default locale's separator. For example, 1234567 gives
        // "1,234,567" and -1234 gives "-1,234".
        DecimalFormat decimalFormat = new DecimalFormat("#,###");
        return decimalFormat.format(value);
    }

    /**
     * Puts circled digits one to nine in front of each line, by the line's index, so a blank line
     * still uses up a number; a tenth or later line gets its plain line number instead.
     */
    public static String getNumberingText(String text) {
        String[] numbering = {"\u2460","\u2461","\u2462","\u2463","\u2464","\u2465","\u2466","\u2467","\u2468"};
        StringBuffer result = new StringBuffer();
        // split drops trailing empty strings, so trailing newlines add neither lines nor numbers.
        String[] lines = text.split("\n");

        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (!TextUtils.isEmpty(line)) {
                if (i != 0) {
                    result.append("\n");
                }

                // Trimming happens after the emptiness check, so a line of only spaces is still
                // numbered, with nothing after the mark.
                line = line.trim();
                // Tracing "a\n\nb": index 0 gives "① a", index 1 is skipped, and index 2 adds "\n③
                // b".
                line = (i < numbering.length ? numbering[i] : String.valueOf(i + 1)) + " " + line;
                result.append(line);
            }
        }

        return result.toString();
    }

    /**
     * Numbers the lines like getNumberingText but joins them with two spaces onto one line. For
     * example, "a\nb" gives "① a  ② b".
     */
    public static String getNumberingText1ine(String text) {
        String[] numbering = {"\u2460","\u2461","\u2462","\u2463","\u2464","\u2465","\u2466","\u2467","\u2468"};
        StringBuffer result = new StringBuffer();
        String[] lines = text.split("\n");

        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            if (!TextUtils.isEmpty(line)) {
                if (i != 0) {
                    result.append("  ");
                }

                line = line.trim();
                line = (i < numbering.length ? numbering[i] : String.valueOf(i + 1)) + " " + line;
                result.append(line);
            }
        }

        return result.toString();
    }

    /** The meanings on one line, joined with ", " (the notification's mean text). */
    public static String getMeanString(List<String> meanings) {
        // An empty list gives an empty string.
        return TextUtils.join(", ", meanings);
    }

    /** An exam item's meaning, shown the same way as the other meanings. */
    public static String getExamMeanString(List<String> meanings) {
        return getMeanString(meanings);
    }

    @Deprecated
    public static int getPixel(Context context, int dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The cast truncates. At a density of 1.5, for example, 3 dp is 4.5 px and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    /**
     * Colours the whole input in the default colour. Each case-insensitive occurrence of each word
     * is then recoloured with the highlight, and made bold when asked.
     */
    public static SpannableString getTextWithColor(String input, String[] word, int defaultColor, int highlightColor, boolean bold) {

        SpannableString result = new SpannableString(input);
        // With INCLUSIVE_INCLUSIVE spans, text inserted later at a span's edge takes on that span.
        result.setSpan(new ForegroundColorSpan(defaultColor), 0, input.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        for (int i = 0; i < word.length; i++) {

            // Each word is trimmed, and blank words are skipped.
            String currentWord = word[i].trim();

            if (currentWord.length() == 0) {
                continue;
            }

            int begin = -1;

            ArrayList<String> sequenceIndexList = new ArrayList<String>();
            String lcText = input.toLowerCase(), lcWord = currentWord.toLowerCase();

            while (true) {
                // The search restarts one character after the last match, so overlapping matches
                // count: "aa" in "aaa" matches at 0 and at 1.
                begin = lcText.indexOf(lcWord, begin + 1);

                if (begin == -1) {
                    break;
                } else {
                    sequenceIndexList.add(String.valueOf(begin));
                }
            }

            for (int j = 0; j < sequenceIndexList.size(); j++) {
                int start = Integer.parseInt(sequenceIndexList.get(j).toString());
                // The span length is the trimmed word's length. For example, "APPLE" in "Apple
                // apple" spans 0 to 5 and 6 to 11.
                int end = start + currentWord.length();

                result.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                if (bold) {
                    result.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        return result;
    }

    private float pxToDp(float px) {
        // densityDpi over 160 gives the scale; at 480 dpi that is 3, so 30 px is 10 dp.
        float density = AppContext.getContext().getResources().getDisplayMetrics().densityDpi / 160f;
        return px / density;
    }

    /**
     * Uses the application context's display metrics, and the cast truncates fractional pixels.
     */
    public static int getPixel(int dp) {
        DisplayMetrics displayMetrics = AppContext.getContext().getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

}
