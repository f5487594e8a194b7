/*
 * Static byte helpers: byte-order reversal for short, int and long values, a bounds check for
 * offset and count ranges, a way to rethrow any Throwable without declaring it, and a comparison
 * of byte ranges in two arrays. The methods share no state and may be called in any order.
 */
package lib.page.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ByteUtil {
    
    public final static Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * Each byte is masked out and shifted to its mirror slot, so 0x11223344 becomes 0x44332211;
     * the unsigned right shifts stop the sign bit from spreading.
     */
    public static int reverseBytesInt(int v) {
        int lowest = (v & 0x000000FF) << 24;
        int higher = (v & 0x0000FF00) << 8;
        int lower = (v & 0x00FF0000) >>> 8;
        int highest = (v & 0xFF000000) >>> 24;
        return lowest | higher | lower | highest;
    }
    
    public static long reverseBytesLong(long v) {
        
        // The long version uses the same scheme over eight bytes: the low four move left by 56,
        // 40, 24 and 8 bits, and the high four move right by the same amounts.
        long lowest = (v & 0x00000000000000FFL) << 56;
        long nd = (v & 0x000000000000FF00L) << 40;
        long rd = (v & 0x0000000000FF0000L) << 24;
        long ht = (v & 0x00000000FF000000L) << 8;

        long th = (v & 0x000000FF00000000L) >>> 8;
        long th1 = (v & 0x0000FF0000000000L) >>> 24;
        long th2 = (v & 0x00FF000000000000L) >>> 40;
        long highest = (v & 0xFF00000000000000L) >>> 56;
        return lowest | nd | rd | ht | th | th1 | th2 | highest;
    }

    public static short reverseBytesShort(short v) {
        // Masking to 16 bits first stops a negative short from sign-extending, so 0x1234 becomes
        // 0x3412.
        int value = v & 0x0000FFFF;
        return (short) ((value & 0x00FF) << 8 | (value & 0xFF00) >>> 8 );
    }

    /**
     * Checks that {@code offset} and {@code byteCount} are non-negative and do not exceed {@code
     * size}. This is equivalent to the check
     * {@code 0 <= offset <= offset + byteCount <= size} but performs appropriate overflow checks.
     * @throws ArrayIndexOutOfBoundsException if any of the index preconditions are violated.
     */
    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing the two values gives a negative result when either is negative. Comparing size -
        // offset with byteCount avoids forming offset + byteCount, which could overflow.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format(
                    "size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }

    public static void throwAsUnchecked(Throwable th) {
        ByteUtil.<RuntimeException>sneakyThrow(th);
        // This line is never reached, because sneakyThrow always throws.
        throw null;
    }

    public static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased, so the Throwable is thrown as is, checked or not,
        // and no throws clause is needed at the call site.
        throw (T)t;
    }

    public static boolean rangeEquals(byte[] segmentBytes, int segmentPos, byte[] bytesBytes,
                                      int bytesOffset, int bytesLimit) {
        // bytesLimit is used as a count from each start, not as an end index. For example,
        // segmentPos 2, bytesOffset 0 and bytesLimit 3 compare segmentBytes[2..4] with
        // bytesBytes[0..2]. A count of zero returns true.
        for (int i = 0; i < bytesLimit; i++) {
            if (segmentBytes[i + segmentPos] != bytesBytes[i + bytesOffset]) return false;
        }
        return true;
    }
}
