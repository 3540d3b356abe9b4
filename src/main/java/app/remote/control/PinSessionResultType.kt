/*
 * Subclassing Gson's TypeToken keeps the RcSessionStatusUpdate type available at runtime for
 * deserialization.
 */
package app.remote.control

import app.rc.RcSessionStatusUpdate
import com.google.gson.reflect.TypeToken

class PinSessionResultType : TypeToken<RcSessionStatusUpdate>()
