/*
 * Supplies the home screen's pinned-expert list as LiveData. observeState must run before
 * refreshExperts for logged-in users, because refreshing launches in the viewModelScope of the
 * stored HomeFragment.ViewModel.
 */
package home.expert

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.context.AppContext
import app.dradavia.repository.PermissionManager
import app.home.HomeExpertViewModel
import app.home3.HomeFragment
import kotlinx.coroutines.launch
import app.chat.model3.BaseResponseKt.isSuccess
import app.util.setValueSafely

class ExpertModel : HomeExpertViewModel {

    private lateinit var vm: HomeFragment.ViewModel

    override val experts: MutableLiveData<List<ExpertBinder.ExpertItem>> =
        MutableLiveData<List<ExpertBinder.ExpertItem>>()

    override val loading3: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(false)

    override fun refreshExperts() {
        // Logged-out users get an empty list at once, with no request.
        if (!AppContext.instance.isLoggedIn()) {
            experts.setValueSafely(emptyList())
            return
        }
        vm.viewModelScope.launch {
            val bean = PermissionManager.listUserPinnedExperts()
            // If isSuccess rejects the response, the list keeps its old value. On success two
            // experts, for example, yield three items with the guide last.
            if (isSuccess(bean?.baseResp)) {
                experts.setValueSafely(
                    bean?.expertItems
                        ?.map { ExpertBinder.ExpertItem(it, false) }
                        ?.toMutableList()
                        // A trailing guide entry is appended only when there are experts
                        ?.apply { if (isNotEmpty()) add(ExpertBinder.ExpertItem(null, true)) }
                )
            }
        }
    }

    override fun observeState(viewModel: HomeFragment.ViewModel) {
        vm = viewModel
    }
}
