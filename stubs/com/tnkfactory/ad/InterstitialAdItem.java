// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.ad;

public class InterstitialAdItem implements AdItem {
}
