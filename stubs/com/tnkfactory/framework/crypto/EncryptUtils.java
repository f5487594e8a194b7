// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.framework.crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class EncryptUtils {
    /** No decoder here: hands its argument back unchanged. */
    public static String decryptRC4(String cipherText) {
        return cipherText;
    }

    /** No decoder here: hands its argument back unchanged, as bytes. */
    public static byte[] toHexBytes(String hex) {
        return hex.getBytes(StandardCharsets.US_ASCII);
    }

    public static String md5Hex(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
