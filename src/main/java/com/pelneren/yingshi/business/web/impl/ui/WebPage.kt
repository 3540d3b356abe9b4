package com.pelneren.yingshi.business.web.impl.ui

/** Rules of the app's plain web pages. */
class WebPage {
    companion object {
        /** Only pages of the trusted hosts get the client's data injected once they finish loading. */
        @JvmStatic
        fun shouldInjectClientData(url: String?): Boolean = url != null && WebFragment.isAllowedHost(url)
    }
}
