/*
 * Wraps one Fragment as a function returning that same instance each call.
 */
package remote.ui

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override operator fun invoke(): Fragment = fragment
}
