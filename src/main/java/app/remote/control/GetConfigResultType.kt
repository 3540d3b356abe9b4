/*
 * Subclassing Gson's TypeToken keeps the GetConfigResp type available at runtime for
 * deserialization.
 */
package app.remote.control

import app.rc.GetConfigResp
import com.google.gson.reflect.TypeToken

class GetConfigResultType : TypeToken<GetConfigResp>()
