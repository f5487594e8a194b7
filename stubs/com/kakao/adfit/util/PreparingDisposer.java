// Stand-in for Kakao AdFit (not served on Maven Central): only the members this project calls.
package com.kakao.adfit.util;

public interface PreparingDisposer {
    void cancel();
}
