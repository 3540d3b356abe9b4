package com.pelneren.yingshi.common.ui.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

/**
 * A mediator to link a TabLayout with a ViewPager2.
 *
 * This class listens for changes as follows: ViewPager2 page changes (scrolling/selection) update the TabLayout; TabLayout tab selections update the ViewPager2 current item; ViewPager2 adapter changes recreates the TabLayout tabs.
 */
public final class TabLayoutMediator {

    /**
     * A callback interface that must be implemented to set the text and styling of newly created tabs.
     */
    public interface TabConfigurationStrategy {

        /**
         * Called to configure the tab for the page adapter position.
         *
         * @param tab      the Tab which we are configuring
         * @param position the adapter position of the Tab
         */
        void onConfigureTab(@NonNull com.google.android.material.tabs.TabLayout.Tab tab, int position);
    }

    public final boolean autoRefresh;
    public final boolean smoothScroll;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;
    public final TabConfigurationStrategy configurationStrategy;
    /**
     * adapter and the three listener fields are null until attach succeeds and are set back to
     * null by detach.
     */
    @Nullable
    public RecyclerView.Adapter<?> adapter;
    public boolean attached;
    @Nullable
    public TabLayoutMediator.TabPageChangeListener pageChangeListener;
    @Nullable
    public com.google.android.material.tabs.TabLayout.OnTabSelectedListener tabSelectedListener;
    @Nullable
    public RecyclerView.AdapterDataObserver adapterObserver;

    /**
     * Creates a TabLayoutMediator instance to link a TabLayout and a ViewPager2. Adapter changes refresh the tabs by default.
     *
     * @param tabLayout the TabLayout to link to the ViewPager2
     * @param viewPager the ViewPager2 to link to the TabLayout
     * @param strategy  the strategy used to configure newly created tabs
     */
    public TabLayoutMediator(@NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager, @NonNull TabConfigurationStrategy strategy) {
        this(tabLayout, viewPager, true, strategy);
    }

    /**
     * Creates a TabLayoutMediator instance to link a TabLayout and a ViewPager2. Smooth scrolling is enabled by default.
     *
     * @param tabLayout         the TabLayout to link to the ViewPager2
     * @param viewPager         the ViewPager2 to link to the TabLayout
     * @param autoRefresh       whether to listen for adapter changes and refresh the tabs. If {@code true} and an adapter change occurs, the tabs will be removed and TabConfigurationStrategy.onConfigureTab(com.google.android.material.tabs.TabLayout.Tab, int) will be called again.
     * @param configurationStrategy the strategy used to configure newly created tabs
     */
    public TabLayoutMediator(
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager,
            boolean autoRefresh,
            @NonNull TabConfigurationStrategy configurationStrategy
    ) {
        this(tabLayout, viewPager, autoRefresh, true, configurationStrategy);
    }

    /**
     * Creates a TabLayoutMediator instance to link a TabLayout and a ViewPager2.
     *
     * @param tabLayout         the TabLayout to link to the ViewPager2
     * @param viewPager         the ViewPager2 to link to the TabLayout
     * @param autoRefresh       whether to listen for adapter changes and refresh the tabs. If {@code true} and an adapter change occurs, the tabs will be removed and TabConfigurationStrategy.onConfigureTab(com.google.android.material.tabs.TabLayout.Tab, int) will be called again.
     * @param smoothScroll      whether to use smooth scroll when switching between tabs (no animation when tabs are at a distance)
     * @param configurationStrategy the strategy used to configure newly created tabs
     */
    public TabLayoutMediator(
            @NonNull TabLayout tabLayout,
            @NonNull ViewPager2 viewPager,
            boolean autoRefresh,
            boolean smoothScroll,
            @NonNull TabConfigurationStrategy configurationStrategy
    ) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.autoRefresh = autoRefresh;
        this.smoothScroll = smoothScroll;
        this.configurationStrategy = configurationStrategy;
    }

    /**
     * Link the TabLayout and the ViewPager2 together. Must be called after ViewPager2 has an adapter set.
     *
     * @throws IllegalStateException If this instance is already attached to a ViewPager2
     */
    public void attach() {
        // attached is set only after the adapter check passes, so a failed attach can be retried
        // once an adapter is set.
        if (attached) {
            throw new IllegalStateException("TabLayoutMediator is already attached");
        }
        adapter = viewPager.getAdapter();
        if (adapter == null) {
            throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
        }
        attached = true;

        pageChangeListener = new TabPageChangeListener(tabLayout);
        viewPager.registerOnPageChangeCallback(pageChangeListener);
        tabSelectedListener = new ViewPagerTabSelectedListener(viewPager, smoothScroll);
        tabLayout.e(tabSelectedListener);

        // With autoRefresh off, later adapter changes do not rebuild the tabs, and detach skips
        // unregistering.
        if (autoRefresh) {
            adapterObserver = new PagerAdapterObserver();
            adapter.registerAdapterDataObserver(adapterObserver);
        }

        // Tabs are built only after both listeners are registered, so the initial tab selection
        // goes through the same listeners as later selections.
        populateTabs();
        tabLayout.S(viewPager.getCurrentItem(), 0, true);
    }

    /**
     * Unlink the TabLayout and the ViewPager2, removing callbacks.
     */
    public void detach() {
        // After detach, every field is cleared and attached is false, so the same mediator can be
        // attached again.
        if (autoRefresh && adapter != null) {
            adapter.unregisterAdapterDataObserver(adapterObserver);
            adapterObserver = null;
        }

        tabLayout.L(tabSelectedListener);
        viewPager.unregisterOnPageChangeCallback(pageChangeListener);
        tabSelectedListener = null;
        pageChangeListener = null;
        adapter = null;
        attached = false;
    }

    /**
     * @return whether this mediator is currently attached to its ViewPager2 and TabLayout
     */
    public boolean isAttached() {
        return attached;
    }

    /**
     * Rebuilds every tab from scratch, with one tab per adapter item, and passes the adapter
     * position to the strategy. An empty adapter leaves no tabs and skips selection.
     */
    public void populateTabs() {
        tabLayout.J();

        if (adapter != null) {
            int adapterCount = adapter.getItemCount();
            for (int i = 0; i < adapterCount; i++) {
                com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.G();
                configurationStrategy.onConfigureTab(tab, i);
                tabLayout.i(tab, false);
            }
            // Make sure we reflect the currently set ViewPager item
            if (adapterCount > 0) {
                // The pager's item is clamped to the last tab. For example, current item 5 with 3
                // tabs selects tab 2.
                int lastItem = tabLayout.getTabCount() - 1;
                int currItem = Math.min(viewPager.getCurrentItem(), lastItem);
                // The tab is reselected only when it differs, which avoids a redundant selection
                // callback back into the pager.
                if (currItem != tabLayout.getSelectedTabPosition()) {
                    tabLayout.P(tabLayout.C(currItem));
                }
            }
        }
    }

    /**
     * Any change, even a single-item update, rebuilds all tabs rather than patching the affected
     * range.
     */
    public class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {

        @Override
        public void onChanged() {
            populateTabs();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            populateTabs();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            populateTabs();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            populateTabs();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            populateTabs();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            populateTabs();
        }
    }

    public static class TabPageChangeListener extends ViewPager2.OnPageChangeCallback {

        /**
         * The weak reference stops the callback registered on the ViewPager2 from keeping the
         * TabLayout alive. Once it is cleared, the callbacks do nothing.
         */
        @NonNull
        public final WeakReference<TabLayout> previousState;
        /**
         * lastState holds the most recent scroll state and currentState holds the one before it.
         */
        public int lastState;
        public int currentState;

        public TabPageChangeListener(TabLayout c) {
            previousState = new WeakReference<>(c);
            reset();
        }

        @Override
        public void onPageScrollStateChanged(final int state) {
            // The old lastState must be copied before it is overwritten, or the previous state is
            // lost.
            currentState = lastState;
            lastState = state;
        }

        @Override
        public void onPageScrolled(
                final int position,
                final float positionOffset,
                final int positionOffsetPixels
        ) {
            TabLayout tabLayout = previousState.get();
            if (tabLayout != null) {
                // Only update the text selection if we're not settling, or we are settling after being dragged
                boolean updateText =
                        lastState != ViewPager2.SCROLL_STATE_SETTLING
                                || currentState == ViewPager2.SCROLL_STATE_DRAGGING;
                // Update the indicator if we're not settling after being idle.
                boolean updateIndicator =
                        lastState != ViewPager2.SCROLL_STATE_SETTLING
                                || currentState != ViewPager2.SCROLL_STATE_IDLE;
                boolean animateIndicator =
                        lastState == ViewPager2.SCROLL_STATE_SETTLING && currentState == ViewPager2.SCROLL_STATE_DRAGGING
                                || lastState == ViewPager2.SCROLL_STATE_DRAGGING;
                tabLayout.U(position, positionOffset, updateText, updateIndicator, animateIndicator);
            }
        }

        @Override
        public void onPageSelected(final int position) {
            TabLayout tabLayout = previousState.get();
            // The position check skips pages that do not yet have a tab, for example while tabs
            // are being rebuilt.
            if (tabLayout != null
                    && tabLayout.getSelectedTabPosition() != position
                    && position < tabLayout.getTabCount()) {
                // Select the tab, only updating the indicator if we're not being dragged/settled
                boolean updateIndicator =
                        lastState == ViewPager2.SCROLL_STATE_IDLE
                                || (lastState == ViewPager2.SCROLL_STATE_SETTLING
                                && currentState == ViewPager2.SCROLL_STATE_IDLE);
                tabLayout.Q(tabLayout.C(position), updateIndicator);
            }
        }

        /**
         * Both states start as IDLE, so the first scroll callbacks are treated as following an
         * idle pager.
         */
        public void reset() {
            lastState = ViewPager2.SCROLL_STATE_IDLE;
            currentState = ViewPager2.SCROLL_STATE_IDLE;
        }
    }

    public static class ViewPagerTabSelectedListener implements com.google.android.material.tabs.TabLayout.OnTabSelectedListener {

        public final ViewPager2 viewPager;
        public final boolean smoothScroll;

        public ViewPagerTabSelectedListener(ViewPager2 viewPager, boolean smoothScroll) {
            this.viewPager = viewPager;
            this.smoothScroll = smoothScroll;
        }

        @Override
        public void a(@NonNull com.google.android.material.tabs.TabLayout.Tab tab) {
            int position = tab.i();
            // Scrolling is smooth only within 2 pages. For example, going from 0 to 2 animates,
            // but going from 0 to 3 jumps directly.
            boolean smooth = smoothScroll
                    && Math.abs(viewPager.getCurrentItem() - position) <= 2;
            viewPager.setCurrentItem(position, smooth);
        }

        @Override
        public void b(com.google.android.material.tabs.TabLayout.Tab tab) {
            // No-op
        }

        @Override
        public void c(com.google.android.material.tabs.TabLayout.Tab tab) {
            // No-op
        }
    }
}
