/*
 * Implements SessionRepository by sending the given bundle names and versions to PelreLorRepo on a
 * background dispatcher and returning the bundle info it reports. Nothing is held locally, so
 * listSessions is always empty. Downloads go straight to NetworkManager. contains checks a bundle
 * name against the forced-assets list from the app settings.
 */
package app.galdalin

import app.pelrelor.GetPelreLorReq
import app.pelrelor.PelreLorRepo
import app.util.seq.ServiceLocator
import app.kama.bundle.model.BundleVersion
import meta.BundleMeta
import model.BundleInfo
import com.pelneren.yingshi.business.setting.api.SettingApi
import app.coroutine.AppDispatchers
import okhttp3.ResponseBody
import kotlinx.coroutines.withContext
import network.NetworkManager
import session.SessionRepository

/**
 * 离线包提供者
 */
class PelreLorProvider(private val count: Int = 5) : SessionRepository {

    override suspend fun fetchSessions(list: List<BundleVersion>): List<BundleInfo> {
        return withContext(AppDispatchers.background()) {
            // A bundle with no version is sent as "0", and every request carries the fixed
            // platformId.
            val resp = PelreLorRepo.getPelreLor(
                GetPelreLorReq(
                    list.map { BundleMeta(it.name, (it.version ?: 0).toString()) }, platformId.toLong()
                )
            )
            // A null response becomes an empty list, so callers never get null.
            resp?.sessions() ?:emptyList()
        }
    }

    override fun listSessions(): List<BundleInfo> {
        return emptyList()
    }

    /**
     * Downloads the address with the network layer's download service; a failed download gives
     * null.
     */
    override fun observeProject(downloadUrl: String): ResponseBody? {
        return NetworkManager.downloadFile(downloadUrl, null)
    }

    override fun count(): Int {
        return count
    }

    override fun contains(bundleName: String): Boolean {
        // The settings are read again on every call, so changes to the list take effect without
        // rebuilding this provider.
        val forceUseAssetsBundleList = ServiceLocator.get(SettingApi::class.java).getAppSetting().getForceUseAssetsBundleList()
        return forceUseAssetsBundleList.contains(bundleName)
    }

    /**
     * The getter returns the same constant on every read and has no backing field.
     */
    val platformId: Int
        get() = 30013

}
