/*
 * Supplies CreationExtras on demand as a function object, first consulting an optional producer
 * and then a lazily resolved ViewModelStoreOwner.
 */
package remote.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    // Explicit extras first, then the owner's defaults, else empty extras.
    override operator fun invoke(): CreationExtras {
        val it = extrasProducer?.invoke()
        if (it != null) {
            return it
        }
        // Reading owner.value here initializes the lazy owner only when the producer is absent or
        // returns null; owners that do not provide default extras fall through to empty.
        val hasDefault: HasDefaultViewModelProviderFactory? = owner.value as? HasDefaultViewModelProviderFactory
        val extras = hasDefault?.defaultViewModelCreationExtras
        if (extras == null) {
            return CreationExtras.Empty
        }
        return extras
    }
}
