/*
 * Deletes one session by id on the IO dispatcher. Then, on the main dispatcher, it either
 * refreshes the view model's list or shows a network-error toast.
 */
package remote.ui

import toast.ToastUtil
import remote.ui.RcSessionFragment.RcSessionViewModel
import app.remote.api.RemoteService
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.remote.impl.R
import com.pelneren.yingshi.common.util.getStringWithArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 删除单个会话，成功后刷新列表
 */
internal class DeleteSessionItem(
    private val sessionId: String,
    private val viewModel: RcSessionViewModel,
) {
    suspend operator fun invoke() {
        // A thrown exception becomes null and then false, so a failed call shows the toast instead
        // of crashing.
        val success = runCatching {
            withContext(Dispatchers.IO) {
                ServiceLocator.get(RemoteService::class.java).deleteRcSession(sessionId)
            }
        }.getOrNull() ?: false
        withContext(Dispatchers.Main.immediate) {
            if (success) {
                viewModel.refresh(false)
            } else {
                ToastUtil.show(getStringWithArgs(R.string.toast_network_error))
            }
        }
    }
}
