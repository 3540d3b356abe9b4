/*
 * Starts and stops a loop that asks the server to migrate the user's wallet data. init must run
 * once: it observes the user extra-info live data and registers a logout listener. When that value
 * changes to a non-null, different value for a non-guest, any running poll is cancelled and a new
 * coroutine calls migrateToOp up to five times, ten seconds apart. A success with status 2 posts a
 * WalletRefreshEvent and ends the loop, while logout cancels it through the shared job field.
 */
package app.wallet2

import robot.LoginStateProvider
import login.LoginListener
import app.coroutine.AppDispatchers
import org.greenrobot.eventbus.EventBus
import log.Logger
import app.session.LoginFrom
import app.session.LogoutFrom
import app.model2.UserBean
import app.response.ResultUtils
import app.util.seq.ServiceLocator
import wallet.WalletRefreshEvent
import wallet.MigrateToOpResp
import wallet.WorkspaceMeta
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.NetworkManager

/**
 * 用户迁移数据 Repository：负责 migrate_to_op 接口的调用与轮询。
 *
 * 流程：用户信息变化且不是游客时调 migrate_to_op，status=2 则结束；
 * 否则每 10 秒轮询一次，最多 5 次，仍未完成则结束。
 */
object MigrationRepository {

    private const val TAG = "MigrationRepo"
    private const val POLL_INTERVAL_MS = 10000L
    private const val MAX_POLL_COUNT = 5
    /**
     * Holds the single active poll, cleared when a poll finishes or on logout.
     */
    private var job: Job? = null

    /**
     * 初始化迁移监听：注册 WalletRepository 的 live data，
     *  注册 LoginStateProvider 的监听（退出登录时停止轮询）。
     */
    fun init() {
        WalletRepository.getUserExtraInfoLiveData().observeForever(object : androidx.lifecycle.Observer<WorkspaceMeta?> {
            // Seeded with the current value so the first delivery from observeForever compares
            // equal and starts no poll.
            private var previous: WorkspaceMeta? = WalletRepository.getUserExtraInfoLiveData().value
            override fun onChanged(newValue: WorkspaceMeta?) {
                onUserChanged(previous, newValue)
                previous = newValue
            }
        })

        ServiceLocator.get(LoginStateProvider::class.java).addLoginListener(LogoutMigrationListener())
    }

    private fun onUserChanged(previous: WorkspaceMeta?, newUserInfo: WorkspaceMeta?) {
        if (newUserInfo != previous && newUserInfo != null && !ServiceLocator.get(LoginStateProvider::class.java).isGuest()) {
            // Cancelling first keeps at most one poll running when the user info changes again
            // mid-poll.
            job?.cancel()
            job = CoroutineScope(AppDispatchers.main()).launch {
                pollUntilDone()
                job = null
            }
        }
    }

    /**
     * 调用 migrate_to_op 接口，用户迁移数据。
     * status=2: 已完成
     */
    suspend fun migrateToOp(): MigrateToOpResp? = withContext(AppDispatchers.io()) {
        return@withContext NetworkManager.postBody<MigrateToOpResp>("/matrix/api/v1/commerce/migrate_to_op", typeToken = object : TypeToken<MigrateToOpResp>(){}.type)
    }

    /**
     * 轮询：最多调用 MAX_POLL_COUNT 次，每次间隔 POLL_INTERVAL_MS，
     * 请求成功且 status=2 则提前结束。
     */
    private suspend fun pollUntilDone() {
        repeat(MAX_POLL_COUNT) {
            val response = migrateToOp()
            Logger.log(TAG) { formatMigrateStatus(response) }
            // A null response fails this check and the loop keeps going.
            if (ResultUtils.isSuccess(response) && response?.getStatus() == 2) {
                EventBus.getDefault().post(WalletRefreshEvent())
                return
            }
            // The delay also follows the fifth call, so a run that never sees status 2 lasts about
            // 50 seconds (5 × 10000 ms) before ending without an event.
            delay(POLL_INTERVAL_MS)
        }
    }

    private fun formatMigrateStatus(s: MigrateToOpResp?): String {
        return "migrate_to_op: status=${s?.getStatus()}, groupId=${s?.getGroupId()}"
    }

    private class LogoutMigrationListener : LoginListener {
        override fun onLoginStart(loginFrom: LoginFrom, user: UserBean) {
            // 登录时无需处理
        }
        override fun onLogout(logoutFrom: LogoutFrom, user: UserBean) {
            job?.cancel()
            job = null
        }
    }
}
