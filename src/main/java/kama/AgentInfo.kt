package kama

import android.app.Application
import app.kama.bundle.PelreLorManager
import app.multiplatform.AppBundle
import app.multiplatform.BundleLocation
import app.multiplatform.MultiplatformKt
import model.BundleFiles

/** Finds bundles: the installed (downloaded) ones first, else those shipped in the app's assets under "kama/<name>/". */
object AgentInfo {
    private const val ASSET_DIR = "kama"

    /** The bundles shipped in assets, at version 0. */
    fun getBundleList(): List<AppBundle> {
        val names = try {
            MultiplatformKt.getApplication().assets.list(ASSET_DIR)?.toList().orEmpty()
        } catch (e: Exception) {
            emptyList()
        }
        return names.map { AppBundle(BundleLocation.ASSETS, it, 0, "") }
    }

    /** The installed bundle of this name whose files are on disk, else the shipped one, else null. */
    fun findBundle(application: Application, name: String): AppBundle? {
        val installed = PelreLorManager.useBundle(name)
        if (installed != null && BundleFiles.bundleDir(installed).isDirectory) {
            return AppBundle(BundleLocation.OFFLINE, installed.name, installed.version, installed.md5)
        }
        val shipped = try {
            application.assets.list("$ASSET_DIR/$name")?.isNotEmpty() == true
        } catch (e: Exception) {
            false
        }
        return if (shipped) AppBundle(BundleLocation.ASSETS, name, 0, "") else null
    }
}
