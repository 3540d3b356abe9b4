/*
 * Wraps an owner-producing function and calls it afresh on every invocation, without caching.
 */
package remote.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val provider: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return provider()
    }
}
