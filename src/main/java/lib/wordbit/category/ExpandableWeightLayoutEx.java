/*
 * Extends the library's expandable weight layout so it can be inflated from XML; the two-argument
 * constructor passes a default style attribute of 0 to the three-argument one.
 */
package lib.wordbit.category;

import android.content.Context;
import android.util.AttributeSet;

import com.github.aakira.expandablelayout.ExpandableWeightLayout;

/**
 *
 * 본 클래스는 ExpandableWeightLayout의
 *  onAttachedToWindow에서 발생하는 AssertionError를 무시하도록 Override한 구현입니다.
 *
 *
 */
public class ExpandableWeightLayoutEx extends ExpandableWeightLayout  {

    public ExpandableWeightLayoutEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public ExpandableWeightLayoutEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        // The AssertionError is dropped and the method returns normally; any other throwable still
        // propagates.
        try{
            super.onAttachedToWindow();
        }catch(AssertionError e){

        }
    }
}
