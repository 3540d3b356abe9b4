package app.pager.list

import androidx.recyclerview.widget.RecyclerView
import com.pelneren.yingshi.common.bean.Unique

/** Pager adapter over a plain list of [Unique] pages, replaced as a whole by data binding. */
abstract class ListPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: MutableList<Unique> = mutableListOf()

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long = list[position].uniqueId.hashCode().toLong()
}
