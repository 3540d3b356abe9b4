package stats.event;

import org.json.JSONException;
import org.json.JSONObject;

/** The base of a stat record: its tag, and the JSON its subclasses add their fields to. */
public class AgentInfo {

    /** The record's tag: its class name unless a subclass names one. */
    public String getTag() {
        return getClass().getSimpleName();
    }

    /** The record as JSON: the tag here; subclasses add theirs. Null when it cannot be built. */
    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("tag", getTag());
            return json;
        } catch (JSONException e) {
            return null;
        }
    }
}
