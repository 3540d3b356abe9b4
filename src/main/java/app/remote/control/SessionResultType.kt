/*
 * Subclassing Gson's TypeToken keeps the SetConfigResp type available at runtime for
 * deserialization.
 */
package app.remote.control

import app.rc.SetConfigResp
import com.google.gson.reflect.TypeToken

class SessionResultType : TypeToken<SetConfigResp>()
