package app.web2

import java.io.Serializable

/** Extra options of a plain web page: request headers, and refreshing the wallet when it closes. */
data class WebExtraParams(
    val headers: Map<String, String>? = null,
    val refreshWalletWhenDestroy: Boolean = false,
) : Serializable {
    val isWalletRefreshEnabled: Boolean
        get() = refreshWalletWhenDestroy
}
