/*
 * Declares a private Gson type token that captures the PinSessionResp type.
 */
package app.dradavia.repository

import app.model.PinSessionResp
import com.google.gson.reflect.TypeToken

private class AgentTypeToken : TypeToken<PinSessionResp>()
