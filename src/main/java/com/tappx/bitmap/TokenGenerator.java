/*
 * Builds a token from an id and the current Unix time in seconds by Base64-encoding it twice, with
 * three random alphanumeric characters put in front after each round.
 */
package com.tappx.bitmap;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class TokenGenerator {

    /**
     * Example with times 2: "id:1700" is encoded, three random characters are put in front, and
     * that whole string is encoded and prefixed again. Empty input or an empty encoding yields ""
     * with no prefix, and recursion carries the "" forward.
     */
    private String encodeTimes(String input, int times) {
        String result = "";
        if (!"".equals(input)) {
            result = encodeBase64(input);
            if (!"".equals(result)) {
                result = randomString(3) + result;
            }
        }
        if (times > 1) {
            return encodeTimes(result, times - 1);
        } else {
            return result;
        }
    }

    public String generateToken(String id) {
        String input = id + ":" + (System.currentTimeMillis() / 1000);
        input = encodeTimes(input, 2);
        return input;
    }

    /**
     * Base64.DEFAULT adds line breaks, including one at the end, so the first round's newline
     * becomes part of the second round's input.
     */
    public static String encodeBase64(String input) {
        String result = "";
        try {
            final int flags = Base64.DEFAULT;
            result = Base64.encodeToString(input.getBytes("UTF-8"), flags);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String randomString(int length) {
        String base = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
        StringBuilder str = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Math.random() is below 1, so pos stays within 0 to 61 and always indexes a valid
            // character.
            int pos = (int) (Math.random() * base.length());
            str.append(base.charAt(pos));
        }
        return str.toString();
    }

}
