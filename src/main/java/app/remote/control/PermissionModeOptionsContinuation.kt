package app.remote.control

import app.rc.RcListPermissionModeOptionsResp

/** `GET /config/permission-mode-options` — permission mode options (null on failure). */
internal suspend fun permissionModeOptionsContinuation(): RcListPermissionModeOptionsResp? =
    RemoteControlRepository.getPermissionModeOptions()
