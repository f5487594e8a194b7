// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad.pub;

import android.content.Context;
import android.widget.TextView;

public class CounterTagView extends TextView {
    public CounterTagView(Context context) {
        super(context);
    }
}
