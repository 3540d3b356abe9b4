package app.response

/** Whether a response arrived and reports success; a missing response (null) is a failure. */
fun BaseResp<*>?.isSuccess(): Boolean = ResultUtils.isSuccess(this)
