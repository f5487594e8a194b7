package lib.page.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of objects written as JSON; subclasses add their fields to the object this returns.
 */
public abstract class JsonSerializable {

    /**
     * The base adds no fields, so an object that does not override this writes as {}.
     */
    public JSONObject toJson() throws JSONException {
        return new JSONObject();
    }
}
