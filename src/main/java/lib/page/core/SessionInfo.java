/*
 * Serializes a session's id, elapsed start time, elapsed end time and state into a JSON object, on
 * top of whatever JsonSerializable writes.
 */
package lib.page.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInfo extends JsonSerializable {
    public final long sessionId;
    public final long startTime;
    public final long endTime;
    public final int sessionState;

    public SessionInfo(long sessionId, long startTime, long endTime, int sessionState) {
        this.sessionId = sessionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.sessionState = sessionState;
    }

    @Override // lib.page.core.JsonSerializable
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        json.put("fl.session.id", this.sessionId);
        json.put("fl.session.elapsed.start.time", this.startTime);
        long endTime = this.endTime;
        // The end time is written only when it is not before the start. For example, start 500 and
        // end 0 leaves the end key out.
        if (endTime >= this.startTime) {
            json.put("fl.session.elapsed.end.time", endTime);
        }
        json.put("fl.session.id.current.state", this.sessionState);
        return json;
    }
}
