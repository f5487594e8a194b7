// Stand-in for the Tappx SDK (not served on Maven Central): only the members this project calls.
package com.tappx.bitmap;

import java.util.ArrayList;
import java.util.List;

public class AdExtension {
    public List a() { return new ArrayList(); }
    public List b() { return new ArrayList(); }
    public List c() { return new ArrayList(); }
    public Iterable d() { return new ArrayList(); }
}
