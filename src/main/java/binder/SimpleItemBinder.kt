package binder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.response.Identifiable
import com.drakeet.multitype.ItemViewBinder

/**
 * A list row binder made of a layout and two lambdas: [onCreate] runs once per new row (set up
 * its binding and listeners), [onBind] each time the row shows an item (with the payloads of a
 * partial update, or null for a full bind).
 */
class SimpleItemBinder<T : Any>(
    @LayoutRes private val layoutId: Int,
    private val onCreate: BindingViewHolder.() -> Unit,
    private val onBind: BindingViewHolder.(T, List<Any>?) -> Unit,
) : ItemViewBinder<T, BindingViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BindingViewHolder =
        BindingViewHolder(inflater.inflate(layoutId, parent, false)).apply(onCreate)

    override fun onBindViewHolder(holder: BindingViewHolder, item: T) = holder.onBind(item, null)

    override fun onBindViewHolder(holder: BindingViewHolder, item: T, payloads: List<Any>) =
        holder.onBind(item, payloads.ifEmpty { null })

    override fun getItemId(item: T): Long = (item as? Identifiable)?.id ?: item.hashCode().toLong()
}
