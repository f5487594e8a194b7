// Stand-in for Kakao AdFit (not served on Maven Central): only the members this project calls.
package com.kakao.adfit.common.volley;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }
}
