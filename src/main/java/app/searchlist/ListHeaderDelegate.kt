/*
 * Shows a titled header row in a MultiType list: ListHeader carries the title, onCreateViewHolder
 * inflates the date item layout as a TextView, and onBindViewHolder writes the title into it.
 */
package app.searchlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.response.Identifiable
import com.drakeet.multitype.ItemViewBinder
import com.pelneren.yingshi.business.chat.impl.R

/** The date header (Today, Yesterday, Earlier) above a group of the recent sessions. */
class ListHeaderDelegate : ItemViewBinder<ListHeaderDelegate.ListHeader, ListHeaderDelegate.ViewHolder>() {

    class ListHeader(val title: String) : Identifiable {
        /**
         * The id is the title's hash code, so two headers with equal titles get equal ids.
         */
        override fun getId(): Long = title.hashCode().toLong()
    }

    class ViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    /**
     * The layout's root must itself be a TextView, or this cast throws ClassCastException.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.chat_search_session_date_item, parent, false) as TextView)

    override fun onBindViewHolder(holder: ViewHolder, item: ListHeader) {
        holder.textView.text = item.title
    }
}
