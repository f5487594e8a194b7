// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import java.util.ArrayList;
import java.util.List;

public class VastCreative {
    public CompanionAd b() { return null; }
    public List f() { return new ArrayList(); }
}
