package home.expert

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.context.AppContext
import app.dradavia.repository.PermissionManager
import app.home3.HomeFragment
import kotlinx.coroutines.launch
import response.isSuccess
import util.updateValue

class ExpertModel : ExpertViewModel {

    private lateinit var vm: HomeFragment.HomeViewModel

    override val experts: MutableLiveData<List<ExpertBinder.ExpertItem>> =
        MutableLiveData<List<ExpertBinder.ExpertItem>>()

    override val loading: MutableLiveData<Boolean> =
        MutableLiveData<Boolean>(false)

    /**
     * Logged-out users get an empty list and no request is made. A failed response leaves the
     * previous list unchanged.
     */
    override fun refreshExperts() {
        if (!AppContext.current().isLoggedIn()) {
            experts.updateValue(emptyList())
            return
        }
        // observeState must have run first; until then vm is uninitialized and this throws.
        vm.viewModelScope.launch {
            val bean = PermissionManager.listUserPinnedExperts()
            if (isSuccess(bean?.baseResp())) {
                experts.r(
                    bean?.expertList()
                        ?.map { ExpertBinder.ExpertItem(it) }
                        ?.toMutableList()
                        // A trailing guide entry is appended only when there are experts
                        ?.apply { if (isNotEmpty()) add(ExpertBinder.ExpertItem(null, true)) }
                )
            }
        }
    }

    override fun HomeFragment.HomeViewModel.observeState() {
        vm = this
    }
}
