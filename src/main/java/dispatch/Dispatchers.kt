package dispatch

import app.coroutine.AppDispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/** The dispatchers of the account and wallet modules, on the app's own ones. */
object Dispatchers {
    @JvmStatic
    fun io(): CoroutineDispatcher = AppDispatchers.io()

    /** A scope of its own on the IO dispatcher; one failing child does not cancel the others. */
    @JvmStatic
    fun createScope(): CoroutineScope = CoroutineScope(SupervisorJob() + AppDispatchers.io())
}
