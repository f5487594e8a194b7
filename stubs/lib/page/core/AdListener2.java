// Stand-in for a Mocoplex Adlib SDK part missing from the in-tree copy (the SDK is not served on Maven Central and its ad service cannot be reached here): only the members this project calls.
package lib.page.core;

import org.json.JSONObject;

/** Receives the answer to an Adlib ad request: the ad data, or a status code. */
public interface AdListener2 {
    void onAdData(JSONObject data);

    void onAdStatus(int status);
}
