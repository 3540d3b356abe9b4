/*
 * Owns the expert list adapter and the selection state for the home screen. The constructor
 * registers an ExpertBinder whose tap callback goes through onExpertItemClick. That method either
 * refreshes the fragment for the all-experts entry, or selects the tapped expert in both the list
 * and the drawer's view model. registerExpertView must run first: it stores the fragment that
 * every selection method dereferences, and it watches chat parameters. Selection lives in each
 * item's selected flag and is mirrored into the fragment view model's expert LiveData.
 */
package home.expert;

import app.chat.event.ChatParams;
import app.chat.event.PageRouteKt;
import app.home.drawer.DrawerFragment;
import app.home3.HomeFragment;

import com.drakeet.multitype.MultiTypeAdapter;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Iterator;

@SourceDebugExtension({"SMAP\nIHomeExpertView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IHomeExpertView.kt\ncom/pelneren/yingshi/business/home/impl/ui/expert/HomeExpertView\n+ 2 MultiTypeAdapter.kt\ncom/drakeet/multitype/MultiTypeAdapter\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,70:1\n76#2:71\n64#2,2:72\n77#2:74\n1863#3,2:75\n1863#3,2:77\n*S KotlinDebug\n*F\n+ 1 IHomeExpertView.kt\ncom/pelneren/yingshi/business/home/impl/ui/expert/HomeExpertView\n*L\n28#1:71\n28#1:72,2\n28#1:74\n53#1:75,2\n65#1:77,2\n*E\n"})
public final class HomeExpertPresenter implements HomeExpertView {
    @NotNull
    public final MultiTypeAdapter adapter;
    // Set only by registerExpertView; reading it before that throws an uninitialized-property
    // exception instead of yielding null.
    public HomeFragment fragment;

    public HomeExpertPresenter() {
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter();
        // Stable ids come from ExpertItem.getId, which is tied to each item instance.
        multiTypeAdapter.setHasStableIds(true);
        multiTypeAdapter.register(ExpertBinder.ExpertItem.class, new ExpertBinder(item -> onExpertItemClick(this, item)));
        this.adapter = multiTypeAdapter;
    }

    @Override
    @NotNull
    public MultiTypeAdapter getAdapter() {
        return this.adapter;
    }

    @Override
    public void updateSelection(@Nullable app.expert.ExpertItem expert) {
        Iterator iterator = this.getAdapter().getItems().iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (next instanceof ExpertBinder.ExpertItem) {
                ExpertBinder.ExpertItem expertItem = (ExpertBinder.ExpertItem) next;
                MutableLiveData<Boolean> selected = expertItem.getSelected();
                boolean matches;
                // Ids are compared with areEqual, which treats two nulls as equal. For items with
                // ids 1, 2 and 3 and an expert with id 2, only the second item is selected, and
                // its expert is written to the fragment's expert LiveData. If nothing matches,
                // that LiveData keeps its previous value.
                if (expertItem.getExpert() != null && Intrinsics.areEqual(expertItem.getExpert().getId(), expert != null ? expert.getId() : null)) {
                    matches = true;
                } else {
                    matches = false;
                }

                Boolean isSelected = matches;
                if (isSelected) {
                    HomeFragment homeFragment = this.fragment;
                    if (homeFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragment");
                        homeFragment = null;
                    }

                    homeFragment.getViewModel().getExpertLiveData().setValue(expertItem.getExpert());
                }

                // Every ExpertItem gets a value, so previously selected rows are switched off in
                // the same pass.
                selected.setValue(isSelected);
            }
        }

    }

    @Override
    public void clearSelection() {
        Iterator iterator = this.getAdapter().getItems().iterator();

        while (iterator.hasNext()) {
            Object next = iterator.next();
            ExpertBinder.ExpertItem expertItem = next instanceof ExpertBinder.ExpertItem ? (ExpertBinder.ExpertItem) next : null;
            if (expertItem != null) {
                MutableLiveData<Boolean> selected = expertItem.getSelected();
                if (selected != null) {
                    selected.setValue(false);
                }
            }
        }

        // Unlike updateSelection, this also resets the view model's expert value, after turning
        // off every item.
        HomeFragment homeFragment = this.fragment;
        if (homeFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            homeFragment = null;
        }

        homeFragment.getViewModel().getExpertLiveData().setValue(null);
    }

    @Override
    public void registerExpertView(@NotNull final HomeFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        this.fragment = fragment;
        LiveData<ChatParams> chatLiveData = fragment.getViewModel().getChatLiveData();
        // With the fragment as lifecycle owner, the observer gets values only while the fragment
        // is started and is removed when the fragment is destroyed.
        chatLiveData.observe(fragment, new ObserverAdapter((Function1<ChatParams, Unit>) chatParams -> onChatParamsChanged(fragment, chatParams)));
    }

    public static final Unit onExpertItemClick(HomeExpertPresenter this$0, ExpertBinder.ExpertItem item) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        HomeFragment homeFragment = this$0.fragment;
        if (homeFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragment");
            homeFragment = null;
        }

        // Taps do nothing while the fragment has no pending drawer fragment.
        DrawerFragment drawerFragment = homeFragment.getPendingTask();
        if (drawerFragment != null) {
            if (item.isAllExperts()) {
                HomeFragment currentFragment = this$0.fragment;
                if (currentFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragment");
                    currentFragment = null;
                }

                // The all-experts entry is never marked selected; it refreshes the home fragment
                // instead.
                currentFragment.onRefresh();
            } else {
                // The list selection is updated before the drawer's view model is told, and both
                // receive the same expert.
                this$0.updateSelection(item.getExpert());
                drawerFragment.getViewModel().selectExpert(item.getExpert());
            }
        }

        return Unit.INSTANCE;
    }

    public static final Unit onChatParamsChanged(final HomeFragment $this_registerExpertView, ChatParams chatParams) {
        Intrinsics.checkNotNullParameter($this_registerExpertView, "$this_registerExpertView");
        // Opening an existing chat drops the expert selection
        if (PageRouteKt.isValidId(chatParams != null ? chatParams.getInitChatId() : null)) {
            // clearSelection here is called on the fragment passed to registerExpertView, not on
            // this presenter.
            $this_registerExpertView.clearSelection();
        }

        return Unit.INSTANCE;
    }
}
