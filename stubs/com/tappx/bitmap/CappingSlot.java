// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import java.util.List;

public class CappingSlot {
    public CappingRule getCappingRule() { return null; }
    public List getSecondaryActions() { return null; }
}
