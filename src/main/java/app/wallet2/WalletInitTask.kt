package app.wallet2

import android.app.Application
import app.account.AccountManager
import app.util.seq.ClassValue
import init.InitTask

/**
 * Starts the wallet's background jobs once per start, on the main thread (their observers need
 * it): the member info refresh on each ready account, the login listener that clears the wallet
 * on logout, and the migration poll.
 */
@ClassValue(InitTask::class)
class WalletInitTask : InitTask {
    override fun onApplicationCreateMainThread(application: Application) {
        WalletRepository.initWallet()
        AccountManager.addListener(WalletRepository.LoginStateListener())
        MigrationRepository.init()
    }
}
