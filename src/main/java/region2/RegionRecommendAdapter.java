/*
 * Shows region entries in an impression-tracked list. Each RegionRecommendItem wraps a
 * RegionCodeBean with selected and pinned flags and passes all impression state to its own
 * tracker. Each item also uses the bean's indexTag as its index, group, sort and search key. The
 * adapter inflates a data-binding layout for each row. The view holder binds the item and
 * registers itself as the layout's view model, so the layout can call selectRegion; that method
 * hands the bean back to the enclosing SelectRegionFragment.
 */
package region2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.user.binding.RegionItemBinding;

import com.pelneren.yingshi.business.user.impl.core.ui.region.SelectRegionFragment;
import com.pelneren.yingshi.common.util.FragmentExtKt;
import com.pelneren.yingshi.common.util.ViewExtKt;

import java.util.Map;

import impression.DefaultImpressionItem;
import impression.ImpressionAdapter;
import impression.ImpressionItem;
import impression.ImpressionManager;

import kotlin.jvm.internal.DefaultConstructorMarker;

import list.BaseListItem;

import app.response.Identifiable;

import org.jetbrains.annotations.NotNull;

public final class RegionRecommendAdapter extends ImpressionAdapter<RegionRecommendAdapter.RegionRecommendItem, RegionRecommendAdapter.RegionRecommendViewHolder> {

    /**
     * One list row for a region: it holds the bean plus its selected and pinned flags, and hands
     * every impression call to its own DefaultImpressionItem.
     */
    public static final class RegionRecommendItem extends BaseListItem implements ImpressionItem, Identifiable {
        public final boolean isPinned;
        public final boolean isSelected;
        /**
         * Each item has its own tracker, which keeps the impressed, paused, start-time and params
         * state reported under this event name.
         */
        public final DefaultImpressionItem impressionTracker = new DefaultImpressionItem("chat_recommend_demo_view");

        @NotNull
        public final String region;

        @NotNull
        public final String code;

        @NotNull
        public final RegionCodeBean regionCodeBean;

        @Override
        @NotNull
        public String getImprEventName() {
            return this.impressionTracker.getImprEventName();
        }

        @Override
        public long getId() {
            // The id is this item's hashCode value, so items with equal hashes share an id.
            return hashCode();
        }

        @Override
        @NotNull
        public String getIndexTag() {
            return this.regionCodeBean.getIndexTag();
        }

        @Override
        public boolean getCanImpress() {
            return this.impressionTracker.getCanImpress();
        }

        @Override
        public boolean hasIndexTag() {
            // True only when indexTag has at least one character.
            return this.regionCodeBean.getIndexTag().length() > 0;
        }

        @Override
        public boolean isImpressed() {
            return this.impressionTracker.isImpressed();
        }

        @Override
        public boolean isPaused() {
            return this.impressionTracker.isPaused();
        }

        @Override
        @NotNull
        public Map<String, Object> getParams() {
            return this.impressionTracker.getParams();
        }

        @Override
        public long getStartTimeMs() {
            return this.impressionTracker.getStartTimeMs();
        }

        /**
         * Group, sort and search keys all reuse indexTag, so items with the same tag yield the
         * same key for each.
         */
        @Override
        @NotNull
        public String getGroupTag() {
            return this.regionCodeBean.getIndexTag();
        }

        @Override
        public void setImpressed(boolean impressed) {
            this.impressionTracker.setImpressed(impressed);
        }

        @Override
        public void setPaused(boolean paused) {
            this.impressionTracker.setPaused(paused);
        }

        @Override
        @NotNull
        public String getSortTag() {
            return this.regionCodeBean.getIndexTag();
        }

        @Override
        @NotNull
        public String getSearchKey() {
            return this.regionCodeBean.getIndexTag();
        }

        /**
         * Always false, so no region item marks itself as a top entry.
         */
        @Override
        public boolean isTopItem() {
            return false;
        }

        @Override
        public void onImpressed() {
            this.impressionTracker.onImpressed();
        }

        /**
         * region and code are read from the bean once, here; they stay in step with it because the
         * bean's fields are final.
         */
        public RegionRecommendItem(@NotNull RegionCodeBean regionCodeBean, boolean isSelected, boolean isPinned) {
            super();
            this.regionCodeBean = regionCodeBean;
            this.isSelected = isSelected;
            this.isPinned = isPinned;
            this.region = regionCodeBean.getRegion();
            this.code = regionCodeBean.getCode();
        }

        // Falls back to false for every flag whose bit is set in the mask.
        public RegionRecommendItem(RegionCodeBean regionCodeBean, boolean isSelected, boolean isPinned, int mask, DefaultConstructorMarker marker) {
            // Bit 1, the bean, has no default; bit 2 forces isSelected false and bit 4 forces
            // isPinned false, so mask 6 gives an unselected, unpinned item.
            this(regionCodeBean, (mask & 2) != 0 ? false : isSelected, (mask & 4) != 0 ? false : isPinned);
        }

        @NotNull
        public final String getRegion() {
            return this.region;
        }

        public final boolean isSelected() {
            return this.isSelected;
        }

        public final boolean isPinned() {
            return this.isPinned;
        }

        @NotNull
        public final String getCode() {
            return this.code;
        }

        @NotNull
        public final RegionCodeBean getRegionCodeBean() {
            return this.regionCodeBean;
        }
    }

    /**
     * Row holder built on a data-binding layout; it registers itself as the layout's view model so
     * the layout can reach selectRegion.
     */
    public static final class RegionRecommendViewHolder extends ImpressionAdapter.ImpressionViewHolder<RegionRecommendItem> {

        @NotNull
        public final RegionItemBinding binding;

        public RegionRecommendViewHolder(@NotNull RegionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setViewModel(this);
            View itemView = this.itemView;
            // The activity found from the row's view serves as the binding's lifecycle owner.
            binding.setLifecycleOwner(ViewExtKt.findActivity(itemView));
        }

        @NotNull
        public final RegionItemBinding getBinding() {
            return this.binding;
        }

        /**
         * After the parent bind stores the item, the binding receives it, and
         * executePendingBindings applies it at once rather than on the next frame, so a recycled
         * row does not keep showing the previous region.
         */
        @Override
        public void bind(@NotNull RegionRecommendItem item) {
            super.bind(item);
            this.binding.setItem(item);
            this.binding.executePendingBindings();
        }

        /**
         * Walks from the bound item to its bean and then to the fragment hosting this row; only a
         * SelectRegionFragment receives returnResult. If any step is missing, such as no item or a
         * different fragment type, the method returns without doing anything.
         */
        public final void selectRegion() {
            RegionRecommendItem recommendItem = getItem();
            if (recommendItem != null) {
                RegionCodeBean regionCodeBean = recommendItem.getRegionCodeBean();
                if (regionCodeBean != null) {
                    View itemView = this.itemView;
                    Fragment fragment2 = FragmentExtKt.findViewFragment(itemView);
                    SelectRegionFragment fragment = fragment2 instanceof SelectRegionFragment ? (SelectRegionFragment) fragment2 : null;
                    if (fragment != null) {
                        fragment.returnResult(regionCodeBean);
                    }
                }
            }
        }
    }

    public RegionRecommendAdapter(@NotNull ImpressionManager impressionManager) {
        super(impressionManager);
    }

    @Override
    @NotNull
    public RegionRecommendViewHolder onCreateViewHolder(@NotNull LayoutInflater inflater, @NotNull ViewGroup parent) {
        // attachToParent is false because the list adds the row view itself.
        RegionItemBinding regionItemBindingInflateWithGroup = RegionItemBinding.inflate(inflater, parent, false);
        return new RegionRecommendViewHolder(regionItemBindingInflateWithGroup);
    }
}
