package app.searchlist

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.model.SessionInfo
import app.response.Identifiable
import com.drakeet.multitype.ItemViewBinder
import com.pelneren.yingshi.business.chat.impl.R

/**
 * A session row of the session search list: the title with every match of the keyword in bold.
 * A tap hands the keyword and the session to [onClick]; a long press hands the holder to
 * [onLongPress] (the session menu).
 */
class SessionItemDelegate(
    private val onClick: (String, SessionInfo) -> Unit,
    private val onLongPress: (ViewHolder) -> Unit,
) : ItemViewBinder<SessionItemDelegate.SessionItem, SessionItemDelegate.ViewHolder>() {

    /** One session of the list; [model] holds it so a rename or pin can write the new one back. */
    class SessionItem(session: SessionInfo, val keyword: String) : Identifiable {
        val model = MutableLiveData(session)

        override fun getId(): Long = model.value?.sessionId?.hashCode()?.toLong() ?: 0L
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var item: SessionItem? = null
        private val titleTv = itemView.findViewById<View>(R.id.titleTv) as TextView

        /** Draws the item's current session. */
        fun refresh() {
            val item = item ?: return
            titleTv.text = highlight(item.model.value?.title.orEmpty(), item.keyword)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.chat_search_session_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: SessionItem) {
        holder.item = item
        holder.refresh()
        holder.itemView.setOnClickListener { item.model.value?.let { onClick(item.keyword, it) } }
        holder.itemView.setOnLongClickListener {
            onLongPress(holder)
            true
        }
    }

    companion object {
        /** [text] with each case-insensitive match of [keyword] in bold; a blank keyword marks nothing. */
        fun highlight(text: String, keyword: String): CharSequence {
            if (keyword.isBlank()) return text
            val spannable = SpannableString(text)
            var from = text.indexOf(keyword, 0, ignoreCase = true)
            while (from >= 0) {
                spannable.setSpan(StyleSpan(Typeface.BOLD), from, from + keyword.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                from = text.indexOf(keyword, from + keyword.length, ignoreCase = true)
            }
            return spannable
        }
    }
}
