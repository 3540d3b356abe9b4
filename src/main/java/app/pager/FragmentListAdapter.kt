package app.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/** A ViewPager2 adapter with one page per item of [items]; [factory] makes each page's fragment. */
open class FragmentListAdapter<T>(
    fragment: Fragment,
    private val items: List<T>,
    private val factory: ItemFragmentFactory<T>,
) : FragmentStateAdapter(fragment) {

    /** Makes the fragment that shows one item. */
    abstract class ItemFragmentFactory<T> {
        abstract fun createFragment(item: T): Fragment
    }

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment = factory.createFragment(items[position])
}
