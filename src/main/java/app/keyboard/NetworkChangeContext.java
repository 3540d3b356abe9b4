/*
 * Ties a fragment's view model to network-state monitoring. onBind stores the view model and
 * schedules two callbacks. On create, emptyVisible is seeded from the activity's current network
 * availability and this object joins the NetStateChangeReceiver singleton's listeners; on destroy
 * it is removed. onStart3 and onStop3 then force emptyVisible to true and false, and both read the
 * view model, so onBind must come first.
 */
package app.keyboard;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import app.paging.BaseFragment;
import app.paging.BaseViewModel;
import app.util.LifecycleOwnerUtils;

import com.pelneren.yingshi.common.util.ContextExtKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NetworkChangeContext implements LifecycleAware {

    public BaseViewModel viewModel;

    @Override
    public void onStart3() {
        LifecycleAware.LifecycleAwareDefaults.onStartDefaults(this);
        // Overrides whatever connectivity value was seeded at create.
        getViewModel().getEmptyVisible().setValue(Boolean.TRUE);
    }

    @Override
    public void onStop3() {
        LifecycleAware.LifecycleAwareDefaults.onStopDefaults(this);
        getViewModel().getEmptyVisible().setValue(Boolean.FALSE);
    }

    /**
     * Throws an uninitialized-property exception until setViewModel or onBind has run; the
     * trailing return is never reached.
     */
    @NotNull
    public final BaseViewModel getViewModel() {
        BaseViewModel baseViewModel = this.viewModel;
        if (baseViewModel != null) {
            return baseViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        return null;
    }

    public final void setViewModel(@NotNull BaseViewModel baseViewModel) {
        Intrinsics.checkNotNullParameter(baseViewModel, "<set-?>");
        this.viewModel = baseViewModel;
    }

    @Override
    public void onBind(@NotNull BaseFragment $this$onBind) {
        Intrinsics.checkNotNullParameter($this$onBind, "<this>");
        // The cast fails with ClassCastException unless the fragment's view model is a
        // BaseViewModel.
        setViewModel((BaseViewModel) $this$onBind.getViewModel());
        LifecycleOwnerUtils.runOnCreate($this$onBind, () -> startNetworkMonitor($this$onBind, this));
        LifecycleOwnerUtils.runOnDestroy($this$onBind, () -> stopNetworkMonitor(this));
    }

    public static final Unit startNetworkMonitor(BaseFragment this_registerNetworkChangeContext, NetworkChangeContext this$0) {
        Intrinsics.checkNotNullParameter(this_registerNetworkChangeContext, "$this_registerNetworkChangeContext");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        MutableLiveData<Boolean> emptyVisible = ((BaseViewModel) this_registerNetworkChangeContext.getViewModel()).getEmptyVisible();
        FragmentActivity requireActivity = this_registerNetworkChangeContext.requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        emptyVisible.setValue(Boolean.valueOf(ContextExtKt.isNetworkAvailable(requireActivity)));
        // Paired with the removal in stopNetworkMonitor, so each create's registration is undone
        // at destroy.
        NetStateChangeReceiver.INSTANCE.addListener(this$0);
        return Unit.INSTANCE;
    }

    public static final Unit stopNetworkMonitor(NetworkChangeContext this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        NetStateChangeReceiver.INSTANCE.removeListener(this$0);
        return Unit.INSTANCE;
    }
}
