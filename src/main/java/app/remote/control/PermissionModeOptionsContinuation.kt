package app.remote.control

import app.rc.RcListPermissionModeOptionsResp
import binding.RcBindingManager
import network.NetworkManager

/** `GET /config/permission-mode-options` — permission mode options (null on failure). */
internal suspend fun permissionModeOptionsContinuation(): RcListPermissionModeOptionsResp? =
    NetworkManager.getJson<RcListPermissionModeOptionsResp>(
        "/minimax-cloud/api/v1/remote-control/config/permission-mode-options",
        headers = RemoteControlRepository.buildHeaders(RcBindingManager.getBindingId())
    )
