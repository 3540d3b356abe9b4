/*
 * Binds a drawer footer row whose text is fixed and whose look follows a login state. FooterItem
 * keeps that state in a MutableLiveData that starts at Normal and derives a normal flag from it.
 * FooterViewHolder hands the item to a data binding as its view model, and the binder inflates the
 * row layout and wraps it in a holder.
 */
package app.home.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.home.binding.DrawerFooterItemBinding;
import app.listing.ListAdapter;
import app.response.Identifiable;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import org.jetbrains.annotations.NotNull;

public final class DradaviaDrawerFooterItemBinder
        extends ScopedItemBinder<DradaviaDrawerFooterItemBinder.FooterItem, DradaviaDrawerFooterItemBinder.FooterViewHolder> {

    public static final class FooterViewHolder extends BaseViewHolder<FooterItem> {

        public final DrawerFooterItemBinding binding;

        public FooterViewHolder(@NotNull View view) {
            super(view);
            DrawerFooterItemBinding bind = DrawerFooterItemBinding.bind(view);
            // The binding observes the item's LiveData with the activity that hosts the view as
            // lifecycle owner, so updates reach the row only while that activity is at least
            // started.
            bind.setLifecycleOwner(ViewExtKt.findActivity(view));
            this.binding = bind;
        }

        @Override
        public void bind(@NotNull FooterItem item) {
            super.bind(item);
            this.binding.setViewModel(item);
            // Applies the new view model at once rather than on the next frame, so a recycled row
            // does not briefly show the previous item's values.
            this.binding.executePendingBindings();
        }
    }

    public static final class FooterItem implements Identifiable, ListAdapter.FooterItem {

        @NotNull
        public final MutableLiveData<DrawerState.DradaviaDrawerFragmentViewModel.LoginState> state;

        @NotNull
        public final String text;

        @NotNull
        public final LiveData<Boolean> normal;

        public FooterItem(@NotNull String text) {
            this.text = text;
            this.state = new MutableLiveData<>(DrawerState.DradaviaDrawerFragmentViewModel.LoginState.Normal);
            // normal is true only while state holds Normal. Writing any other LoginState to state
            // turns it false for every observing layout.
            this.normal = Transformations.map(this.state, loginState -> isNormal(loginState));
        }

        public static final boolean isNormal(DrawerState.DradaviaDrawerFragmentViewModel.LoginState loginState) {
            return loginState == DrawerState.DradaviaDrawerFragmentViewModel.LoginState.Normal;
        }

        @NotNull
        public final String getText() {
            return this.text;
        }

        @NotNull
        public final LiveData<Boolean> getNormal() {
            return this.normal;
        }

        @NotNull
        public final MutableLiveData<DrawerState.DradaviaDrawerFragmentViewModel.LoginState> getState() {
            return this.state;
        }

        @Override // app.response.Identifiable
        public long getId() {
            // The id comes from the text's hash, so two footers with the same text share an id.
            return this.text.hashCode();
        }
    }

    @Override
    @NotNull
    public FooterViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.home_dradavia_drawer_footer_item, parent, false);
        return new FooterViewHolder(view);
    }
}
