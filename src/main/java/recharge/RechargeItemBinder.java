/*
 * Binds credit recharge options to list rows. Each RechargeItem wraps a credit bean and a product,
 * derives its display texts once at construction and keeps a LiveData selected flag. The binder
 * inflates the row layout and gives each ViewHolder the RechargeHost. A row tap then goes through
 * selectCurrentItem to the host's selectItem, which updates the selected flags.
 */
package recharge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;

import com.pelneren.yingshi.business.wallet.impl.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

import java.text.NumberFormat;

import app.wallet.databinding.SubscribeActionBaseBinding;

import wallet.ProductItem;
import wallet.CreditBean;

import format.TimeFormatter;

import multitype.ScopedItemBinder;
import multitype.BaseViewHolder;

import app.response.Identifiable;

public final class RechargeItemBinder extends ScopedItemBinder<RechargeItemBinder.RechargeItem, RechargeItemBinder.ViewHolder> {
    
    /**
     * Host interface for passing handler to ViewHolder.
     * This allows ViewHolder to call host operations like selectItem().
     */
    @NotNull
    public final RechargeHost delegate;

    public RechargeItemBinder(@NotNull RechargeHost f) {
        Intrinsics.checkNotNullParameter(f, "f");
        this.delegate = f;
    }

    /**
     * Inflates with attachToRoot false, so the parent only supplies layout parameters and the list
     * adds the view itself.
     */
    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = inflater.inflate(R.layout.wallet_recharge_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        RechargeHost hostObject = this.delegate;
        return new ViewHolder(view, hostObject);
    }

    /**
     * Only bean and productItem go into a parcel. Title, subtitle, count and selected are rebuilt
     * from them by the constructor, so a restored item always starts unselected.
     */
    @Parcelize
    public static final class RechargeItem implements Identifiable, Parcelable {
        @NotNull
        public final CreditBean bean;
        @NotNull
        public final ProductItem productItem;
        @NotNull
        public final String title;
        @Nullable
        public final String subtitle;
        @Nullable
        public final String formattedCount;
        @NotNull
        public final MutableLiveData<Boolean> selected;
        
        @NotNull
        public static final Parcelable.Creator<RechargeItem> CREATOR = new ItemCreator();

        public RechargeItem(@NotNull CreditBean bean, @NotNull ProductItem productItem) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            Intrinsics.checkNotNullParameter(productItem, "productItem");
            this.bean = bean;
            this.productItem = productItem;
            // Every item starts unselected; the host's selectItem changes it later.
            this.selected = new MutableLiveData<>(Boolean.FALSE);
            // The title is the product's display price passed through formatTitle.
            this.title = TimeFormatter.formatTitle(this.productItem.getDisplayPrice());
            Long creditValue = this.bean.getCredit();
            // The credit count is grouped for the default locale, and a missing credit shows as 0.
            // For example, 12500 becomes "12,500" under an English locale.
            this.formattedCount = NumberFormat.getNumberInstance().format(creditValue != null ? creditValue.longValue() : 0L);
            // The subtitle is the bean's name and may be null.
            this.subtitle = this.bean.getName();
        }

        @NotNull
        public final CreditBean getBean() {
            return this.bean;
        }

        @NotNull
        public final ProductItem getProductItem() {
            return this.productItem;
        }

        @NotNull
        public final String getTitle() {
            return this.title;
        }

        @Nullable
        public final String getSubtitle() {
            return this.subtitle;
        }

        @Nullable
        public final String getFormattedCount() {
            return this.formattedCount;
        }

        @NotNull
        public final MutableLiveData<Boolean> getSelected() {
            return this.selected;
        }

        @Override
        public final int describeContents() {
            // Zero means the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public final void writeToParcel(@NotNull Parcel dest, int flags) {
            Intrinsics.checkNotNullParameter(dest, "dest");
            // The write order must match createFromParcel, which reads the bean first and the
            // product second.
            dest.writeParcelable(this.bean, flags);
            dest.writeParcelable(this.productItem, flags);
        }

        public static final class ItemCreator implements Parcelable.Creator<RechargeItem> {
            @Override
            public final RechargeItem createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Goes through the public constructor, so derived fields are recomputed and the
                // selection resets to false.
                return new RechargeItem((CreditBean) parcel.readParcelable(RechargeItem.class.getClassLoader()), (ProductItem) parcel.readParcelable(RechargeItem.class.getClassLoader()));
            }

            @Override
            public final RechargeItem[] newArray(int size) {
                return new RechargeItem[size];
            }
        }

        /**
         * This class defines no hashCode, so the id follows object identity. A copy rebuilt from a
         * parcel gets a different id, and the long holds only an int's range.
         */
        @Override // app.response.Identifiable
        public long getId() {
            return hashCode();
        }
    }

    /**
     * Holds the row's data binding and the host. Tap handling is routed through the host rather
     * than handled in the row.
     */
    public static final class ViewHolder extends BaseViewHolder<RechargeItem> {
        public final SubscribeActionBaseBinding binding;
        
        @NotNull
        public final RechargeHost delegate;
        
        public ViewHolder(@NotNull View view, @NotNull RechargeHost f) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            Intrinsics.checkNotNullParameter(f, "f");
            this.delegate = f;
            SubscribeActionBaseBinding bind = SubscribeActionBaseBinding.bind(view);
            // Data binding needs a lifecycle owner to follow LiveData such as selected. The
            // activity found from the row view serves as that owner.
            bind.setLifecycleOwner(ViewExtKt.findActivity(view));
            // Hands this holder to the binding as its presenter, which is how selectCurrentItem is
            // reached from the row.
            bind.setPresenter(this);
            this.binding = bind;
        }


        @Override
        public void bindItem(@NotNull RechargeItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bindItem(item);
            this.binding.setItemModel(item);
            // Applies the new item right away rather than on the next frame, so a reused row does
            // not briefly show the previous item.
            this.binding.executePendingBindings();
        }

        /**
         * Uses the item last given to bindItem. Before any bind, the binding holds none and the
         * tap is ignored.
         */
        public final void selectCurrentItem() {
            RechargeItem item = this.binding.getItemModel();
            if (item != null) {
                this.delegate.selectItem(item);
            }
        }
    }
}
