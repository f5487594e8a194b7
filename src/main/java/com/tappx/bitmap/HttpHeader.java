/*
 * An immutable name and value pair for an HTTP header, compared by both fields.
 */
package com.tappx.bitmap;

import android.text.TextUtils;

public final class HttpHeader {
    private final String name;
    private final String value;

    public HttpHeader(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public final String getName() { return name; }
    public final String getValue() { return value; }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || HttpHeader.class != object.getClass()) {
            return false;
        }
        HttpHeader other = (HttpHeader)object;
        //noinspection SimplifiableIfStatement
        return TextUtils.equals(name, other.name) && TextUtils.equals(value, other.value);
    }

    @Override
    public int hashCode() {
        // Combines the fields as name.hashCode() * 31 + value.hashCode(); for name "A" and value
        // "B" that is 65 * 31 + 66 = 2081. Both fields must be non-null for this method.
        return formatHash(value, name.hashCode());
    }

    private int formatHash(String string, int baseValue) {
        return baseValue * 31 + string.hashCode();
    }

    @Override
    public String toString() {
        return "Header[name="+name+",value="+value+"]";
    }
}
