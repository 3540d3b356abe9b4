package com.pelneren.yingshi.business.router.impl.core.route

import app.util.seq.ClassValue
import deeplink.DeepLinkApi

/** The router's DeepLinkApi: the schema [RouteActivity] kept when the app was entered through it. */
@ClassValue(DeepLinkApi::class)
class DeepLinkImpl : DeepLinkApi {
    override fun getLaunchedLink(): String? = RouteActivity.lastSchema
}
