/*
 * Computes the SHA-1 digest of a string's UTF-8 bytes and returns it as 40 lowercase hex
 * characters, or an empty string if hashing fails.
 */
package com.tappx.bitmap;

import java.security.MessageDigest;
import java.util.Locale;

public abstract class HashUtil {

    public static String sha1(String key) {
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            byte[] bytes = key.getBytes("UTF-8");
            md.update(bytes, 0, bytes.length);
            bytes = md.digest();
            for (byte chunk : bytes) {
                // Each byte prints as two padded hex digits, and a negative byte prints as its
                // unsigned value, so 0x0A gives "0A" and -1 gives "FF", which are lower-cased
                // below.
                sb.append(String.format("%02X", chunk));
            }
            return sb.toString().toLowerCase(Locale.US);
        } catch (Exception e) {
            return "";
        }
    }

}
