/*
 * Autocomplete text field that passes a pressed back key on through the rest of the key handling
 * instead of handling it itself, and otherwise behaves like its superclass.
 */
package lib.wordbit.search;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class AutoCompleteView extends AppCompatAutoCompleteTextView {
    public AutoCompleteView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // A back key going down returns false at once, skipping the superclass step; every other
        // key and the back key going up get the superclass behaviour.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyPreIme(keyCode,event);
    }

    public void performFiltering(CharSequence text, int keyCode) {
        super.performFiltering(text, keyCode);
    }

    public AutoCompleteView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public AutoCompleteView(Context ctx) {
        super(ctx);
    }
}
