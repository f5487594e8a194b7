/*
 * Puts a base URL, stored in encoded form, in front of an id, and checks validity by fetching that
 * URL through HttpUtil.fetchHtml on the caller's thread. Only a body that trims to exactly "1"
 * counts as valid.
 */
package com.tappx.bitmap;

public class TrackingChecker {

    private String applyPrefix(String url) {
        return getBaseUrl() + url;
    }

    public String getUrl(String id) {
        return applyPrefix(id);
    }

    public boolean isValid(String url) {
        String result;

        url = applyPrefix(url);
        // A missing "HTML" entry becomes an empty string, which fails the check below.
        result = valueOrDefault(HttpUtil.fetchHtml(url).getCharSequence("HTML"), "");
        result = result.trim();

        if (result.equals("1")) {
            Logger2.debug("ti->ok");
            return true;
        } else {
            Logger2.debug("ti->ko");
            return false;
        }
    }

    private String valueOrDefault(CharSequence value, String fallback) {
        if (value != null) {
            return value.toString();
        }
        return fallback;
    }

    /**
     * The prefix is decoded again on each call rather than cached.
     */
    private String getBaseUrl() {
        return StringDecoder.decode("wB98799JR2eOU8JQBj+AirJiMR1odQqWWeVt5DvdwLDbO/6GMnE3dISVriMmbsHg");
    }

}
