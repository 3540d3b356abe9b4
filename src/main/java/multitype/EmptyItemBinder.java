/*
 * Shows an empty-state row in a multi-type list. onCreateViewHolder inflates layoutId
 * (R.layout.common_empty_view unless given) and, only when a click callback was supplied, wires
 * the commonListEmptyBtn view to it. onBindViewHolder looks up commonStateContent and posts
 * updateEmptyContent to the main handler. That step pushes the content down so it sits in the
 * middle of the row's visible part, then fills the message and button text from the EmptyItem.
 * Null or blank strings leave the layout's own text in place.
 */
package multitype;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.listing.ListAdapter.FooterItem;
import app.util.StringExtKt;
import app.util.ThreadUtilKt;

import com.pelneren.yingshi.common.util.R;
import com.pelneren.yingshi.common.util.ViewExtKt;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SourceDebugExtension("SMAP\nEmptyItemBinder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 EmptyItemBinder.kt\ncom/pelneren/yingshi/common/ui/multitype/EmptyItemBinder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,75:1\n1#2:76\n*E\n")
/**
 * 显示列表页空视图
 */
public class EmptyItemBinder extends ScopedItemBinder<EmptyItemBinder.EmptyItem, EmptyItemBinder.EmptyViewHolder> {

    /**
     * Layout inflated for every holder this binder creates; it must contain commonStateContent for
     * the centring step to do anything.
     */
    public final int layoutId;

    /**
     * Null means the button gets no click listener at all; set once per binder and shared by every
     * row it creates.
     */
    @Nullable
    public final Function0<Unit> clickListener;

    /**
     * Mask 3 takes both defaults: the common empty layout and no click callback.
     */
    public EmptyItemBinder() {
        this(0, null, 3, null);
    }

    /**
     * Mutable message and button text for one empty row; a FooterItem whose id comes from its
     * identity hash.
     */
    public static class EmptyItem implements FooterItem {
        @Nullable
        public String message;

        @Nullable
        public String buttonText;

        public EmptyItem() {
            this(null, null, 3, null);
        }

        @Nullable
        public final String getButtonText() {
            return this.buttonText;
        }

        @Nullable
        public final String getMessage() {
            return this.message;
        }

        public final void setButtonText(@Nullable String buttonText) {
            this.buttonText = buttonText;
        }

        public final void setMessage(@Nullable String message) {
            this.message = message;
        }

        /**
         * EmptyItem does not override hashCode, so this is the identity hash: two items with equal
         * text still get different ids.
         */
        @Override
        public long getId() {
            return hashCode();
        }

        public EmptyItem(@Nullable String message, @Nullable String buttonText) {
            this.message = message;
            this.buttonText = buttonText;
        }

        /**
         * Bit 1 sets message and bit 2 sets buttonText to null; the no-arg constructor passes 3,
         * giving an item with neither.
         */
        public EmptyItem(String message, String buttonText, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? null : message, (mask & 2) != 0 ? null : buttonText);
        }
    }

    public static final class EmptyViewHolder extends BaseViewHolder<EmptyItem> {
        public EmptyViewHolder(@NotNull View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
        }
    }

    /**
     * Bit 1 swaps layoutId for R.layout.common_empty_view and bit 2 swaps the callback for null;
     * for example mask 2 with layout L keeps L and attaches no click listener.
     */
    public EmptyItemBinder(int layoutId, Function0 callback, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? R.layout.common_empty_view : layoutId, (mask & 2) != 0 ? null : callback);
    }

    /**
     * 让空视图内容在可见区域内垂直居中，并填入文案。
     */
    public static final void updateEmptyContent(EmptyViewHolder emptyViewHolder, View view, EmptyItem emptyItem) {
        // Any exception below is caught and dropped, so if commonStateContent is missing the first
        // call on view throws and neither the margin nor the texts are set.
        try {
            View view2 = emptyViewHolder.itemView;
            Rect rect = new Rect();
            // Fills rect with the part of the row currently on screen in its own coordinates; its
            // height is the space the content is centred in.
            view2.getLocalVisibleRect(rect);
            int height2 = rect.height();
            // A spec of 0 is UNSPECIFIED with size 0, so the content reports the height it wants
            // without a parent limit.
            view.measure(0, 0);
            // Half the leftover space becomes the top margin: visible height 800 and content 300
            // give 250; content taller than the visible part gives a negative half that is clamped
            // to 0.
            int coerceAtLeast = Math.max(0, (height2 - view.getMeasuredHeight()) / 2);
            Intrinsics.checkNotNull(view);
            ViewExtKt.setMarginTop(view, coerceAtLeast, true);
            View view3 = emptyViewHolder.itemView;
            String message = emptyItem.getMessage();
            TextView textView = null;
            // A non-blank message replaces the text of commonListEmptyTv; a null or blank one
            // leaves it, and a layout without that view is skipped.
            if (message != null) {
                if (!StringExtKt.isNotBlank(message)) {
                    message = null;
                }
                if (message != null && (textView = (TextView) view3.findViewById(R.id.commonListEmptyTv)) != null) {
                    textView.setText(message);
                }
            }
            String buttonText = emptyItem.getButtonText();
            // Same rule for the button label on commonListEmptyBtn.
            if (buttonText != null) {
                if (!StringExtKt.isNotBlank(buttonText)) {
                    buttonText = null;
                }
                if (buttonText != null && (textView = (TextView) view3.findViewById(R.id.commonListEmptyBtn)) != null) {
                    textView.setText(buttonText);
                }
            }
        } catch (Exception exception) {
            // Ignora.
        }
    }

    /**
     * Reached only from the listener that onCreateViewHolder attaches when clickListener is
     * non-null.
     */
    public static final void onEmptyButtonClick(EmptyItemBinder emptyItemBinder, View view) {
        Intrinsics.checkNotNullParameter(emptyItemBinder, "this$0");
        emptyItemBinder.clickListener.invoke();
    }

    public final int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onBindViewHolder(@NotNull EmptyViewHolder holder, @NotNull EmptyItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Looked up at bind time on the calling thread and captured for the posted step.
        View view = holder.itemView.findViewById(R.id.commonStateContent);
        // Deferred to a later main-thread message, so the visible rect and measured height are
        // read after the current pass rather than during binding.
        ThreadUtilKt.getMainHandler().post(() -> updateEmptyContent(holder, view, item));
    }

    @Override
    @NotNull
    public EmptyViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        View apply = inflater.inflate(this.layoutId, parent, false);
        // The listener is attached per created holder, not per bind, so recycled rows keep the
        // same callback.
        if (this.clickListener != null) {
            View view = apply.findViewById(R.id.commonListEmptyBtn);
            if (view != null) {
                view.setOnClickListener(clicked -> onEmptyButtonClick(this, clicked));
            }
        }

        Intrinsics.checkNotNullExpressionValue(apply, "apply(...)");
        return new EmptyViewHolder(apply);
    }

    public EmptyItemBinder(int layoutId, @Nullable Function0<Unit> clickListener) {
        this.layoutId = layoutId;
        this.clickListener = clickListener;
    }
}
