/*
 * Shows a bottom sheet with a titled list of text options and hands the tapped option back to the
 * caller. The companion show() builds a fresh instance, stores the title, options and callback in
 * plain fields, then adds the dialog to the fragment's child fragment manager. onViewCreated later
 * reads those fields to fill in the title and build the list adapter. Tapping a row runs the
 * callback and then dismisses, while the header icon only dismisses.
 */
package app.chat.bridge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.dialog.BaseBottomSheetDialogFragment
import chat.databinding.TextOptionPickerBinding
import com.pelneren.yingshi.business.chat.impl.R as ChatResources

class RcTextOptionPickerDialog : BaseBottomSheetDialogFragment() {

    /**
     * One row of the list. value falls back to id when it is not given, and secondaryValue stays
     * null unless set. This dialog never reads value or secondaryValue, so callers can carry their
     * own data through the pick.
     */
    data class Option(
        val id: String,
        val title: String,
        val subtitle: String = "",
        val selected: Boolean = false,
        val value: String = id,
        val secondaryValue: String? = null,
    )

    /**
     * These are set only by show() before the fragment is shown. onViewCreated reads them once, so
     * changing them afterwards does not update the visible sheet.
     */
    private var title: String = ""
    private var options: List<Option> = emptyList()
    private var onSelected: ((Option) -> Unit)? = null

    override fun getLayoutResId(): Int = ChatResources.layout.chat_rc_text_option_picker

    override fun getThemeResId(): Int = ChatResources.style.CommonDialog_Bottom_NoFloat

    override fun getViewBinding(): TextOptionPickerBinding? = super.getViewBinding() as? TextOptionPickerBinding

    override fun createBinding(view: View): ViewBinding = TextOptionPickerBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding the view stays empty and no click handlers are attached.
        val binding = getViewBinding() ?: return
        binding.titleTv.text = title
        binding.optionIconIv.setOnClickListener { dismiss() }
        binding.optionRv.layoutManager = LinearLayoutManager(binding.optionRv.context)
        // The callback runs before dismiss(), so the caller gets the choice while the dialog is
        // still attached. When onSelected is null, a tap only closes the sheet.
        binding.optionRv.adapter = OptionAdapter(options) { option ->
            onSelected?.invoke(option)
            dismiss()
        }
    }

    private class OptionAdapter(
        private val options: List<Option>,
        private val onClick: (Option) -> Unit,
    ) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {

        override fun getItemCount(): Int = options.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(ChatResources.layout.chat_rc_text_option_item, parent, false)
            return OptionViewHolder(view)
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            val option = options[position]
            holder.titleView.text = option.title
            holder.subtitleView.text = option.subtitle
            // A blank subtitle (empty or only whitespace) sets the view to GONE, so the row
            // collapses to the title alone.
            holder.subtitleView.isVisible = option.subtitle.isNotBlank()
            // isInvisible keeps the check mark's space on unselected rows, so the text has the
            // same width on selected and unselected rows.
            holder.selectedView.isInvisible = !option.selected
            // "new-worktree" 选项显示文件夹图标，其余显示桌面图标
            holder.iconView.setImageResource(
                if (option.id == "new-worktree") {
                    ChatResources.drawable.uikit_folder_20_ic
                } else {
                    ChatResources.drawable.uikit_desktop_20_ic
                }
            )
            // The listener captures this position's option and is replaced on every bind, so a
            // recycled holder never reports an older option.
            holder.itemView.setOnClickListener {
                onClick(option)
            }
        }

        /**
         * Looks up the four row views once when the holder is created, so each bind only sets
         * values.
         */
        class OptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val iconView: ImageView = itemView.findViewById(ChatResources.id.optionIconIv)
            val titleView: TextView = itemView.findViewById(ChatResources.id.optionTitleTv)
            val subtitleView: TextView = itemView.findViewById(ChatResources.id.optionSubtitleTv)
            val selectedView: ImageView = itemView.findViewById(ChatResources.id.optionSelectedIv)
        }
    }

    companion object {
        private const val TAG = "RcTextOptionPickerDialog"

        /**
         * Creates a new dialog on every call, so two quick calls add two sheets under the same
         * tag.
         */
        fun show(
            fragment: ChatXFragment,
            title: String,
            options: List<Option>,
            onSelected: (Option) -> Unit,
        ) {
            RcTextOptionPickerDialog().apply {
                this.title = title
                this.options = options
                this.onSelected = onSelected
            }.show(fragment.childFragmentManager, TAG)
        }
    }
}
