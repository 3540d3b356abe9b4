/*
 * Calls RcBindingManager.unbind and shows a network-retry toast only when the returned result
 * reports failure.
 */
package remote.ui

import binding.RcBindingManager
import com.pelneren.yingshi.business.remote.impl.R
import toast.ToastUtil

private suspend fun disconnectDialogCoroutine() {
    val unbindResult = RcBindingManager.unbind()
    if (unbindResult.isFailure) {
        ToastUtil.show(R.string.network_error_retry)
    }
}
