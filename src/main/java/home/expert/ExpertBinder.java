/*
 * Adapts expert entries for a RecyclerView list. The binder inflates the row layout and creates a
 * holder that carries the click callback given by its owner, and the holder's bind method pushes
 * each item into a data-binding layout and loads its avatar. Each item wraps an optional expert
 * and an all-experts flag, and owns two observable flags, selected and menuShown, which start
 * false. A tap passes the bound item to the callback behind a 500 ms lock. A long press on an item
 * that has an expert opens a one-entry menu; choosing the entry routes to that expert's detail
 * page, and while the menu is open menuShown is true.
 */
package home.expert;

import app.home.binding.ExpertItemBinding;
import app.home.drawer.DrawerUtils;
import app.response.Identifiable;
import ui.popup.ExpertMenuAction;
import ui.popup.MenuPopupKt;
import app.router.Router;
import app.util.seq.ServiceLocator;
import app.util.ThreadUtilKt;

import com.drakeet.multitype.ItemViewBinder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneren.yingshi.business.home.impl.R;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.ViewExtKt;

/**
 * Keeps only the tap callback and no per-item state; creating and binding rows are forwarded to
 * the holder.
 */
public final class ExpertBinder extends ItemViewBinder<ExpertBinder.ExpertItem, ExpertBinder.ViewHolder> {
    @NotNull
    public final Function1<ExpertItem, Unit> onItemClick;

    /**
     * The callback receives the tapped item and is handed unchanged to every holder this binder
     * creates.
     */
    public ExpertBinder(@NotNull Function1<? super ExpertItem, Unit> onItemClick) {
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<ExpertItem, Unit>) onItemClick;
    }

    @Override
    public void onBindViewHolder(@NotNull ViewHolder viewHolder, @NotNull ExpertItem expertItem) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Intrinsics.checkNotNullParameter(expertItem, "item");
        // All binding work lives in the holder, so a recycled holder is rebound by overwriting its
        // view data and avatar.
        viewHolder.bind(expertItem);
    }

    @Override
    @NotNull
    public ViewHolder onCreateViewHolder(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Function1<ExpertItem, Unit> clickListener = this.onItemClick;
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the layout's params resolve against it.
        View view = layoutInflater.inflate(R.layout.home_expert_item, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new ViewHolder(view, clickListener);
    }

    /**
     * Row model whose selected and menuShown flags start false until the presenter or a long press
     * changes them.
     */
    public static final class ExpertItem implements Identifiable {
        @Nullable
        public final app.expert.ExpertItem expert;
        public final boolean isAllExperts;
        @NotNull
        public final MutableLiveData<Boolean> selected;
        @NotNull
        public final MutableLiveData<Boolean> menuShown;
        @Nullable
        public final String name;
        @Nullable
        public final String label;

        public ExpertItem(@Nullable app.expert.ExpertItem expert, boolean isAllExperts) {
            this.expert = expert;
            this.isAllExperts = isAllExperts;
            this.selected = new MutableLiveData<>(Boolean.FALSE);
            this.menuShown = new MutableLiveData<>(Boolean.FALSE);
            // name holds the expert's icon URL, not its display name, and bind passes it to the
            // image loader.
            this.name = expert != null ? expert.getIconUrl() : null;
            // The "all experts" entry shows a fixed label instead of an expert name
            this.label = isAllExperts ? ContextExtKt.getStringWithArgs(R.string.maxclaw_deploy_config_all_experts_btn) : (expert != null ? expert.getName() : null);
        }

        @Nullable
        public final app.expert.ExpertItem getExpert() {
            return this.expert;
        }

        @NotNull
        public final MutableLiveData<Boolean> getMenuShown() {
            return this.menuShown;
        }

        @Nullable
        public final String getName() {
            return this.name;
        }

        @Nullable
        public final String getLabel() {
            return this.label;
        }

        public final boolean isAllExperts() {
            return this.isAllExperts;
        }

        /**
         * hashCode is not overridden in this class, so the id is tied to this instance rather than
         * to the expert. Rebuilding an item for the same expert generally yields a different id,
         * which matters because the adapter enables stable ids.
         */
        @Override
        public long getId() {
            return (long) this.hashCode();
        }

        @NotNull
        public final MutableLiveData<Boolean> getSelected() {
            return this.selected;
        }
    }

    @SourceDebugExtension({"SMAP\nExpertBinder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ExpertBinder.kt\ncom/pelneren/yingshi/business/home/impl/ui/expert/ExpertBinder$ViewHolder\n+ 2 ViewExt.kt\ncom/pelneren/yingshi/common/util/ViewExtKt\n+ 3 ClaymoreKit.kt\ncom/weaver/app/claymore/ClaymoreKitKt\n*L\n1#1,151:1\n1182#2,10:152\n25#3:162\n*S KotlinDebug\n*F\n+ 1 ExpertBinder.kt\ncom/pelneren/yingshi/business/home/impl/ui/expert/ExpertBinder$ViewHolder\n*L\n88#1:152,10\n101#1:162\n*E\n"})
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final Function1<ExpertItem, Unit> onItemClick;
        public final ExpertItemBinding binding;
        @Nullable
        public ExpertItem boundItem;

        public ViewHolder(@NotNull View view, @NotNull Function1<? super ExpertItem, Unit> onItemClick) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "v");
            Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
            this.onItemClick = (Function1<ExpertItem, Unit>) onItemClick;
            // Binds to the already inflated itemView rather than inflating a second copy.
            ExpertItemBinding binding = ExpertItemBinding.bind(this.itemView);
            binding.setClickHandler(this);
            View itemView = this.itemView;
            Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
            // With the activity as lifecycle owner, layout expressions on selected and menuShown
            // keep updating while the activity is alive.
            binding.setLifecycleOwner(ViewExtKt.findActivity(itemView));
            binding.getRoot().setOnClickListener(clicked -> onItemViewClick(binding, this, clicked));
            binding.getRoot().setOnLongClickListener(clicked -> onItemViewLongClick(binding, this, clicked));
            this.binding = binding;
        }

        public static final Function1 getOnItemClick(ViewHolder holder) {
            return holder.onItemClick;
        }

        public static final void onItemViewClick(ExpertItemBinding binding, ViewHolder this$0, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNull(view);
            // Block repeated clicks until the delayed reset runs
            if (ViewExtKt.isClickEnabled()) {
                // Both the row's clickable state and the ViewExtKt flag are cleared. For example,
                // a second tap 200 ms after the first finds the flag false and does nothing, while
                // a tap after 500 ms is handled again.
                view.setClickable(false);
                ViewExtKt.setClickEnabled(false);
                ExpertItem item = binding.getViewData();
                // A holder with no view data swallows the tap, but the 500 ms lock still starts.
                if (item != null) {
                    getOnItemClick(this$0).invoke(item);
                }
                // The reset is posted on the main handler whether or not the callback ran, so the
                // flag is restored even when no item was bound.
                ThreadUtilKt.getMainHandler().postDelayed(new ResetClickRunnable(view), 500L);
            }
        }

        // Returns true for every long press, which consumes the event so the tap listener does not
        // also run. The menu opens only for items whose expert is non-null.
        public static final boolean onItemViewLongClick(ExpertItemBinding binding, ViewHolder this$0, View view) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            ExpertItem item = binding.getViewData();
            if ((item != null ? item.getExpert() : null) != null) {
                Context context = this$0.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                View itemView = this$0.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // Offers a single ViewDetail action at zero offsets from the row. The selection
                // and dismissal lambdas read the binding again when they fire.
                MenuPopupKt.showMenuPopup(context, itemView, CollectionsKt.listOf(ExpertMenuAction.ViewDetail), 0, 0,
                        (Function1<ExpertMenuAction, Unit>) action -> onMenuActionSelected(this$0, binding, action),
                        () -> onMenuDismissed(binding));
                // menuShown is set after the popup is requested and reset by onMenuDismissed, so
                // it stays true from opening until dismissal.
                ExpertItem current = binding.getViewData();
                if (current != null) {
                    MutableLiveData<Boolean> menuShown = current.getMenuShown();
                    if (menuShown != null) {
                        menuShown.setValue(Boolean.TRUE);
                    }
                }
            }
            return true;
        }

        // The chosen action is not inspected, because only ViewDetail is offered. The detail page
        // opens only when the bound expert has a non-null id, and the drawer refresh is posted
        // only after that route is opened.
        public static final Unit onMenuActionSelected(ViewHolder this$0, ExpertItemBinding binding, ExpertMenuAction it) {
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter(it, "it");
            Router router = ServiceLocator.get(Router.class);
            Context context = this$0.itemView.getContext();
            ExpertItem item = binding.getViewData();
            if (item != null) {
                app.expert.ExpertItem expert = item.getExpert();
                if (expert != null) {
                    Long expertId = expert.getId();
                    if (expertId != null) {
                        router.openSchema(context, ExpertUrlKt.buildDetailUrl(expertId));
                        DrawerUtils.postRefresh();
                        return Unit.INSTANCE;
                    }
                }
            }
            return Unit.INSTANCE;
        }

        public static final Unit onMenuDismissed(ExpertItemBinding binding) {
            ExpertItem item = binding.getViewData();
            if (item != null) {
                MutableLiveData<Boolean> menuShown = item.getMenuShown();
                if (menuShown != null) {
                    menuShown.setValue(Boolean.FALSE);
                }
            }
            return Unit.INSTANCE;
        }

        public final void bind(@NotNull ExpertItem item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // The listeners in the constructor read the item stored here as view data.
            this.boundItem = item;
            this.binding.setViewData(item);
            // The all-experts entry uses a bundled icon tinted with the default primary icon
            // color. Other entries load the URL held in name and pass the default expert drawable
            // to the loader.
            if (item.isAllExperts()) {
                ImageView iconView = binding.avatarImage;
                Drawable drawable = ContextExtKt.getDrawableFromApp(R.drawable.home_all_experts_ic);
                Drawable tinted = null;
                if (drawable != null) {
                    // mutate gives this drawable its own state, so the tint does not change other
                    // drawables loaded from the same resource.
                    Drawable mutated = drawable.mutate();
                    if (mutated != null) {
                        Context context = this.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        mutated.setTint(ContextExtKt.getColor(context, R.color.icon_default_primary));
                        tinted = mutated;
                    }
                }

                // If the resource could not be loaded, tinted stays null and the avatar is
                // cleared, so a recycled row does not keep a previous picture.
                iconView.setImageDrawable(tinted);
            } else {
                ImageView iconView = binding.avatarImage;
                Intrinsics.checkNotNullExpressionValue(iconView, "expertIconIv");
                view.binding.ImageViewBindings.loadImage(iconView, item.getName(), null, null, true, false, false, false, ContextExtKt.getDrawableFromApp(R.drawable.home_expert_default_ic), 0, null, 0, 0.0F, false, 0, false, false, null, null, null, false);
            }

            // Applies pending binding changes now instead of on the next frame, so a recycled row
            // does not briefly show the previous item's label.
            this.binding.executePendingBindings();
        }

        @Nullable
        public final ExpertItem getBoundItem() {
            return this.boundItem;
        }

        public final void setBoundItem(@Nullable ExpertItem bound) {
            this.boundItem = bound;
        }
    }
}
