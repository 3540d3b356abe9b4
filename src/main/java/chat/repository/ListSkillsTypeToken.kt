/*
 * Captures ListSkillsResp as a runtime type for Gson deserialization.
 */
package chat.repository

import app.model.ListSkillsResp
import com.google.gson.reflect.TypeToken

internal class ListSkillsTypeToken : TypeToken<ListSkillsResp>()
