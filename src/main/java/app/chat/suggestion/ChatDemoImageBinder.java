/*
 * Binds suggestion example beans to image demo cards in an impression-tracked list and turns a tap
 * on a card into a chat message that carries the image as a media item. Each ChatDemoImageItem
 * wraps a bean and its list position and passes impression state to its own DefaultImpressionItem.
 * bind stores the item as the layout's aiSugItem, and sendClickEvent reads it back from there. A
 * tap first sends an analytics event with the item's params, then posts a SuggestionClickEvent on
 * the default EventBus.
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
import app.attachment.MediaItem;
import app.chat.model.SuggestionClickEvent;
import app.event2.Event;
import app.response.Identifiable;
import chat.databinding.ChatAiSugImageItemBinding;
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
 * Apart from the constructor, only view holder creation is defined here; binding and impression
 * tracking live in ImpressionAdapter and the nested holder.
 */
public final class ChatDemoImageBinder extends ImpressionAdapter<ChatDemoImageBinder.ChatDemoImageItem, ChatDemoImageBinder.ChatDemoImageViewHolder> {

	public ChatDemoImageBinder(@NonNull ImpressionManager impressionManager) {
		super(impressionManager);
		Intrinsics.checkNotNullParameter(impressionManager, "impressionManager");
	}

	@NonNull
	@Override
	public ChatDemoImageViewHolder createViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		Intrinsics.checkNotNullParameter(parent, "parent");
		// false leaves attaching the row view to the list; attaching here as well would insert it
		// into the parent twice.
		ChatAiSugImageItemBinding inflate = ChatAiSugImageItemBinding.inflateWithParent(inflater, parent, false);
		Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
		return new ChatDemoImageViewHolder(inflate);
	}

	public static final class ChatDemoImageItem implements Identifiable, ImpressionItem {

		@NonNull
		public final ChatSugExampleBean bean;
		public final int position;
		/**
		 * Each item owns a separate impression record, so impression and pause flags are never
		 * shared between cards, even for the same bean.
		 */
		public final DefaultImpressionItem impression = new DefaultImpressionItem("chat_recommend_demo_view", null, 2, null);
		@NonNull
		public final String imageUrl;
		@NonNull
		public final String title;

		/**
		 * imageUrl comes from the bean's image field, not its file name. That URL is both what the
		 * card shows and what the click turns into a Uri.
		 */
		public ChatDemoImageItem(@NonNull ChatSugExampleBean sugExampleBean, int position) {
			Intrinsics.checkNotNullParameter(sugExampleBean, "sugExampleBean");

			this.bean = sugExampleBean;
			this.position = position;
			this.imageUrl = sugExampleBean.getImgAlt();
			this.title = sugExampleBean.getQuery();
		}

		@NonNull
		public ChatSugExampleBean getBean() {
			return bean;
		}

		@NonNull
		public String getImageUrl() {
			return imageUrl;
		}

		public final int getPosition() {
			return position;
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

		@NonNull
		@Override
		public Map<String, Object> getParams() {
			// Unlike params without a position, this map also adds recommend_demo_pos. For an item
			// at position 3 it holds recommend_demo_pos 3, boxed as an Integer, next to fixed
			// bot_id "1" and chat_id "0". A new map is built on each call.
			return MapsKt.mapOf(TuplesKt.to("bot_id", "1"), TuplesKt.to("chat_id", "0"), TuplesKt.to("chat_recommend_demo_id", bean.getExampleIdAlt()),
					TuplesKt.to("recommend_demo_type", "start_chat"), TuplesKt.to("recommend_demo_pos", position));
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
			// With no hashCode override, the fallback is the object's identity hash, so an id that
			// cannot be converted yields a different value for each item instance.
			return IdUtils.toLongOrDefault(bean.getExampleIdAlt(), hashCode());
		}
	}

	public static final class ChatDemoImageViewHolder extends ImpressionAdapter.ImpressionViewHolder<ChatDemoImageItem> {

		@NonNull
		public final ChatAiSugImageItemBinding binding;

		public ChatDemoImageViewHolder(@NonNull ChatAiSugImageItemBinding binding) {
			super(binding.getRoot());
			Intrinsics.checkNotNullParameter(binding, "binding");

			this.binding = binding;
			// The holder is exposed to the layout as clickHandler, so layout expressions can call
			// sendClickEvent on it.
			binding.setClickHandler(this);
			View itemView = this.itemView;
			Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
			// The enclosing activity, found through itemView, owns the binding's lifecycle.
			binding.setLifecycleOwner(ViewExtKt.findActivity(itemView));
		}

		@Override
		public void bind(@NonNull ChatDemoImageItem item) {
			Intrinsics.checkNotNullParameter(item, "item");
			// The base holder gets the item before aiSugItem is set. executePendingBindings then
			// pushes it into the views at once, so a reused row is not drawn with stale content.
			super.bind(item);
			this.binding.setAiSugItem(item);
			this.binding.executePendingBindings();
		}

		@NonNull
		public final ChatAiSugImageItemBinding getBinding() {
			return binding;
		}

		public final void sendClickEvent() {
			// aiSugItem is set only in bind; null means no item has been bound, and the tap is
			// dropped with no event sent.
			ChatDemoImageItem item = this.binding.getAiSugItem();
			if (item == null) {
				return;
			}

			new Event("chat_recommend_demo_click", item.getParams()).send();
			// Unlike a file attachment, the media item points at the parsed image URL. File name
			// and type come from the bean, and the other ChooseFileInfo arguments are fixed.
			MediaItem mediaItem = new MediaItem(Uri.parse(item.getImageUrl()), new ChooseFileInfo(item.getBean().getFileNameAlt(), 200L, item.getBean().getFileTypeAlt(), null, 0, 0, null, 120, null));
			// The bean's file id is stored as the media item title so that it goes along with the
			// message.
			mediaItem.setTitle(item.getBean().getFileIdAlt());
			// Posts the query, a one-element media list and the bean, tagged start_chat_demo, as a
			// suggestion click event; the holder gets no result back.
			EventBus.getDefault().post(new SuggestionClickEvent("1",
					new MultimodalMessage(item.getBean().getQuery(),
					CollectionsKt.listOf(mediaItem), item.getBean(), "start_chat_demo", null, 16, null)));
		}
	}
}
