/*
 * Binds text suggestion beans to list rows, picks a per-type icon, and decides by suggestion type
 * what a tap does. Each ChatSugTextItem wraps a bean and its position and passes impression state
 * to its own DefaultImpressionItem. bind stores the item in the layout's clickListener variable,
 * and sendClickEvent reads it back from there. A tap always sends an analytics event first,
 * provided the holder has been bound. H5 suggestions are then opened through the Router, LINK and
 * TEXT suggestions post a TextMessage on the default EventBus, and VOICE ends there.
 */
package app.chat.suggestion;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import chat2.ChatSugExampleBean;
import chat2.ChatSugType;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.chat.model.SuggestionClickEvent;
import app.event2.Event;
import app.response.Identifiable;
import app.router.Router;
import app.util.seq.ServiceLocator;
import chat.databinding.AiSuggestionTextItemBinding;
import chat.message.TextMessage;
import com.pelneren.yingshi.business.chat.impl.R;
import com.pelneren.yingshi.common.util.ResKt;
import com.pelneren.yingshi.common.util.ViewExtKt;
import org.greenrobot.eventbus.EventBus;
import ids.IdUtils;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import impression.DefaultImpressionItem;
import impression.ImpressionAdapter;
import impression.ImpressionItem;
import impression.ImpressionManager;

import java.util.Map;

/**
 * Only createViewHolder is defined besides the constructor; item binding comes from the nested
 * view holder.
 */
public final class ChatSugTextBinder extends ImpressionAdapter<ChatSugTextBinder.ChatSugTextItem, ChatSugTextBinder.ChatSugTextViewHolder> {

	public ChatSugTextBinder(@NonNull ImpressionManager impressionManager) {
		super(impressionManager);
		Intrinsics.checkNotNullParameter(impressionManager, "impressionManager");
	}

	@NonNull
	@Override
	public ChatSugTextViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		Intrinsics.checkNotNullParameter(parent, "parent");
		// false keeps the row detached so the list can attach it; attaching here as well would add
		// it to the parent twice.
		AiSuggestionTextItemBinding inflate = AiSuggestionTextItemBinding.inflateWithParent(inflater, parent, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
		return new ChatSugTextViewHolder(inflate);
	}

	public static final class ChatSugTextItem implements Identifiable, ImpressionItem {

		@NonNull
		public final ChatSugExampleBean bean;
		public final int position;
		/**
		 * Impression state is per item instance, so recreating items resets whether a row counts
		 * as impressed.
		 */
		public final DefaultImpressionItem impression = new DefaultImpressionItem("chat_recommend_demo_view", null, 2, null);
		@NonNull
		public final String title;
		@NonNull
		public final String text;

		public ChatSugTextItem(@NonNull ChatSugExampleBean sugExampleBean, int position) {
			Intrinsics.checkNotNullParameter(sugExampleBean, "sugExampleBean");

			this.bean = sugExampleBean;
			this.position = position;
			// title is the bean's text, while a tap sends the bean's query, so the label shown and
			// the message sent can differ.
			this.title = sugExampleBean.getText();
			// H5 suggestions do not show their link as text
			this.text = sugExampleBean.getTypeEnum() == ChatSugType.H5 ? "" : sugExampleBean.getLinkAlt();
		}

		@NonNull
		public ChatSugExampleBean getBean() {
			return bean;
		}

		@NonNull
		public String getText() {
			return text;
		}

		@NonNull
		public String getTitle() {
			return title;
		}

		@NonNull
		@Override
		public String getEventName() {
			return impression.getEventName();
		}

		@Nullable
		public final Drawable getIcon() {
			// Only LINK and VOICE get an icon. H5, TEXT and any other type return null, which
			// leaves the row without an icon.
			switch (bean.getTypeEnum()) {
				case H5:
					return null;
				case LINK:
					return ResKt.getDrawableFromApp(R.drawable.chat_sug_link_icon);
				case TEXT:
					return null;
				case VOICE:
					// A missing drawable yields null instead of an untinted icon; a drawable that
					// is found is tinted with col_text00 before it is returned.
					Drawable drawable = ResKt.getDrawableFromApp(R.drawable.common_tool_telephone);
					if (drawable == null) {
						return null;
					}
					drawable.setTint(ResKt.getColorFromApp(R.color.col_text00));
					return drawable;
				default:
					return null;
			}
		}

		public final int getPosition() {
			return position;
		}

		@NonNull
		@Override
		public Map<String, Object> getParams() {
			// Unlike the demo cards, this map has no bot_id and no position: just chat_id "0", the
			// example id and the demo type. It is rebuilt on each call.
			return MapsKt.mapOf(TuplesKt.to("chat_id", "0"), TuplesKt.to("chat_recommend_demo_id", bean.getExampleIdAlt()),
					TuplesKt.to("recommend_demo_type", "start_chat"));
		}

		@Override
		public boolean canImpress() {
			return impression.canImpress();
		}

		@Override
		public boolean isImpressed() {
			return impression.isImpressed();
		}

		@Override
		public boolean isPaused() {
			return impression.isPaused();
		}

		@Override
		public long getStartTimeMs() {
			return impression.getStartTimeMs();
		}

		@Override
		public void onImpressed() {
			impression.onImpressed();
		}

		@Override
		public void setImpressed(boolean z) {
			impression.setImpressed(z);
		}

		@Override
		public void setPaused(boolean z) {
			impression.setPaused(z);
		}

		@Override
		public long getId() {
			// hashCode is not overridden, so the fallback is the identity hash, and two items for
			// the same bean may get different ids.
			return IdUtils.toLongOrDefault(bean.getExampleIdAlt(), hashCode());
		}
	}

	@SourceDebugExtension("SMAP\nSugTextItemBinder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 SugTextItemBinder.kt\ncom/pelneren/yingshi/business/chat/impl/ui/list/adapter/binder/SugTextItemBinder$ViewHolder\n+ 2 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,118:1\n25#2:119\n*S KotlinDebug\n*F\n+ 1 SugTextItemBinder.kt\ncom/pelneren/yingshi/business/chat/impl/ui/list/adapter/binder/SugTextItemBinder$ViewHolder\n*L\n108#1:119\n*E\n")
	public static final class ChatSugTextViewHolder extends ImpressionAdapter.ImpressionViewHolder<ChatSugTextItem> {

		@NonNull
		public final AiSuggestionTextItemBinding binding;

		public ChatSugTextViewHolder(@NonNull AiSuggestionTextItemBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");

			this.binding = binding;
			// The holder is exposed to the layout as actionListener so layout expressions can
			// reach sendClickEvent.
			binding.setActionListener(this);
			View itemView = this.itemView;
			Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
			// The binding's lifecycle is tied to the activity that contains itemView.
			binding.setLifecycleOwner(ViewExtKt.findActivity(itemView));
		}

		@Override
		public void bind(@NonNull ChatSugTextItem item) {
			Intrinsics.checkNotNullParameter(item, "item");
			// The base holder gets the item first. The item itself is the layout's clickListener
			// variable, and executePendingBindings applies it immediately so a recycled row shows
			// the new text.
			super.bind(item);
			this.binding.setClickListener(item);
			this.binding.executePendingBindings();
		}

		@NonNull
		public final AiSuggestionTextItemBinding getBinding() {
			return binding;
		}

        public final void sendClickEvent() {
            // The item set in bind is read back here; an unbound holder returns null, and the tap
            // is ignored before any event is sent.
            ChatSugTextItem item = binding.getClickListener();
            if (item == null) {
                return;
            }

            new Event("chat_recommend_demo_click", item.getParams()).send();
            // The analytics event above is sent for every type; this switch only decides what
            // follows. A LINK tap, for example, posts the query as chat text and does not open the
            // link.
            switch (item.getBean().getTypeEnum()) {
                case H5: {
                    // An H5 bean with an empty link produces only the analytics event. Otherwise
                    // the link is opened as a schema through the Router from ServiceLocator, using
                    // the row's context.
                    if (item.getBean().getLinkAlt().length() > 0) {
                        ServiceLocator.get(Router.class).openSchema(this.itemView.getContext(), item.getBean().getLinkAlt());
                        return;
                    }
                    return;
                }
                case LINK:
                case TEXT:
                    // LINK and TEXT post the query as a TextMessage tagged start_chat_demo,
                    // carrying the bean. Control then falls through to the shared return.
                    EventBus.getDefault().post(new SuggestionClickEvent("1", new TextMessage(item.getBean().getQuery(), "start_chat_demo", item.getBean(), null, 8, null)));
                    /* fall through */
                case VOICE:
                // VOICE and any unhandled type stop after the analytics event; no message is
                // posted.
                default:
                    return;
            }
        }

	}
}
