/*
 * Keeps the UI flags a page ViewModel shares and tracks its EventBus receivers so they can be
 * dropped when the ViewModel ends. The constructor reads the status-bar height once from whichever
 * activity AppFrontBackHelper reports as current. registerEventBus subscribes a receiver on the
 * default EventBus only when isEventBusEnabled returns true, and records it in eventReceivers.
 * onCleared later walks that list to unregister every recorded receiver, so a receiver must go
 * through registerEventBus to be cleaned up automatically.
 */
package app.paging;

import org.greenrobot.eventbus.EventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.keyboard.KeyboardAwareContext;
import app.keyboard.KeyboardVisibilitySource;

import app.util.AppFrontBackHelper;

import com.pelneren.yingshi.common.util.ContextExtKt;

import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension("SMAP\nBaseViewModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseViewModel.kt\ncom/pelneren/yingshi/common/ui/fragment/BaseViewModel\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,52:1\n1863#2,2:53\n*S KotlinDebug\n*F\n+ 1 BaseViewModel.kt\ncom/pelneren/yingshi/common/ui/fragment/BaseViewModel\n*L\n41#1:53,2\n*E\n")
public class BaseViewModel extends ViewModel implements KeyboardVisibilitySource {

    /**
     * Entries are only ever appended; the isRegistered check in registerEventBus keeps a receiver from being
     * added twice.
     */
    @NotNull
    public final List<Object> eventReceivers = new ArrayList();

    /**
     * Defaults to false, so registerEventBus does nothing until a subclass sets this field or
     * overrides isEventBusEnabled.
     */
    public boolean eventBusEnabled;

    @NotNull
    public final MutableLiveData<Boolean> loadingState = new MutableLiveData<>(Boolean.valueOf(false));

    /**
     * Starts as true, unlike loadingState, which starts as false.
     */
    @NotNull
    public final MutableLiveData<Boolean> emptyVisible = new MutableLiveData<>(Boolean.valueOf(true));

    @Nullable
    public final Integer statusBarHeight;

    public BaseViewModel() {
        Activity activity = AppFrontBackHelper.INSTANCE.getCurrentActivity();
        // Null when no activity is current at construction. The value is read once and never
        // refreshed, so it reflects only the activity present when this ViewModel was created.
        this.statusBarHeight = activity != null ? Integer.valueOf(ContextExtKt.getStatusBarHeight(activity)) : null;
    }

    public boolean isEventBusEnabled() {
        return this.eventBusEnabled;
    }

    public final int getSceneId() {
        return KeyboardAwareContext.Companion.getKeyboardHeight();
    }

    @NotNull
    public final MutableLiveData<Boolean> getEmptyVisible() {
        return this.emptyVisible;
    }

    @Nullable
    public final Integer getStatusBarHeight() {
        return this.statusBarHeight;
    }

    // 未传入 receiver 时注册自身
    public static void registerEventBus$default(BaseViewModel baseViewModel, Object obj, int i, Object obj2) {
        // Only a null trailing argument is accepted. Bit 0 of the mask means the caller left out
        // the receiver.
        if (obj2 != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: registerEventBus");
        } else if ((i & 1) != 0) {
            obj = baseViewModel;
        }
        baseViewModel.registerEventBus(obj);
    }

    public final void registerEventBus(@NotNull Object obj) {
        Intrinsics.checkNotNullParameter(obj, "receiver");
        // Both guards are needed. The flag lets subclasses opt out, and the isRegistered check
        // avoids a second register call for the same object, which EventBus rejects with an
        // exception.
        if (isEventBusEnabled()) {
            if (!EventBus.getDefault().isRegistered(obj)) {
                // The receiver is added to the list before register runs, so unregisterEventBus later
                // sees it.
                this.eventReceivers.add(obj);
                EventBus.getDefault().register(obj);
            }
        }
    }

    /**
     * The list is not cleared, so repeat calls walk the same entries; isRegistered skips any that are already
     * out.
     */
    public final void unregisterEventBus() {
        for (Object next : this.eventReceivers) {
            if (EventBus.getDefault().isRegistered(next)) {
                EventBus.getDefault().unregister(next);
            }
        }
    }

    @NotNull
    @Override
    public MutableLiveData<Boolean> getKeyboardVisible() {
        return this.loadingState;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Runs after the base cleanup so that no receiver stays subscribed on the process-wide
        // default EventBus once this ViewModel is discarded.
        unregisterEventBus();
    }
}
