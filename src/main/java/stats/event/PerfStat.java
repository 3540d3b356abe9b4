/*
 * Extends AgentInfo with a code plus count and latency figures, and appends these to the parent's
 * JSON in toJson.
 */
package stats.event;

import app.logging.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PerfStat extends AgentInfo {

    /**
     * Marks a count or latency that was never recorded. The constructor sets both to it, so an
     * untouched stat serializes -1 for each.
     */
    public static final long UNSET = -1L;
    /**
     * Left at 0 unless assigned.
     */
    public int code;
    public long perfCounts;
    public long perfLatencies;

    public PerfStat() {
        this.perfCounts = UNSET;
        this.perfLatencies = UNSET;
    }

    public static PerfStat create() {
        return new PerfStat();
    }

    @Override
    public String getTag() {
        return super.getTag();
    }

    @Override
    public JSONObject toJson() {
        // A null parent object, or a JSONException that is logged, makes toJson return null.
        try {
            JSONObject result = super.toJson();
            if (result == null) {
                return null;
            }
            result.put("code", this.code);
            result.put("perfCounts", this.perfCounts);
            result.put("perfLatencies", this.perfLatencies);
            return result;
        } catch (JSONException e) {
            LogUtil.logError(e);
            return null;
        }
    }
}
