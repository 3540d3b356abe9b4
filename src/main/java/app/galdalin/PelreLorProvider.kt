package app.galdalin

import app.pelrelor.GetPelreLorReq
import app.pelrelor.PelreLorRepo
import app.util.seq.ServiceLocator
import bundle.BundleSession
import bundle.UrlUtils
import com.pelneren.yingshi.business.setting.api.SettingApi
import app.coroutine.AppDispatchers
import download.DownloadResult
import kotlinx.coroutines.withContext
import netconfig.RequestConfig
import network.NetworkManager
import session.SessionRepository

/**
 * 离线包提供者
 */
class PelreLorProvider(private val count: Int = 5) : SessionRepository {

    /**
     * The request runs on the background dispatcher, and a null response gives an empty list
     * instead of an error.
     */
    override suspend fun fetchSessions(list: List<UrlUtils>): List<BundleSession> {
        return withContext(AppDispatchers.background()) {
            val resp = PelreLorRepo.getPelreLor(
                GetPelreLorReq(
                    list, platformId
                )
            )
            resp?.sessions() ?:emptyList()
        }
    }

    override fun listSessions(): List<BundleSession> {
        return emptyList()
    }

    /**
     * Connect, read and write timeouts are each 60 seconds, and a null result is passed straight
     * to the caller.
     */
    override fun observeProject(downloadUrl: String): DownloadResult? {
        return NetworkManager.Companion.downloadFile(
            url = downloadUrl,
            requestConfig = RequestConfig(
                connectTimeout = 60_000,
                readTimeout = 60_000,
                writeTimeout = 60_000,
            )
        )
    }

    override fun count(): Int {
        return count
    }

    /**
     * The setting is read again on every call, so it matches only names currently listed in
     * forceUseAssetsBundleList.
     */
    override fun contains2(bundleName: String): Boolean {
        val forceUseAssetsBundleList = ServiceLocator.r(SettingApi::class.java).getAppSetting().forceUseAssetsBundleList
        return forceUseAssetsBundleList.contains(bundleName)
    }

    /**
     * Sent with every bundle request.
     */
    val platformId: Int
        get() = 30013

}
