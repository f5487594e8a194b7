package com.tnkfactory.ad.pub;

import com.tnkfactory.framework.crypto.EncryptUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 난독화를 위해 암호화된 문자열로부터 원본 문자열을 복원한다.
 *
 */
public final class StringDecryptor {

    public static boolean enabled = false;

    // 복호화 속도향상을 위해 이전 결과내용을 캐시한다.
    private static Map<String, String> cache = new HashMap<String, String>();

    /**
     * 문자열을 복호화한다.
     */
    public static String decrypt(String cypherText) {

        // A cached null is treated as a miss, so a text that decrypts to null is decrypted again
        // on every call.
        String text = cache.get(cypherText);
        if(text == null) {
            text = EncryptUtils.decryptRC4(cypherText);
            cache.put(cypherText, text);   // cache for next
        }

        return text;
    }

    /**
     * 문자열을 복호화하여 suffix를 붙여준다.
     */
    public static String decryptWithSuffix(String cypherText, Object suffix) {

        // The suffix goes through string conversion, so suffix 3 gives "text_3" and a null suffix
        // gives "text_null".
        return decrypt(cypherText) + "_" + suffix;
    }

}
