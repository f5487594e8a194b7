// Stand-in for Yandex Varioqub (not served on Maven Central): only the members this project calls.
package com.yandex.varioqub.analyticadapter;

public interface AdapterIdentifiersCallback {
}
