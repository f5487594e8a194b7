/*
 * Builds one horizontal row of tappable word tiles for an ordering quiz. The constructor copies
 * the words, inflates a centered horizontal row and adds it to this view, then creates one styled
 * TextView per word in list order. Tiles are stored in wordViews in that same order, so index i of
 * getViews() matches index i of the words. A tap on a tile reads the tile's current text and
 * passes it with the tapped view to the listener.
 */
package lib.wordbit.quiz.quiz.ordering;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lib.page.core.util.TextUtil;
import lib.page.core.ExampleFormatter;
import lib.wordbit.R;
import lib.wordbit.ThemeUtil;

/**
 * 가로로 나열된 word layout을 포함한다.
 */
public class LayoutQuizOrderingExampleRow extends LinearLayout {

    /**
     * Inflated inner row that holds the tiles; it is null until createRowLayout runs, so it must
     * run before addWordViews.
     */
    public LinearLayout rowLayout;
    public Context context;
    /**
     * Own copy of the words given to the constructor, in tile order.
     */
    public List<String> words = new ArrayList<>();
    public OrderingQuizBase.WordClickListener listener;
    public List<TextView> wordViews = new ArrayList<>();

    public LayoutQuizOrderingExampleRow(Context context, List words, OrderingQuizBase.WordClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        // The raw List is cast to List<String>, so each element must be a String or the loop in
        // addWordViews fails when it reads it.
        this.words.addAll((List<String>) words);
        createRowLayout();
        addWordViews();
    }

    public final void addWordViews() {
        for (String word : words) {
            TextView textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams layoutParams = null;
            // Words longer than one character get content width, others a 42dp square: "apple"
            // becomes wrap_content x 42dp, "a" becomes 42dp x 42dp, and an empty string also gets
            // the square.
            if(word.length() > 1) {
                layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, ExampleFormatter.dpToPx(42), 0f);
            } else {
                layoutParams = new LayoutParams(ExampleFormatter.dpToPx(42), ExampleFormatter.dpToPx(42), 0f);
            }
            // 5dp outer margin on every side separates neighbouring tiles; the 8dp inner padding
            // below keeps text off the tile's edge.
            int padding = ExampleFormatter.dpToPx(5);
            layoutParams.setMargins(padding, padding, padding, padding);

            padding = ExampleFormatter.dpToPx(8);
            textView.setPadding(padding,padding,padding,padding);
            textView.setLayoutParams(layoutParams);
            TextUtil.applyFont(textView, "sans-serif-medium");
            textView.setTextSize(18f);
            textView.setText(word);
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The word is read back from the view's text, not from the loop variable, so
                    // the listener gets whatever text the tile shows when tapped.
                    String word = ((TextView)view).getText().toString();
                    if (listener != null) {
                        listener.onWordClick(view, word);
                    }
                }
            });
            rowLayout.addView(textView);
            wordViews.add(textView);
            applyStyle(textView);
        }
    }


    public final void applyStyle(TextView word) {
        word.setBackground(ThemeUtil.getDefaultLittleRoundButtonDrawable());
        word.setTextColor(ThemeUtil.getLightTextColorStates());
    }

    public final void createRowLayout() {
        rowLayout = (LinearLayout) LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.layout_quiz_ordering_row, null, false);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        rowLayout.setLayoutParams(layoutParams);
        rowLayout.setOrientation(HORIZONTAL);
        rowLayout.setGravity(Gravity.CENTER);
        this.addView(rowLayout);
    }

    public List<TextView> getViews() {
        return wordViews;
    }

}
