package app.json;

import nullability.Nullable;

import org.json.JSONObject;

public interface JsonCallback {
    /**
     * json may be null, and implementations must handle that case.
     */
    void onJsonReceived(@Nullable JSONObject json);
}
