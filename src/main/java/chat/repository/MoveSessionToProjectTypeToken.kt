/*
 * Captures UpdateSessionResp as a runtime type for Gson deserialization.
 */
package chat.repository

import app.model.UpdateSessionResp
import com.google.gson.reflect.TypeToken

class MoveSessionToProjectTypeToken : TypeToken<UpdateSessionResp>()
