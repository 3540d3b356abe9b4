/*
 * Builds the session's derived LiveData chain from ChatParams. session and adaptiveThinking are
 * seeded from the params' session and its model item. currentThinking combines the user's selected
 * item with the session item through pickThinking, and adaptiveVisible maps that result through
 * isAdaptive. teamFlag maps the session to its team state. agentTeamVisible ORs teamFlag with
 * showTeamFlag, and tagVisible negates teamFlag. Each constructor step reads an earlier-assigned
 * field through its getter, so the order of the assignments must be kept.
 */
package app.chat.model2;

/**
 * Delegate for managing chat session-related state and logic.
 * Handles chat session info, thinking items and agent team configuration.
 */
public final class ChatSessionModel implements app.chat.model2.ChatModelContracts.ChatSessionSource {
    
    /**
     * Live data holding the chat session.
     * Base data that other live data depends on.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<app.model.SessionInfo> session;
    
    /**
     * True when the session is not a team session.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.LiveData<java.lang.Boolean> tagVisible;
    
    /**
     * Live data for adaptive thinking visibility.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.LiveData<java.lang.Boolean> adaptiveVisible;
    
    /**
     * Live data for the session's thinking item.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<app.model.ModelListItem> adaptiveThinking;
    
    /**
     * Live data for the selected thinking item.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<app.model.ModelListItem> selectedThinking;
    
    /**
     * Live data for the resolved thinking item.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MediatorLiveData<app.model.ModelListItem> currentThinking;
    
    /**
     * Live data for whether the agent team tag is shown.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MediatorLiveData<java.lang.Boolean> agentTeamVisible;
    
    /**
     * Live data for whether the team mode is enabled.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> showTeamFlag;
    
    /**
     * Live data for the session's team flag.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.LiveData<java.lang.Boolean> teamFlag;
    
    public ChatSessionModel(@org.jetbrains.annotations.NotNull
    app.chat.event.ChatParams chatParams) {
        super();
        // The params' session may be null; the next step handles that case.
        this.session = new androidx.lifecycle.MutableLiveData<>(chatParams.getSession());
        app.model.SessionInfo info;
        // With no session, the session thinking item is null, and currentThinking then depends on
        // the selection alone.
        this.adaptiveThinking = new androidx.lifecycle.MutableLiveData<>((info = chatParams.getSession()) != null ? info.getModelItem() : null);
        // Starts unset, so currentThinking initially follows the session item.
        this.selectedThinking = new androidx.lifecycle.MutableLiveData<>();
        // Built from selectedThinking and adaptiveThinking, which must already be assigned above.
        this.currentThinking = app.util.LiveDataExtKt.combine$default(new androidx.lifecycle.MediatorLiveData<>(), getSelectedThinking(), getAdaptiveThinking(), false,
                (kotlin.jvm.functions.Function2<app.model.ModelListItem, app.model.ModelListItem, app.model.ModelListItem>) (thinking, adaptive) -> pickThinking(thinking, adaptive), 4, null);
        // Tests the thinking item that pickThinking returns, not the model item itself.
        this.adaptiveVisible = androidx.lifecycle.Transformations.map(getCurrentThinking(), thinking -> isAdaptive(thinking));
        this.teamFlag = androidx.lifecycle.Transformations.map(getSession(), sessionInfo -> sessionState(sessionInfo));
        // Starts FALSE, so at first agentTeamVisible tracks only the session's team flag.
        this.showTeamFlag = new androidx.lifecycle.MutableLiveData<>(java.lang.Boolean.FALSE);
        // Built from teamFlag and showTeamFlag, which must already be assigned above.
        this.agentTeamVisible = app.util.LiveDataExtKt.combine$default(new androidx.lifecycle.MediatorLiveData<>(), getTeamFlag(), getShowTeamFlag(), false,
                (kotlin.jvm.functions.Function2<java.lang.Boolean, java.lang.Boolean, java.lang.Boolean>) (isTeam, enableTeam) -> showTeamTag(isTeam, enableTeam), 4, null);
        // A null team flag counts as not a team, so tagVisible reads true while the session is
        // unknown.
        this.tagVisible = androidx.lifecycle.Transformations.map(getTeamFlag(), isTeam -> isNotTeam(isTeam));
    }
    
    /**
     * Prefers the selected thinking item over the session's one.
     */
    public static final app.model.ModelListItem pickThinking(app.model.ModelListItem thinking, app.model.ModelListItem adaptiveThinking) {
        // The session item counts only until a selection is made. The result is the chosen
        // item's thinking item, or null when both are null.
        if (thinking == null) {
            // For example, a selected S with session item A gives S.getThinkingItem(), even when
            // that is null. A replaces S only when no selection exists.
            thinking = adaptiveThinking;
        }
        return thinking != null ? thinking.getThinkingItem() : null;
    }
    
    /**
     * Logs under the "zzz" tag, then returns false for null or for an item without adaptive
     * thinking support.
     */
    public static final boolean isAdaptive(app.model.ModelListItem thinking) {
        logging.Logger.log$default(logging.Logger.INSTANCE, "zzz", null, () -> describeThinking(thinking), 2, null);
        return thinking != null && thinking.supportsAdaptiveThinking();
    }
    
    /**
     * Anything other than TRUE, including null, yields true.
     */
    public static final boolean isNotTeam(java.lang.Boolean show) {
        return !kotlin.jvm.internal.Intrinsics.areEqual(show, java.lang.Boolean.TRUE);
    }
    
    /**
     * Logs both inputs; null counts as false. For example, null and TRUE give true, and FALSE and
     * null give false.
     */
    public static final boolean showTeamTag(java.lang.Boolean show, java.lang.Boolean enable) {
        logging.Logger.log$default(logging.Logger.INSTANCE, "zzz", null, () -> describeTeam(show, enable), 2, null);
        java.lang.Boolean trueValue = java.lang.Boolean.TRUE;
        return kotlin.jvm.internal.Intrinsics.areEqual(show, trueValue) || kotlin.jvm.internal.Intrinsics.areEqual(enable, trueValue);
    }
    
    /**
     * Emits null, not false, for a null session, and the consumers above treat that null as not a
     * team.
     */
    public static final java.lang.Boolean sessionState(app.model.SessionInfo dradaviaSession) {
        logging.Logger.log$default(logging.Logger.INSTANCE, "zzz", null, () -> describeSession(dradaviaSession), 2, null);
        return dradaviaSession != null ? dradaviaSession.isTeam() : null;
    }
    
    /**
     * Message builders, used only inside the logging lambdas above.
     */
    public static final java.lang.String describeSession(app.model.SessionInfo dradaviaSession) {
        return "dradaviaSession update: " + dradaviaSession;
    }
    
    public static final java.lang.String describeThinking(app.model.ModelListItem thinking) {
        return "adaptiveThinking " + thinking;
    }
    
    public static final java.lang.String describeTeam(java.lang.Boolean show, java.lang.Boolean enable) {
        return "showAgentTeamTag isTeam: " + show + ", enableTeam: " + enable;
    }
    
    /**
     * Each getter returns its field, and the constructor relies on that.
     */
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<app.model.SessionInfo> getSession() {
        return session;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<java.lang.Boolean> getTeamFlag() {
        return teamFlag;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<java.lang.Boolean> getTagVisible() {
        return tagVisible;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.LiveData<java.lang.Boolean> getAdaptiveVisible() {
        return adaptiveVisible;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<app.model.ModelListItem> getAdaptiveThinking() {
        return adaptiveThinking;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<app.model.ModelListItem> getSelectedThinking() {
        return selectedThinking;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MediatorLiveData<app.model.ModelListItem> getCurrentThinking() {
        return currentThinking;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MediatorLiveData<java.lang.Boolean> getAgentTeamVisible() {
        return agentTeamVisible;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getShowTeamFlag() {
        return showTeamFlag;
    }
}
