/*
 * Base type whose subclasses render themselves as a JSONObject.
 */
package lib.page.core;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonSource {

    public abstract JSONObject toJson() throws JSONException;
}
