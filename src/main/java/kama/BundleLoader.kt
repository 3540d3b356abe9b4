package kama

import android.app.Application
import app.kama.bundle.PelreLorManager
import app.multiplatform.AppBundle
import app.multiplatform.BundleLocation
import loader.LoadedBundle
import model.BundleFiles

/** Loads a found bundle: an installed one from its directory, a shipped one from assets. */
object BundleLoader {
    fun load(application: Application, bundle: AppBundle): LoadedBundle? {
        if (bundle.bundleType == BundleLocation.ASSETS) {
            return LoadedBundle(bundle.bundleName, bundle, null)
        }
        val info = PelreLorManager.getBundleInfo(bundle.bundleName, true) ?: return null
        if (info.version != bundle.bundleVersion) return null
        val dir = BundleFiles.bundleDir(info)
        return if (dir.isDirectory) LoadedBundle(bundle.bundleName, bundle, dir) else null
    }
}
