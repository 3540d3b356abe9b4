/*
 * Shows an AI suggestion message as one chat list item. The binder creates a ViewHolder for each
 * row and passes binding on to it. Item wraps a ChatSugBean: it exposes the speech and tip text
 * and turns each example entry into a nested row model chosen by its type. The ViewHolder owns a
 * MultiTypeAdapter that registers three nested row binders, all sharing the impression manager.
 * When the bean's selected flag is set, the ViewHolder clears the flag and plays a staggered
 * fade-and-slide entrance just before the next draw.
 */
package app.chat.suggestion

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.PathInterpolator
import androidx.core.view.children
import app.util.DisplayUtil
import app.util.IdUtils
import app.util.PreDrawUtils
import chat.databinding.ChatAiSugItemBinding
import chat.message.MessageKind
import chat2.ChatSugBean
import chat2.ChatSugType
import com.drakeet.multitype.MultiTypeAdapter
import com.pelneren.yingshi.common.util.findActivity
import impression.ImpressionManager
import multitype.BaseViewHolder
import multitype.ScopedItemBinder

class AiMessageSugBinder(private val impressionManager: ImpressionManager) :
    ScopedItemBinder<AiMessageSugBinder.Item, AiMessageSugBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) = ViewHolder(
        impressionManager,
        ChatAiSugItemBinding.inflate(inflater, parent, false)
    )

    override fun bind(holder: ViewHolder, item: Item) {
        holder.bindItem(item)
    }

    class Item(val sugBean: ChatSugBean) : MessageKind {
        /**
         * The id mixes the bean id with this Item's hashCode, so it depends on the wrapper as well
         * as on the bean.
         */
        override val id: Long
            get() = IdUtils.combineId(sugBean.idValue, hashCode())

        val content = sugBean.speechValue
        val desc = sugBean.sugTipValue
        /**
         * Each example keeps its list position as the index passed to its row model.
         */
        val items = sugBean.sugExampleListValue.mapIndexed { index, chatSugExampleBean ->
            when (chatSugExampleBean.typeEnum) {
                // Five types share the plain text row; FILE and IMAGE get their own card and image
                // rows.
                ChatSugType.TEXT, ChatSugType.FLOATING_BALL_GUIDE, ChatSugType.LINK, ChatSugType.VOICE, ChatSugType.H5 -> {
                    ChatSugTextBinder.ChatSugTextItem(chatSugExampleBean, index)
                }

                ChatSugType.FILE -> {
                    ChatDemoCardBinder.ChatDemoCardItem(chatSugExampleBean, index)
                }

                ChatSugType.IMAGE -> {
                    ChatDemoImageBinder.ChatDemoImageItem(chatSugExampleBean, index)
                }

                else -> Unit
            }
        }
    }

    class ViewHolder(
        private val impressionManager: ImpressionManager,
        val binding: ChatAiSugItemBinding
    ) :
        BaseViewHolder<Item>(binding.root) {

        val adapter = MultiTypeAdapter()

        /**
         * The row binders are registered here, before any bind, so the adapter can resolve every
         * row model built in Item.
         */
        init {
            adapter.register(
                ChatSugTextBinder.ChatSugTextItem::class.java,
                ChatSugTextBinder(impressionManager)
            )
            adapter.register(
                ChatDemoCardBinder.ChatDemoCardItem::class.java,
                ChatDemoCardBinder(impressionManager)
            )
            adapter.register(
                ChatDemoImageBinder.ChatDemoImageItem::class.java,
                ChatDemoImageBinder(impressionManager)
            )

            binding.setItemHandler(this)
            // The activity is looked up from the item view's context when the holder is created,
            // not on each bind.
            binding.activity = itemView.findActivity()
        }

        override fun bindItem(item: Item) {
            super.bindItem(item)

            binding.setHeaderHandler(item)
            // Flushing bindings now means the views already hold the new content before the
            // pre-draw animation below measures and moves them.
            binding.executePendingBindings()

            // Play the enter animation only once, then clear the flag
            if (item.sugBean.selected) {
                // The flag lives on the bean, so a later rebind of the same bean does not replay
                // the entrance.
                item.sugBean.selected = false

                PreDrawUtils.doOnPreDraw(binding.root) {
                    val set = mutableListOf<Animator>()

                    // The header views start together at 160 ms; the content slides up 10 dp and
                    // the description 24 dp.
                    set += createEnterAnimator(
                        binding.contentTv,
                        DisplayUtil.dpIntToPx(10)
                    ).apply {
                        startDelay = 160L
                    }
                    set += createEnterAnimator(
                        binding.descTv,
                        DisplayUtil.dpIntToPx(24)
                    ).apply {
                        startDelay = 160L
                    }

                    // The children are staggered by 10 ms: the first starts at 170 ms, the second
                    // at 180 ms and the third at 190 ms, each running 60 ms.
                    var i = 170L
                    binding.suggestionList.children.forEach {
                        set += createEnterAnimator(it).apply {
                            startDelay = i
                        }

                        i += 10L
                    }

                    AnimatorSet().apply {
                        playTogether(set)
                    }.start()

                    false
                }
            }
        }

        private fun createEnterAnimator(
            view: View,
            distance: Float = DisplayUtil.dpIntToPx(16)
        ): AnimatorSet {
            // The start state is set right away, so the view stays hidden and offset during its
            // start delay.
            view.alpha = 0f

            val animAlpha = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = 60L
                addUpdateListener {
                    view.alpha = it.animatedValue as Float
                }
            }

            view.translationY = distance

            val animTrans = ValueAnimator.ofFloat(distance, 0f).apply {
                duration = 60L
                addUpdateListener {
                    view.translationY = it.animatedValue as Float
                }
            }

            return AnimatorSet().apply {
                // This ease-in curve, set on the AnimatorSet, applies to both the fade and the
                // slide.
                interpolator = PathInterpolator(0.42f, 0f, 1f, 1f)
                playTogether(
                    animAlpha,
                    animTrans
                )
            }
        }
    }
}
