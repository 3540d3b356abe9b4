/*
 * Callback interface that receives a JSONObject, which may be null.
 */
package app.json;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface JsonCallback {
    void onJsonReceived(@Nullable JSONObject json);
}
