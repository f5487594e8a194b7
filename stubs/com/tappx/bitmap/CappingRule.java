// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

public class CappingRule {
    public boolean isEnabled() { return false; }
    public int getLimit() { return 0; }
    public FrequencyCap getFrequencyCap() { return null; }
}
