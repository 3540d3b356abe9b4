package kama

import android.app.Application
import app.kama.bundle.OnBatchResultListener
import app.multiplatform.AppBundle
import app.multiplatform.EngineType
import app.multiplatform.LoadingState
import loader.LoadedBundle
import session.SessionRepository

/** The offline-bundle module as the app sees it: which bundles there are, loading one, updating them. */
interface BundleRegistry {
    /** Asks the service for updates of these bundles and installs them; the listener gets every result. */
    fun preloadBundles(bundleNames: java.util.LinkedHashSet<String>, listener: OnBatchResultListener?)

    /** The bundles shipped in the app's assets. */
    fun getBundleList(): List<AppBundle>

    /** The bundles downloaded and installed. */
    fun getPelreLorList(): List<AppBundle>

    /** The bundle of this name, loaded from where it is installed. */
    fun getAppBundle(bundleName: String): LoadedBundle?

    /** The bundle of this name: the installed one first, else the shipped one. */
    fun getBundleInfo(bundleName: String): AppBundle?

    fun getUpdateService(): SessionRepository?

    fun getApplication(): Application

    companion object {
        /** The registered and ready offline-bundle module, or null before it is. */
        @JvmStatic
        fun getInstance(): BundleRegistry? = LoadingState.INSTANCE.resolve(EngineType.KAMA, true) as? BundleRegistry
    }
}
