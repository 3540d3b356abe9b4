/*
 * Gson type token that carries the DeleteProjectResp type for parsing.
 */
package app.dradavia.repository

import app.model.DeleteProjectResp
import com.google.gson.reflect.TypeToken

class RemoveProjectResultType : TypeToken<DeleteProjectResp>()
