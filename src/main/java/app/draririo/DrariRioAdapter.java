/*
 * Shows claw bots as rows in a multitype list. DrariRioAdapter inflates each row and gives every
 * ClawChatViewHolder the same DrariRioCallback. The holder sets up data binding and forwards taps
 * and long presses to that callback. ClawChatItem wraps a Bot in LiveData so the row title follows
 * the bot's name. bindItem must run before taps reach the callback, because the click handlers
 * read the item back from the binding and do nothing while it is still null.
 */
package app.draririo;

import androidx.annotation.NonNull;

import app.home.binding.ClawChatItemBinding;
import app.response.Identifiable;
import app.bot.Bot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

/**
 * claw 列表适配器
 */
public final class DrariRioAdapter extends ScopedItemBinder<DrariRioAdapter.ClawChatItem, DrariRioAdapter.ClawChatViewHolder> {

    /**
     * One callback instance, shared by every holder this binder creates.
     */
    @NonNull
    public final DrariRioCallback callback;

    public DrariRioAdapter(@NonNull DrariRioCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    @NonNull
    public ClawChatViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflated with attachToRoot false so the list, not the inflater, attaches the row to
        // parent.
        View v = inflater.inflate(R.layout.home_claw_chat_item, parent, false);
        return new ClawChatViewHolder(v, this.callback);
    }

    public static final class ClawChatViewHolder extends BaseViewHolder<ClawChatItem> {

        @NonNull
        public final DrariRioCallback callback;
        public final ClawChatItemBinding binding;

        /**
         * Per-holder selection flag that starts false and reaches the layout through
         * setItemViewModel(this); it is separate from the item's own selected flag.
         */
        @NonNull
        public final MutableLiveData<Boolean> selected = new MutableLiveData<>(false);

        public ClawChatViewHolder(@NonNull View v, @NonNull DrariRioCallback callback) {
            super(v);
            this.callback = callback;
            final ClawChatItemBinding clawChatItemBinding = ClawChatItemBinding.bind(itemView);
            clawChatItemBinding.setItemViewModel(this);
            // The lifecycle owner is the activity found from the row view, so LiveData used by the
            // layout, such as title, updates only while that activity is active.
            clawChatItemBinding.setLifecycleOwner(ViewExtKt.findActivity(itemView));
            clawChatItemBinding.getRoot().setOnClickListener(view -> {
                DrariRioCallback drariRioAdapterCallback = callback;
                // The item is read from the binding at click time rather than captured here, so a
                // recycled holder reports the item it currently shows.
                ClawChatItem clawChatItemBindViewmodel = clawChatItemBinding.getChatViewModel();
                if (clawChatItemBindViewmodel == null) {
                    return;
                }
                drariRioAdapterCallback.onClick(clawChatItemBindViewmodel);
            });
            clawChatItemBinding.getRoot().setOnLongClickListener(view -> {
                DrariRioCallback drariRioAdapterCallback = callback;
                ClawChatItem clawChatItemBindViewmodel = clawChatItemBinding.getChatViewModel();
                if (clawChatItemBindViewmodel == null) {
                    // Both branches return true, so the long press counts as handled even when no
                    // item is bound yet.
                    return true;
                }
                // The holder is passed along so the callback can act on this row's view or its
                // selected flag.
                drariRioAdapterCallback.onLongClick(clawChatItemBindViewmodel, ClawChatViewHolder.this);
                return true;
            });
            this.binding = clawChatItemBinding;
        }

        @Override
        public void bindItem(@NonNull ClawChatItem item) {
            super.bindItem(item);
            final ClawChatItemBinding binding = this.binding;
            binding.setChatViewModel(item);
            // Applies the new item at once instead of on the next frame, so a recycled row does
            // not briefly show the previous bot.
            binding.executePendingBindings();
        }

        @NonNull
        public final MutableLiveData<Boolean> getSelected() {
            return selected;
        }
    }

    public static final class ClawChatItem implements Identifiable {
        @NonNull
        public final MutableLiveData<Bot> bean;
        @NonNull
        public final LiveData<String> title;

        @NonNull
        public final MutableLiveData<Boolean> selected = new MutableLiveData<>(false);

        public ClawChatItem(@NonNull MutableLiveData<Bot> bean) {
            this.bean = bean;
            // A null bot gives a null title, and calling setValue on bean with another bot
            // re-emits that bot's name; the map runs only while title has an active observer.
            this.title = Transformations.map(bean, bot -> (bot == null) ? null : bot.getName());
        }

        @NonNull
        public final MutableLiveData<Bot> getBean() {
            return bean;
        }

        @NonNull
        public final LiveData<String> getTitle() {
            return title;
        }

        @Override
        public long getId() {
            // The id is the identity hash code, so two items wrapping the same Bot get different
            // ids, and a rebuilt list gets new ids.
            return hashCode();
        }

        @NonNull
        public final MutableLiveData<Boolean> getSelected() {
            return selected;
        }
    }
}
