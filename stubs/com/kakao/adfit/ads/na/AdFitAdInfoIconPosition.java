// Stand-in for Kakao AdFit SDK (not served on Maven Central): only the members this project calls.
package com.kakao.adfit.ads.na;

public enum AdFitAdInfoIconPosition {
    RIGHT_TOP
}
