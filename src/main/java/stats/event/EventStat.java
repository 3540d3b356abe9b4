/*
 * Extends AgentInfo with an event id, type, time and content, and adds these to the parent's JSON
 * in toJson.
 */
package stats.event;

import app.logging.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class EventStat extends AgentInfo {

    public int eventType;

    public long eventTime;

    public String eventId;

    public String eventContent;

    public EventStat() {
    }

    public static EventStat create(){
        return new EventStat();
    }

    @Override
    public String getTag() {
        return super.getTag();
    }

    @Override
    public JSONObject toJson() {
        // A null parent object, or a JSONException that is logged, makes toJson return null. A
        // null content is written as an empty string.
        try {
            JSONObject jobj = super.toJson();
            if (jobj == null) {
                return null;
            }
            // org.json drops a key put with a null value, so a null eventId leaves "eventId" out
            // of the object.
            jobj.put("eventId", this.eventId);
            jobj.put("eventType", this.eventType);
            jobj.put("eventTime", this.eventTime);
            jobj.put("eventContent", this.eventContent == null ? "" : this.eventContent);
            return jobj;
        } catch (JSONException e) {
            LogUtil.logError(e);
            return null;
        }
    }
}
