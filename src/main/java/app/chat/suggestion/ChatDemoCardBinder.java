/*
 * Binds suggestion example beans to file-style demo cards in an impression-tracked list and turns
 * a tap on a card into a chat message with a file attachment. Each ChatDemoCardItem wraps a bean
 * and its list position and passes all impression state to its own DefaultImpressionItem. The view
 * holder stores the item as the layout model in bind, and sendClickEvent later reads that same
 * model back. A tap first sends an analytics event built from the item's params, then posts a
 * SuggestionClickEvent on the default EventBus for a subscriber to act on.
 */
package app.chat.suggestion;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import chat2.ChatSugExampleBean;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.attachment.ChooseFileInfo;
import app.attachment.UriAttachment;
import app.chat.model.SuggestionClickEvent;
import app.event2.Event;
import app.response.Identifiable;
import chat.databinding.ChatAiSugFileItemBinding;
import chat.message.MultimodalMessage;
import com.pelneren.yingshi.common.util.ViewExtKt;
import org.greenrobot.eventbus.EventBus;
import ids.IdUtils;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import impression.DefaultImpressionItem;
import impression.ImpressionAdapter;
import impression.ImpressionItem;
import impression.ImpressionManager;

import java.util.Map;

/**
 * Besides the constructor, this class supplies only createViewHolder; binding and impression
 * handling come from ImpressionAdapter and the nested view holder.
 */
public final class ChatDemoCardBinder extends ImpressionAdapter<ChatDemoCardBinder.ChatDemoCardItem, ChatDemoCardBinder.ChatDemoCardViewHolder> {

	public ChatDemoCardBinder(@NonNull ImpressionManager impressionManager) {
		super(impressionManager);
		Intrinsics.checkNotNullParameter(impressionManager, "impressionManager");
	}

	@NonNull
	@Override
	public ChatDemoCardViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Passing false keeps the row detached so the list can attach it itself; attaching here as
		// well would add the view to its parent twice.
		ChatAiSugFileItemBinding inflate = ChatAiSugFileItemBinding.inflateWithParent(inflater, parent, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
		return new ChatDemoCardViewHolder(inflate);
	}

	public static final class ChatDemoCardItem implements Identifiable, ImpressionItem {

		@NonNull
		public final ChatSugExampleBean bean;
		public final int position;
		/**
		 * Each item builds its own impression state, so impression flags belong to one card
		 * instance, and a rebuilt item starts with fresh state.
		 */
		public final DefaultImpressionItem impression = new DefaultImpressionItem("chat_recommend_demo_view", null, 2, null);
		@NonNull
		public final String title;
		@NonNull
		public final String imageUrl;

		/**
		 * title is taken from the bean's query and imageUrl from its file name; both are read once
		 * here into final fields.
		 */
		public ChatDemoCardItem(@NonNull ChatSugExampleBean sugExampleBean, int position) {
			Intrinsics.checkNotNullParameter(sugExampleBean, "sugExampleBean");

			this.bean = sugExampleBean;
			this.position = position;
			this.title = sugExampleBean.getQuery();
			this.imageUrl = sugExampleBean.getFileNameAlt();
		}

		@NonNull
		public ChatSugExampleBean getBean() {
			return bean;
		}

		@NonNull
		public String getTitle() {
			return title;
		}

		@NonNull
		public String getImageUrl() {
			return imageUrl;
		}

		public final int getPosition() {
			return position;
		}

		@NonNull
		@Override
		public String getEventName() {
			return impression.getEventName();
		}

		@NonNull
		@Override
		public Map<String, Object> getParams() {
			// Builds a new map on every call with fixed bot_id and chat_id values, the bean's
			// example id and the demo type, but no list position. sendClickEvent sends this same
			// map with the click event.
			return MapsKt.mapOf(TuplesKt.to("bot_id", "1"), TuplesKt.to("chat_id", "0"),
					TuplesKt.to("chat_recommend_demo_id", bean.getExampleIdAlt()), TuplesKt.to("recommend_demo_type", "start_chat"));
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
			// hashCode is not overridden here, so the fallback passed to toLongOrDefault is the
			// identity hash, and two items built from the same bean can get different ids.
			return IdUtils.toLongOrDefault(bean.getExampleIdAlt(), hashCode());
		}
	}

	public static final class ChatDemoCardViewHolder extends ImpressionAdapter.ImpressionViewHolder<ChatDemoCardItem> {

		@NonNull
		public final ChatAiSugFileItemBinding binding;

		public ChatDemoCardViewHolder(@NonNull ChatAiSugFileItemBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");

			this.binding = binding;
			// Registers this holder with the layout as its handler, so layout expressions can
			// reach its public methods such as sendClickEvent.
			binding.setHandler(this);
			View itemView = this.itemView;
			Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
			// The activity found from itemView becomes the binding's lifecycle owner, so the
			// binding follows that activity's lifecycle rather than the row's.
			binding.setLifecycleOwner(ViewExtKt.findActivity(itemView));
		}

		@Override
		public void bind(@NonNull ChatDemoCardItem item) {
			Intrinsics.checkNotNullParameter(item, "item");
			// The base holder receives the item before the layout model is set.
			// executePendingBindings then applies the model at once instead of on the next frame,
			// so a recycled row does not briefly show the previous card.
			super.bind(item);
			this.binding.setModel(item);
			this.binding.executePendingBindings();
		}

		@NonNull
		public final ChatAiSugFileItemBinding getBinding() {
			return binding;
		}

		public final void sendClickEvent() {
			// The model set in bind is the only source of the tapped item; if it is null, the
			// holder has never been bound and the tap is ignored.
			ChatDemoCardItem item = this.binding.getModel();
			if (item == null) {
				return;
			}

			new Event("chat_recommend_demo_click", item.getParams()).send();
			// The bean's file name and file type go into a ChooseFileInfo; the other constructor
			// arguments are fixed values.
			UriAttachment attachment = new UriAttachment(Uri.parse(""), new ChooseFileInfo(item.getBean().getFileNameAlt(), 200L, item.getBean().getFileTypeAlt(), null, 0, 0, null, 120, null));
			// The bean's file id is stored as the attachment title, so it travels with the
			// attachment in the message.
			attachment.setTitle(item.getBean().getFileIdAlt());
			// The message carries the query, a one-element attachment list and the bean, tagged
			// start_chat_demo. Posting returns nothing to the holder, and what happens next
			// depends on the bus subscriber.
			EventBus.getDefault().post(new SuggestionClickEvent("1", new MultimodalMessage(item.getBean().getQuery(),
					CollectionsKt.listOf(attachment), item.getBean(), "start_chat_demo", null, 16, null)));
		}

	}
}
