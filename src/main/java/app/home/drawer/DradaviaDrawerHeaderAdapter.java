/*
 * Renders the drawer list's header row. onCreateViewHolder inflates the header layout, and each
 * HeaderViewHolder attaches a data binding with itself as the state model and the fragment's view
 * lifecycle owner. bind hands the HeaderItem to that binding. Action clicks go to the fragment's
 * view model. HeaderItem holds a LiveData of LoginState that starts at Normal and logs every
 * change.
 */
package app.home.drawer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

import app.home.binding.DradaviaDrawerHeaderItemBinding;

import app.home.drawer.DrawerState.DradaviaDrawerFragmentViewModel.LoginState;

import app.listing.ListAdapter;

import log.Logger;

import app.response.Identifiable;

import kotlin.Unit;

public final class DradaviaDrawerHeaderAdapter extends ScopedItemBinder<DradaviaDrawerHeaderAdapter.HeaderItem, DradaviaDrawerHeaderAdapter.HeaderViewHolder> {
    /**
     * Shared with every holder, which takes its view lifecycle owner and view model from it.
     */
    public final DrawerState fragment;

    public DradaviaDrawerHeaderAdapter(DrawerState fragment) {
        Intrinsics.checkNotNullParameter(fragment, "f");
        this.fragment = fragment;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false, so attaching the view to the parent is left to the list.
        View inflate = inflater.inflate(R.layout.home_dradavia_drawer_header_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new HeaderViewHolder(inflate, this.fragment);
    }

    @Override
    public void onBindViewHolder(HeaderViewHolder holder, HeaderItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        holder.bind(item);
    }

    public static final class HeaderViewHolder extends BaseViewHolder<HeaderItem> {
        public final DrawerState fragment;
        public final DradaviaDrawerHeaderItemBinding binding;

        public HeaderViewHolder(View view, DrawerState fragment) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(fragment, "f");
            this.fragment = fragment;
            // The binding is created once per holder. Setting the holder as stateViewModel gives
            // the layout access to onActionClick.
            DradaviaDrawerHeaderItemBinding itemBinding = DradaviaDrawerHeaderItemBinding.bind(view);
            itemBinding.setStateViewModel(this);
            // Using the view lifecycle owner stops the layout's LiveData updates once the
            // fragment's view is destroyed.
            itemBinding.setLifecycleOwner(fragment.getViewLifecycleOwner());
            this.binding = itemBinding;
        }

        @Override
        public void bind(HeaderItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item);
            this.binding.setViewModel(item);
            // Applies the new item at once instead of on the next frame, so a reused holder does
            // not briefly show the previous item.
            this.binding.executePendingBindings();
        }

        /**
         * Delegates to the fragment's view model; the holder keeps no state of its own for the
         * action.
         */
        public final void onActionClick() {
            this.fragment.getViewModel().onHeaderAction();
        }
    }

    public static final class HeaderItem implements Identifiable, ListAdapter.FooterItem {
        /**
         * Starts at LoginState.Normal. Its observer is registered in the constructor.
         */
        public final MutableLiveData<LoginState> drawerState;

        /**
         * Logs every state change with the label "zzz". It returns Unit.INSTANCE so it can serve as the
         * Function1 observer below.
         */
        public static final Unit logState(LoginState state) {
            Logger.log(Logger.INSTANCE, "zzz", null, () -> describeState(state), 2, null);
            return Unit.INSTANCE;
        }

        public static final String describeState(LoginState state) {
            return "dradaviaDrawerState: " + state;
        }

        public HeaderItem() {
            // The initial Normal value is set before the observer is added, and observeForever
            // then delivers that value to it.
            MutableLiveData<LoginState> liveData = new MutableLiveData<>(LoginState.Normal);
            Function1<LoginState, Unit> observer = state -> logState(state);
            // observeForever has no lifecycle owner, so the observer stays registered as long as
            // the LiveData is reachable. Nothing here removes it, and each new HeaderItem
            // registers its own observer.
            liveData.observeForever(new StateObserver(observer));
            this.drawerState = liveData;
        }

        public final MutableLiveData<LoginState> getDrawerState() {
            return this.drawerState;
        }

        @Override
        public long getId() {
            // HeaderItem does not override hashCode, so the id comes from object identity. Two
            // separately built headers normally get different ids, even though their content is
            // the same.
            return hashCode();
        }

        public final String getEmptyHint() {
            // The two strings are joined with a blank line between them, for example "A" and "B"
            // become "A\n\nB".
            return ContextExtKt.getStringWithArgs(R.string.no_records_yet) + "\n\n" + ContextExtKt.getStringWithArgs(R.string.classic_chat_history_switch_hint);
        }
    }
}
