package app.component

import app.account.AccountManager
import app.util.seq.ServiceLocator
import kotlin.reflect.KClass

/**
 * Finds an optional component through the app's service index, or a login channel (WechatLogin,
 * ...) where the account keeps them; null when the build has none.
 */
object ComponentRegistry {
    fun <T : Any> find(type: KClass<T>): T? = ServiceLocator.firstOrNullOf(type.java) ?: AccountManager.getService(type)
}
