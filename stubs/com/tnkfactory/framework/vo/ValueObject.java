// Stand-in for the TNK ad SDK (not served on Maven Central): only the members this project calls.
package com.tnkfactory.framework.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValueObject {
    private final Map<String, Object> values = new HashMap<>();
    private final List<Object> rows = new ArrayList<>();

    public Object get(String key) {
        return values.get(key);
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    /** Appends one row. */
    public void add(Object row) {
        rows.add(row);
    }

    public int size() {
        return rows.size();
    }

    /** Row i as a ValueObject; a Map row is copied in, anything else gives an empty one. */
    public ValueObject getRowAsVo(int i) {
        Object row = rows.get(i);
        if (row instanceof ValueObject) return (ValueObject) row;
        ValueObject vo = new ValueObject();
        if (row instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) row).entrySet()) vo.set(String.valueOf(e.getKey()), e.getValue());
        }
        return vo;
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defaultValue) {
        Object v = values.get(key);
        return v == null ? defaultValue : v.toString();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).intValue() : defaultValue;
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).longValue() : defaultValue;
    }

    public float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public float getFloat(String key, float defaultValue) {
        Object v = values.get(key);
        return v instanceof Number ? ((Number) v).floatValue() : defaultValue;
    }
}
