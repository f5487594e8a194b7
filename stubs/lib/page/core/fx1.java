// Stand-in for DivKit (not served on Maven Central), under the minified name the Yandex ads code imports: only the members this project calls.
package lib.page.core;

/** The div preloader: its ticket (d) and callback (a_2). */
public class fx1 {
    public static class d {
    }

    public interface a_2 {
    }
}
