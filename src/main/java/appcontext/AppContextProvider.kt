package appcontext

import android.app.Application
import android.content.Context
import app.context.AppContext

/**
 * Gives the application context to code that has no Context at hand; callers reach it as
 * `AppContextProvider.app().context()`, `.get().context`, `.provide().application`.
 */
object AppContextProvider {
    fun app(): AppContextProvider = this

    fun get(): AppContextProvider = this

    fun provide(): AppContextProvider = this

    val application: Application
        get() = AppContext.instance.appInfo.application

    val context: Context
        get() = application

    fun context(): Context = application
}
