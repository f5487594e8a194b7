// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.framework.vo;

import java.util.HashMap;
import java.util.Map;

public class ValueObject {
    private final Map<String, Object> values = new HashMap<>();

    public String getString(String key) {
        Object v = values.get(key);
        return v == null ? null : v.toString();
    }

    public int getInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public float getFloat(String key, float defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }
}
