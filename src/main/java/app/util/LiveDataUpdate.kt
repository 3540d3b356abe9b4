package app.util

import androidx.lifecycle.MutableLiveData

/**
 * Changes the held value in place (e.g. `pendingFiles.updateSelf { clear() }`) and sets it again,
 * so observers see the change. Nothing happens while the LiveData holds no value.
 */
fun <T : Any> MutableLiveData<T>.updateSelf(block: T.() -> Unit) {
    val current = value ?: return
    current.block()
    value = current
}
