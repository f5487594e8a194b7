// Stand-in for the InMobi SDK (not served on Maven Central): only the members this project calls.
package com.inmobi.ads;

public class AdMetaInfo {
}
