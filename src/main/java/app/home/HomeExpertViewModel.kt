package app.home

import androidx.lifecycle.MutableLiveData
import app.home3.HomeFragment
import home.expert.ExpertBinder

/**
 * The home view model's expert bar state, implemented by [home.expert.ExpertModel]: the pinned
 * experts, a loading flag and their refresh. [observeState] must run before [refreshExperts].
 */
interface HomeExpertViewModel {
    val experts: MutableLiveData<List<ExpertBinder.ExpertItem>>

    val loading3: MutableLiveData<Boolean>

    fun refreshExperts()

    fun observeState(viewModel: HomeFragment.ViewModel)
}
