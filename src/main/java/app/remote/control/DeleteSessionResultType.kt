/*
 * Subclassing Gson's TypeToken keeps the DeleteSessionResp type available at runtime for
 * deserialization.
 */
package app.remote.control

import app.rc.DeleteSessionResp
import com.google.gson.reflect.TypeToken

class DeleteSessionResultType : TypeToken<DeleteSessionResp>()
