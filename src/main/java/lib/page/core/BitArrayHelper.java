/*
 * Static shortcuts that forward to a BitArray's a, d and e calls; fillRange passes 0 as the middle
 * argument of e.
 */
package lib.page.core;

public class BitArrayHelper {

    public static int getInt(BitArray bits, int index) {
        return bits.a(index);
    }

    public static boolean hasBit(BitArray bits, int index) {
        return bits.d(index);
    }

    public static void fillRange(BitArray bits, int start, int end) {
        bits.e(start, 0, end);
    }
}
