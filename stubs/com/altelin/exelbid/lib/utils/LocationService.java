// Stand-in for the ExelBid SDK (not served on Maven Central): only the members this project calls.
package com.altelin.exelbid.lib.utils;

public class LocationService {
    public enum LocationAwareness { NORMAL }
}
