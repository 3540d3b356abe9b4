/*
 * Captures UpdateProjectResp as a runtime type for Gson deserialization.
 */
package chat.repository

import app.model.UpdateProjectResp
import com.google.gson.reflect.TypeToken

class RenameProjectTypeToken : TypeToken<UpdateProjectResp>()
