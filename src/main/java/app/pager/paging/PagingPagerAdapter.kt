package app.pager.paging

import androidx.recyclerview.widget.RecyclerView
import app.response.Identifiable

/** Pager adapter over paged data: data binding inserts pages at either end or replaces them. */
abstract class PagingPagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: MutableList<Identifiable> = mutableListOf()

    override fun getItemCount(): Int = list.size
}
