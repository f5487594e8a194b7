// Stand-in for DivKit (not served on Maven Central), under the minified name the Yandex ads code imports: only the members this project calls.
package lib.page.core;

/** Default preload of a custom view adapter: nothing to preload, so an empty ticket. */
public class si1 {
    public static fx1.d a(Object adapter, ei1 div, fx1.a_2 callback) {
        return new fx1.d();
    }
}
