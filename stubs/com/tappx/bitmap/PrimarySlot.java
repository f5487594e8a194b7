// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import java.util.List;

public class PrimarySlot extends CappingSlot {
    public List getPrimaryActions() { return null; }
}
