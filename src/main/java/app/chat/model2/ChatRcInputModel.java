/*
 * Holds the state for the RC workspace dialog. It keeps a permission item list that starts empty,
 * the item currently selected, an RC config that starts null, an enabled flag read from
 * ChatSettings, and a refreshing flag. showRc merges the enabled flag with RemoteService's login
 * state through shouldShowRc. bindPresenter pushes the held config into the view model.
 */
package app.chat.model2;

/**
 * Delegate for managing chat RC input state and visibility.
 */
public final class ChatRcInputModel implements app.chat.RcWorkspaceDialogContract.RcWorkspaceViewModel {
    
    /**
     * The list of permission items.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.util.List<app.chat.permission.PermissionItemAdapter.PermissionItem>> messages = new androidx.lifecycle.MutableLiveData<>(kotlin.collections.CollectionsKt.emptyList());
    
    /**
     * The first permission item whose selected state is true.
     */
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<app.chat.permission.PermissionItemAdapter.PermissionItem> selectedMessage = androidx.lifecycle.Transformations.map(getItems(), list -> findSelectedMessage(list));
    
    /**
     * The RC config state; starts empty.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<app.rc.GetConfigResp> inputState = new androidx.lifecycle.MutableLiveData<>(null);
    
    /**
     * Initialized from the chat settings.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> enabled = new androidx.lifecycle.MutableLiveData<>(java.lang.Boolean.valueOf(settings.ChatSettings.INSTANCE.isRcInputEnabled()));
    
    /**
     * True when {@code enabled} is not set and the service reports RC as enabled.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.LiveData<java.lang.Boolean> showRc = app.util.LiveDataExtKt.merge2(new androidx.lifecycle.MediatorLiveData<>(), getEnabled(), app.util.seq.ServiceLocator.get(app.remote.api.RemoteService.class).getLoginState(), false,
            (kotlin.jvm.functions.Function2<java.lang.Boolean, java.lang.Boolean, java.lang.Boolean>) (isEnabled, rcEnabled) -> shouldShowRc(isEnabled, rcEnabled));
    
    /**
     * Exposed to the contract as isRefreshing and starts FALSE.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> pending = new androidx.lifecycle.MutableLiveData<>(java.lang.Boolean.FALSE);
    
    /**
     * Returns the first item whose selected LiveData currently holds TRUE, so with several
     * selected items the earliest one wins. A null list or no selected item gives null. Because
     * the value is read only when messages emits, toggling one item's selected state is seen only
     * after messages is set again.
     */
    public static final app.chat.permission.PermissionItemAdapter.PermissionItem findSelectedMessage(java.util.List<app.chat.permission.PermissionItemAdapter.PermissionItem> list) {
        if (list != null) {
            for (app.chat.permission.PermissionItemAdapter.PermissionItem item : list) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(item.getSelected().getValue(), java.lang.Boolean.TRUE)) {
                    return item;
                }
            }
            return null;
        }
        return null;
    }
    
    /**
     * The getters return the fields, which the initializers above also read.
     */
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<java.lang.Boolean> getShowRc() {
        return showRc;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> isRefreshing() {
        return pending;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<java.util.List<app.chat.permission.PermissionItemAdapter.PermissionItem>> getItems() {
        return messages;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<app.chat.permission.PermissionItemAdapter.PermissionItem> getSelectedItem() {
        return selectedMessage;
    }
    
    /**
     * Replaces the field, so getSelectedItem returns the new LiveData. Observers attached to the
     * old instance keep observing the old one.
     */
    public void setSelectedMessage(@org.jetbrains.annotations.NotNull
    androidx.lifecycle.LiveData<app.chat.permission.PermissionItemAdapter.PermissionItem> selectedMessage) {
        this.selectedMessage = selectedMessage;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<app.rc.GetConfigResp> getState() {
        return inputState;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getEnabled() {
        return enabled;
    }
    
    /**
     * Returns true only when enabled is not TRUE (false or null) and the login state is TRUE. For
     * example, null and TRUE give true, false and TRUE give true, and TRUE with anything gives
     * false.
     */
    public static final boolean shouldShowRc(java.lang.Boolean enabled, java.lang.Boolean rcEnabled) {
        java.lang.Boolean trueValue = java.lang.Boolean.TRUE;
        return !kotlin.jvm.internal.Intrinsics.areEqual(enabled, trueValue) && kotlin.jvm.internal.Intrinsics.areEqual(rcEnabled, trueValue);
    }
    
    /**
     * Copies the value once, at bind time. Later changes to inputState do not reach the view model
     * through this call, and setValue must run on the main thread.
     */
    @java.lang.Override
    public void bindPresenter(@org.jetbrains.annotations.NotNull
    app.chat2.ChatXViewModel viewModel) {
        // Copies the RC config this model holds into the view model's RC config state when binding.
        viewModel.getRcConfigState().setValue(inputState.getValue());
    }
}
