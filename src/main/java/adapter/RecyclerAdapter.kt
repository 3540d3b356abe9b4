package adapter

import com.drakeet.multitype.MultiTypeAdapter
import com.drakeet.multitype.MutableTypes
import com.drakeet.multitype.Types

/**
 * The app's list adapter: a MultiType adapter whose items the data-binding adapters replace
 * through [list].
 */
open class RecyclerAdapter @JvmOverloads constructor(
    items: List<Any> = emptyList(),
    initialCapacity: Int = 0,
    types: Types = MutableTypes(initialCapacity)
) : MultiTypeAdapter(items, initialCapacity, types) {

    var list: List<Any>
        get() = items
        set(value) {
            items = value
        }
}
