package app.wallet2

import android.app.Application
import app.account.AccountManager
import app.util.seq.ClassValue
import init.InitTask

/**
 * Starts the wallet's background jobs at the app's start, on the main thread (their observers need
 * it): the member info refresh on each ready account, the login listener that clears the wallet
 * on logout, and the migration poll. Once per process: WalletRepository and MigrationRepository
 * are process-wide objects whose listeners would otherwise pile up when an Application is created
 * again in the same process (as each Robolectric test does).
 */
@ClassValue(InitTask::class)
class WalletInitTask : InitTask {
    override fun onApplicationCreateMainThread(application: Application) {
        if (started) return
        started = true
        WalletRepository.initWallet()
        AccountManager.addListener(WalletRepository.LoginStateListener())
        MigrationRepository.init()
    }

    companion object {
        private var started = false
    }
}
