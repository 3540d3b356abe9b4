/*
 * Captures PinSessionResp as a runtime type for Gson deserialization.
 */
package chat.repository

import app.model.PinSessionResp
import com.google.gson.reflect.TypeToken

internal class PinSessionTypeToken : TypeToken<PinSessionResp>()
