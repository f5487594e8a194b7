// Stand-in for DivKit (not served on Maven Central), under the minified name the Yandex ads code imports: only the members this project calls.
package lib.page.core;

/** A custom div. */
public class ei1 {
}
