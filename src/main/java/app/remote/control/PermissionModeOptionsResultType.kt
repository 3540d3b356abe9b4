/*
 * Subclassing Gson's TypeToken keeps RcListPermissionModeOptionsResp available at runtime for
 * deserialization.
 */
package app.remote.control

import app.rc.RcListPermissionModeOptionsResp
import com.google.gson.reflect.TypeToken

class PermissionModeOptionsResultType : TypeToken<RcListPermissionModeOptionsResp>()
