/*
 * Supplies a ViewModelProvider.Factory on demand, resolving the lazy owner at call time and
 * preferring its default factory over the fragment's.
 */
package remote.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    // Prefer the owner's default factory, fall back to the fragment's.
    override operator fun invoke(): ViewModelProvider.Factory {
        // Owners that do not implement HasDefaultViewModelProviderFactory, such as a plain
        // ViewModelStoreOwner, go straight to the fragment's factory.
        val hasDefault: HasDefaultViewModelProviderFactory? = owner.value as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory = hasDefault?.defaultViewModelProviderFactory
        if (defaultViewModelProviderFactory != null) {
            return defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
