/*
 * Keeps the attachment chooser's state as LiveData: an attachment list that starts empty, the
 * panel height, a chooser-visible flag and a was-showing-keyboard flag. hasAttachments and
 * allSupported map the list through hasItems and hasNoUnsupported, and showChooser merges the two
 * flags and the height through shouldShowChooser. The field initializers read their sources
 * through the getters, so each source field must stay declared above the fields derived from it;
 * if the order is swapped, a derived field is built on null. The getters hand these same instances
 * to ChatRcModelContract.
 */
package app.chat.model2;

/**
 * Delegate for managing chat attachment chooser state and logic.
 * Handles attached files list and their visibility.
 */
public final class ChatAttachmentChooserModel implements app.chat.model2.ChatModelContracts.ChatRcModelContract {
    
    /**
     * Panel height when the keyboard is shown.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.lang.Integer> panelHeight = new androidx.lifecycle.MutableLiveData<>();
    
    /**
     * Attached files list.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.util.List<app.chat.ResumableUploadTarget>> attachments = new androidx.lifecycle.MutableLiveData<>(new java.util.ArrayList<>());
    
    /**
     * Whether at least one attachment is present.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.LiveData<java.lang.Boolean> hasAttachments = androidx.lifecycle.Transformations.map(getAttachments(), list -> hasItems(list));
    
    /**
     * True when no attachment has a blank file id.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.LiveData<java.lang.Boolean> allSupported = androidx.lifecycle.Transformations.map(getAttachments(), list -> hasNoUnsupported(list));
    
    /**
     * Whether the attachment chooser view is showing.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> chooserVisible = new androidx.lifecycle.MutableLiveData<>();
    
    /**
     * Whether the keyboard was showing.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> wasShowingKeyboard = new androidx.lifecycle.MutableLiveData<>();
    
    /**
     * Whether the attachment chooser panel should be shown.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.LiveData<java.lang.Boolean> showChooser = app.util.LiveDataExtKt.merge3(new androidx.lifecycle.MediatorLiveData<>(), getChooserVisible(), getWasShowingKeyboard(), getPanelHeight(), false,
            (kotlin.jvm.functions.Function3<java.lang.Boolean, java.lang.Boolean, java.lang.Integer, java.lang.Boolean>) (isShowing, wasShowing, height) -> shouldShowChooser(isShowing, wasShowing, height));
    
    /**
     * Fails fast through checkNotNull on a null list. Otherwise it returns false as soon as one
     * target's attachment title is blank (empty or whitespace only), so titles ["a.pdf", "  "]
     * give false.
     */
    public static final boolean hasNoUnsupported(java.util.List<app.chat.ResumableUploadTarget> attachments) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(attachments);
        java.lang.Iterable<app.chat.ResumableUploadTarget> iterable = attachments;
        // An empty list returns true here without iterating, so allSupported reads true before
        // anything is attached.
        if (iterable instanceof java.util.Collection && ((java.util.Collection<?>) iterable).isEmpty()) {
            return true;
        }
        for (app.chat.ResumableUploadTarget target : iterable) {
            if (kotlin.text.StringsKt.isBlank(target.getAttachment().getTitle())) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Both a null list and an empty list count as having no attachments.
     */
    public static final boolean hasItems(java.util.List<app.chat.ResumableUploadTarget> attachments) {
        java.util.Collection<app.chat.ResumableUploadTarget> collection = attachments;
        return !(collection == null || collection.isEmpty());
    }
    
    /**
     * Logs the inputs under the "AttachmentChooser" tag through a message lambda. Returns true
     * when either flag is exactly TRUE and the height is above 0, with a null height counting as
     * 0. For example, null, TRUE and 300 give true, while TRUE, null and null give false.
     */
    public static final boolean shouldShowChooser(java.lang.Boolean isShowingAttachmentChooserView, java.lang.Boolean wasShowingKeyboard, java.lang.Integer panelHeight) {
        log.Logger.log$default(log.Logger.INSTANCE, "AttachmentChooser", null, () -> describeState(wasShowingKeyboard, panelHeight), 2, null);
        java.lang.Boolean trueValue = java.lang.Boolean.TRUE;
        return (kotlin.jvm.internal.Intrinsics.areEqual(isShowingAttachmentChooserView, trueValue) || kotlin.jvm.internal.Intrinsics.areEqual(wasShowingKeyboard, trueValue)) && (panelHeight != null ? panelHeight.intValue() : 0) > 0;
    }
    
    /**
     * Only the keyboard flag and the panel height are put into the log text, because no chooser
     * flag is passed in.
     */
    public static final java.lang.String describeState(java.lang.Boolean wasShowingKeyboard, java.lang.Integer panelHeight) {
        return "isShowingAttachmentChooserView: $, wasShowingKeyboard: " + wasShowingKeyboard + ", panelHeight: " + panelHeight;
    }
    
    /**
     * Each getter returns the field itself, and the field initializers above rely on that.
     */
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<java.util.List<app.chat.ResumableUploadTarget>> getAttachments() {
        return attachments;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<java.lang.Boolean> getHasAttachments() {
        return hasAttachments;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<java.lang.Boolean> getAllSupported() {
        return allSupported;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<java.lang.Integer> getPanelHeight() {
        return panelHeight;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getChooserVisible() {
        return chooserVisible;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getWasShowingKeyboard() {
        return wasShowingKeyboard;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<java.lang.Boolean> getShowChooser() {
        return showChooser;
    }
}
