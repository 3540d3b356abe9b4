package app.remote.control

import app.rc.GetConfigResp

/**
 * `GET /config` — null on null body / API failure. Logs the
 * `available`/`enabled` fields in a diag line, also when the request failed.
 */
internal suspend fun getConfigContinuation(bindingId: Long): GetConfigResp? =
    RemoteControlRepository.getRemoteConfig(bindingId)
