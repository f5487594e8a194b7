/*
 * Reads a rating, an index and a text from a ValueObject, passing 0 and -1 as fallback values for
 * rating and index.
 */
package com.tnkfactory.ad.pub;

import com.tnkfactory.framework.vo.ValueObject;

@SuppressWarnings("unused")
public final class AdValues {
    public float rating;    //  평점
    public int index;
    public String text;

    public AdValues(ValueObject vo) {
        rating = vo.getFloat(StringDecryptor.decrypt("c47105a9e85c85"), 0f);
        index = vo.getInt(StringDecryptor.decrypt("d66a0895ec6e8572e37a"), -1);
        text = vo.getString(StringDecryptor.decrypt("c36015a9ed50856a"));
    }
}
