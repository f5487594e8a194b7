/*
 * Picks a pseudo-random int in [0, max); max must be positive.
 */
package lib.page.core.util;

import java.util.Random;

public class FunctionUtil {

    public static int randomInt(int max) {
        Random rand = new Random();
        return rand.nextInt(max); // 0 ~ max - 1
    }
}
