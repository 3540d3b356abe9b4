package binder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list row holder that keeps the row's view binding, set when the row is created. */
class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: ViewBinding? = null
}
