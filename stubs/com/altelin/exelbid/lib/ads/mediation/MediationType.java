// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.ads.mediation;

public enum MediationType {
    EXELBID, ADFIT, DT
}
