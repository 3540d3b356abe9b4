/*
 * Runs the app's self-checks once a host is supplied. init stores the host and builds a signature
 * checker and a class checker from it, then launches a coroutine that runs both checks and passes
 * the combined result to the host through setActive. The enabled flag only moves from true to
 * false, so one failed check keeps the guard tripped.
 */
package app.buildinfo.guard

import guard.SensitiveClassChecker
import guard.SignatureChecker
import app.host.PageHost
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object SuperGuard {
    private var contextProvider: PageHost? = null
    private var signatureCheck: SignatureChecker? = null
    private var integrityCheck: guard.SensitiveClassChecker? = null

    // 防护开关
    private var enabled = true

    fun init(config: PageHost) {
        contextProvider = config
        signatureCheck = SignatureChecker(config)
        integrityCheck = guard.SensitiveClassChecker(config)

        CoroutineScope(config.scope).launch {
            applyGuard()
        }
    }

    fun getApkFile(): File? {
        contextProvider?.let { config ->
            return try {
                val packageInfo = config.context.packageManager.getApplicationInfo(
                    config.context.packageName, 0
                )
                File(packageInfo.sourceDir)
            } catch (e: Exception) {
                null
            }
        }
        return null
    }

    fun getSignature(): String {
        return signatureCheck?.signatureHash ?: ""
    }

    /** 是否已触发防护（即不再工作） */
    fun isDisabled(): Boolean = !enabled

    // 统一控制防护开关
    private fun applyGuard() {
        // A checker that is still null counts as passing, and the && skips any later check once an
        // earlier one has failed.
        enabled = enabled && (signatureCheck?.check() ?: true)
        enabled = enabled && (integrityCheck?.check() ?: true)
        contextProvider?.setActive(enabled)
    }
}
