package app.paging

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

/**
 * A LoadViewModel whose first load is tracked: isLoading is true until refreshFinished is set, and
 * loadState holds the state of the last load.
 */
open class LoadStateViewModel : LoadViewModel() {
    val loadState = MutableLiveData(LoadState())

    val refreshFinished = MutableLiveData(false)

    val isLoading: LiveData<Boolean> = refreshFinished.map { finished -> finished != true }
}
