/*
 * Renders subscription plan cards in a list. onCreateViewHolder inflates the card layout into a
 * CardViewHolder, whose data binding receives a CardItem on each bind. CardItem wraps a ComboInfo
 * and a ProductItem in LiveData and derives the displayed values (price, discount, original price,
 * indicator, label, top padding) from those two sources through Transformations.map chains. Clicks
 * go from the layout to the view holder, which hands the bound item to a CardClickListener
 * resolved as a service.
 */
package wallet.subscription;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.response.Identifiable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.pelneren.yingshi.business.wallet.impl.R;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.ViewExtKt;

import app.util.DisplayUtil;
import app.util.LiveDataExtKt;
import app.util.StringExtKt;

import app.wallet.databinding.SubscriptionCardItemBinding;

import multitype.BaseViewHolder;
import multitype.ScopedItemBinder;

import wallet.ComboInfo;
import wallet.ProductItem;

import kotlin.math.MathKt;

public final class SubscriptionCardBinder extends ScopedItemBinder<SubscriptionCardBinder.CardItem, SubscriptionCardBinder.CardViewHolder> {

    @NotNull
    public static final String TAG = "SubscriptionCardBinder";

    @NotNull
    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    @Override
    @NotNull
    public CardViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the list attaches the view itself; the parent only
        // supplies layout parameters.
        View inflate = inflater.inflate(R.layout.wallet_subscription_card_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new CardViewHolder(inflate);
    }

    /**
     * Equality, hash and id come from the constructor's bean and product fields, not from the
     * LiveData, so posting new values to beanLiveData or productLiveData changes what is shown but
     * not the item's identity.
     */
    public static final class CardItem implements Identifiable {

        @NotNull
        public final ComboInfo bean;

        @NotNull
        public final ProductItem product;

        /**
         * Seeded with the constructor bean; indicatorText, and through it indicatorVisible and
         * labelVisible, follow this LiveData.
         */
        @NotNull
        public final MutableLiveData<ComboInfo> beanLiveData;

        /**
         * Source for priceText, displayPrice, originalPriceText and discountPercent, and through
         * those for hasDiscount, discountText and hasOriginalPrice.
         */
        @NotNull
        public final MutableLiveData<ProductItem> productLiveData;

        @NotNull
        public final LiveData<String> priceText;

        @NotNull
        public final String durationSuffix;

        @NotNull
        public final LiveData<String> indicatorText;

        @NotNull
        public final LiveData<Boolean> indicatorVisible;

        /**
         * Starts false; CardItem itself never writes it afterwards.
         */
        @NotNull
        public final MutableLiveData<Boolean> active;

        @NotNull
        public final LiveData<Integer> discountPercent;

        @NotNull
        public final LiveData<String> originalPriceText;

        @NotNull
        public final LiveData<String> displayPrice;

        public final int sizePx;

        @NotNull
        public final MutableLiveData<String> label;

        @NotNull
        public final MediatorLiveData<Boolean> labelVisible;

        @NotNull
        public final LiveData<Boolean> hasDiscount;

        @NotNull
        public final LiveData<String> discountText;

        @NotNull
        public final LiveData<Boolean> hasOriginalPrice;

        @NotNull
        public final LiveData<Integer> topPadding;

        public CardItem(@NotNull ComboInfo bean, @NotNull ProductItem product) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            Intrinsics.checkNotNullParameter(product, "product");
            this.bean = bean;
            this.product = product;
            this.beanLiveData = new MutableLiveData<>(bean);
            this.productLiveData = new MutableLiveData<>(product);
            // Results of Transformations.map only recompute while they are observed, so these
            // derived values stay unset until the binding observes them.
            this.priceText = Transformations.map(productLiveData, value -> priceTextOf(value));
            Long durationType = bean.getDurationType();
            // Read once from the constructor bean: duration type 1 yields the month suffix, while
            // 3, any other value and null all yield the year suffix; later beanLiveData changes do
            // not update it.
            this.durationSuffix = durationType == null || durationType.longValue() != 1L
                    ? durationType == null || durationType.longValue() != 3L
                    ? " / " + ContextExtKt.getString(R.string.plan_duration_year)
                    : " / " + ContextExtKt.getString(R.string.plan_duration_year)
                    : " / " + ContextExtKt.getString(R.string.plan_duration_month);
            this.indicatorText = Transformations.map(beanLiveData, value -> indicatorTextOf(value));
            // indicatorText is never null because indicatorTextOf returns an empty string when no
            // indicator applies, which keeps indicatorVisibleOf's null check from throwing.
            this.indicatorVisible = Transformations.map(indicatorText, value -> indicatorVisibleOf(value));
            Boolean initial = Boolean.FALSE;
            this.active = new MutableLiveData<>(initial);
            this.discountPercent = Transformations.map(productLiveData, value -> discountPercentOf(value));
            this.originalPriceText = Transformations.map(productLiveData, value -> originalPriceTextOf(value));
            this.displayPrice = Transformations.map(productLiveData, value -> displayPriceOf(value));
            this.sizePx = DisplayUtil.dpToPx(34);
            // Taken from the bean's promotion description at construction; being mutable, it can
            // be replaced later without rebuilding the card.
            this.label = new MutableLiveData<>(bean.getPromotionDesc());
            // the boolean argument takes its default value (mask 4)
            this.labelVisible = LiveDataExtKt.merge2$default(new MediatorLiveData<>(initial), label, indicatorText, false, (Function2<String, String, Boolean>) (first, second) -> labelVisibleOf(first, second), 4, null);
            this.hasDiscount = Transformations.map(discountPercent, value -> hasDiscountOf(value));
            this.discountText = Transformations.map(discountPercent, value -> discountTextOf(value));
            this.hasOriginalPrice = Transformations.map(originalPriceText, value -> hasOriginalPriceOf(value));
            this.topPadding = Transformations.map(labelVisible, value -> topPaddingOf(value));
        }

        public static final String originalPriceTextOf(ProductItem product) {
            // An originalPayAmount of 0 or less yields null, which hasOriginalPriceOf maps to
            // false.
            return product.getOriginalPayAmount() > 0L ? product.getOriginalDisplayPrice() : null;
        }

        public static final String priceTextOf(ProductItem product) {
            return product.getDisplayPrice();
        }

        public static final boolean hasDiscountOf(int percent) {
            return percent > 0;
        }

        public static final boolean hasOriginalPriceOf(String text) {
            return text != null;
        }

        public static final Boolean labelVisibleOf(String label, String indicator) {
            // Example: label "Save" with indicator "" gives true; the same label with a non-empty
            // indicator gives false.
            return StringExtKt.isNotEmpty(label) && (indicator == null || indicator.length() == 0);
        }

        public static final boolean indicatorVisibleOf(String it) {
            Intrinsics.checkNotNullParameter(it, "it");
            return StringExtKt.isNotEmpty(it);
        }

        public static final String indicatorTextOf(ComboInfo bean) {
            Long status = bean.getButtonType();
            // Button type 7 selects R.string.plan_indicator_current and 8 selects
            // R.string.plan_indicator_scheduled; any other value or null gives an empty string,
            // which hides the indicator.
            return status == null || status.longValue() != 7L
                    ? status == null || status.longValue() != 8L ? ""
                    : ContextExtKt.getString(R.string.plan_indicator_scheduled)
                    : ContextExtKt.getString(R.string.plan_indicator_current);
        }

        /**
         * No extra top padding while the label is visible; otherwise DisplayUtil.dpToPx(28).
         */
        public static final int topPaddingOf(Boolean visible) {
            return visible.booleanValue() ? 0 : DisplayUtil.dpToPx(28);
        }

        // bit 1 of mask keeps the current bean, bit 2 the current product
        public static CardItem copy$default(CardItem item, ComboInfo bean, ProductItem product, int mask, Object unused) {
            return item.copy((mask & 1) != 0 ? item.bean : bean, (mask & 2) != 0 ? item.product : product);
        }

        public static final String displayPriceOf(ProductItem product) {
            String price = product.getDisplayPrice();
            // An empty display price falls back to the original display price; "" with an original
            // of "9.99" yields "9.99".
            return price.length() == 0 ? product.getOriginalDisplayPrice() : price;
        }

        public static final int discountPercentOf(ProductItem product) {
            // A discount rate of 0.15 becomes 15 and, through discountTextOf, the text "-15%"; a
            // rate of 0 gives 0, which hasDiscountOf reports as no discount.
            return MathKt.roundToInt(product.getDiscountRate() * 100);
        }

        public static final String discountTextOf(int percent) {
            return "-" + percent + "%";
        }

        public final int getSizePx() {
            return sizePx;
        }

        @NotNull
        public final MutableLiveData<ComboInfo> getBeanLiveData() {
            return beanLiveData;
        }

        @NotNull
        public final LiveData<Integer> getDiscountPercent() {
            return discountPercent;
        }

        @NotNull
        public final LiveData<String> getDiscountText() {
            return discountText;
        }

        @NotNull
        public final LiveData<String> getOriginalPriceText() {
            return originalPriceText;
        }

        @NotNull
        public final String getDurationSuffix() {
            return durationSuffix;
        }

        @NotNull
        public final String getTitle() {
            String title = bean.getName();
            // A null name becomes an empty string so the binding never receives null.
            return title == null ? "" : title;
        }

        @NotNull
        public final LiveData<String> getPriceText() {
            return priceText;
        }

        @NotNull
        public final ProductItem getProduct() {
            return product;
        }

        @NotNull
        public final MutableLiveData<ProductItem> getProductLiveData() {
            return productLiveData;
        }

        @NotNull
        public final MutableLiveData<String> getLabel() {
            return label;
        }

        @NotNull
        public final LiveData<Boolean> getHasDiscount() {
            return hasDiscount;
        }

        @NotNull
        public final LiveData<Boolean> getHasOriginalPrice() {
            return hasOriginalPrice;
        }

        @NotNull
        public final MediatorLiveData<Boolean> getLabelVisible() {
            return labelVisible;
        }

        @NotNull
        public final LiveData<Boolean> getIndicatorVisible() {
            return indicatorVisible;
        }

        @NotNull
        public final LiveData<String> getIndicatorText() {
            return indicatorText;
        }

        @NotNull
        public final LiveData<Integer> getTopPadding() {
            return topPadding;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CardItem)) {
                return false;
            }
            CardItem item = (CardItem) other;
            // Only bean and product are compared; LiveData state such as active or label is
            // ignored, which keeps equals consistent with hashCode.
            if (!Intrinsics.areEqual(bean, item.bean)) {
                return false;
            }
            if (!Intrinsics.areEqual(product, item.product)) {
                return false;
            }
            return true;
        }

        @Override
        public long getId() {
            String productId = bean.getProductId();
            long id;
            // Prefers the hash of the product id string, then the combo id, then 0; two cards with
            // neither id therefore share id 0.
            if (productId != null) {
                id = productId.hashCode();
            } else {
                Long comboId = bean.getComboId();
                id = comboId != null ? comboId.longValue() : 0L;
            }
            return id;
        }

        @Override
        public int hashCode() {
            return bean.hashCode() * 31 + product.hashCode();
        }

        @NotNull
        public final MutableLiveData<Boolean> getActive() {
            return active;
        }

        @NotNull
        public final ComboInfo component1() {
            return bean;
        }

        @NotNull
        public final ProductItem component2() {
            return product;
        }

        @NotNull
        public final CardItem copy(@NotNull ComboInfo bean, @NotNull ProductItem product) {
            Intrinsics.checkNotNullParameter(bean, "bean");
            Intrinsics.checkNotNullParameter(product, "product");
            // Builds a fresh CardItem, so active, label and every LiveData start over from the
            // given bean and product instead of carrying this item's state.
            return new CardItem(bean, product);
        }

        @Override
        @NotNull
        public String toString() {
            ComboInfo comboInfo = bean;
            ProductItem productItem = product;
            return "Item(bean=" + comboInfo + ", product=" + productItem + ")";
        }

        @NotNull
        public final ComboInfo getBean() {
            return bean;
        }

        @NotNull
        public final LiveData<String> getDisplayPrice() {
            return displayPrice;
        }
    }

    public interface CardClickListener {
        void onClick(@NotNull CardItem item);
    }

    public static final class CardViewHolder extends BaseViewHolder<CardItem> {

        @Nullable
        public CardItem rawItem;

        public final SubscriptionCardItemBinding binding;

        public CardViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            binding = SubscriptionCardItemBinding.bind(itemView);
            // Making the holder the page model lets the layout call onClick on it; the lifecycle
            // owner lets the layout observe the CardItem's LiveData.
            binding.setPageModel(this);
            binding.setLifecycleOwner(ViewExtKt.getLifecycleOwner(itemView));
        }

        @Override
        public void bind(@NotNull CardItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            super.bind(item);
            this.rawItem = item;
            binding.setCardModel(item);
            // Applies the new card model at once instead of on the next frame, so a recycled view
            // does not briefly show the previous card's values.
            binding.executePendingBindings();
        }

        public final void onClick() {
            CardItem cardItem = getItem();
            if (cardItem != null) {
                // The listener is looked up by its Kotlin class on each click; with no bound item
                // or no registered listener, the click does nothing.
                CardClickListener cardClickListener = (CardClickListener) resolveService(Reflection.getOrCreateKotlinClass(CardClickListener.class));
                if (cardClickListener != null) {
                    cardClickListener.onClick(cardItem);
                }
            }
        }
    }
}
