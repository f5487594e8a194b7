// Stand-in for the ironSource mediation SDK (not served on Maven Central): only the members this project calls.
package com.ironsource.mediationsdk.adunit.adapter.utility;

import java.util.Map;

public class AdData {
    private final Map<String, Object> data;

    public AdData(Map<String, Object> data) { this.data = data; }

    public String getString(String key) {
        Object v = data != null ? data.get(key) : null;
        return v != null ? v.toString() : null;
    }
}
