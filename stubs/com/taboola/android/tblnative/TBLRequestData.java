// Stand-in for the Taboola SDK (not served on Maven Central): only the members this project calls.
package com.taboola.android.tblnative;

public class TBLRequestData {
    private int recCount;
    private boolean available;

    public TBLRequestData setRecCount(int recCount) {
        this.recCount = recCount;
        return this;
    }

    public TBLRequestData setAvailable(boolean available) {
        this.available = available;
        return this;
    }
}
