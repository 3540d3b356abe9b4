/*
 * Gson type token for reading a nullable ListSessionsResp from JSON.
 */
package app.dradavia.repository

import app.model.ListSessionsResp
import com.google.gson.reflect.TypeToken

class ResponseTypeToken : TypeToken<ListSessionsResp?>()
