package app.wallet

import wallet.GetUserExtraInfoResp

/** EventBus event posted after the user's extra info (workspaces) was refreshed. */
class UserExtraInfoEvent(val userExtraInfo: GetUserExtraInfoResp)
