// Stand-in for Yandex AppMetrica (analytics, kept out of the build): only the members this project calls.
package com.yandex.metrica;

public interface IIdentifierCallback {
}
