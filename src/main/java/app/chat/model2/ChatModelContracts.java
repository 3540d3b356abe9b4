package app.chat.model2;

/**
 * Delegate interfaces for the chat view model.
 * Each interface represents a group of related capabilities.
 */
public interface ChatModelContracts {
    
    /**
     * Source for chat conversation data.
     */
    public static abstract interface ChatConversationSource {
        
        /**
         * Live data holding the conversation.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.MutableLiveData<app.model.ProjectInfo> getConversation();
    }
    
    /**
     * Source for chat session information.
     */
    public static abstract interface ChatSessionSource {
        
        /**
         * Live data for adaptive thinking visibility.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.LiveData<java.lang.Boolean> getAdaptiveVisible();
        
        /**
         * Live data for whether the agent team tag is shown.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.LiveData<java.lang.Boolean> getAgentTeamVisible();
        
        /**
         * Live data for the session's thinking item.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.MutableLiveData<app.model.ModelListItem> getAdaptiveThinking();
        
        /**
         * Live data for whether the team mode is enabled.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.MutableLiveData<java.lang.Boolean> getShowTeamFlag();
        
        /**
         * Live data holding the chat session.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.MutableLiveData<app.model.SessionInfo> getSession();
        
        /**
         * Live data for the session's team flag.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.LiveData<java.lang.Boolean> getTeamFlag();
        
        /**
         * Live data for the resolved thinking item.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.MutableLiveData<app.model.ModelListItem> getCurrentThinking();
        
        /**
         * Live data for tag visibility.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.LiveData<java.lang.Boolean> getTagVisible();
        
        /**
         * Live data for the selected thinking item.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.MutableLiveData<app.model.ModelListItem> getSelectedThinking();
    }
    
    /**
     * Source for chat flag state.
     */
    public static abstract interface ChatFlagSource {
        
        /**
         * Live data holding the flag.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.MutableLiveData<java.lang.Boolean> getFlag();
    }
    
    /**
     * Source for expert information.
     */
    public static abstract interface ChatExpertSource {
        
        /**
         * Live data for expert name.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.LiveData<java.lang.String> getExpertName();
        
        /**
         * Live data for expert title.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.LiveData<java.lang.String> getExpertTitle();
        
        /**
         * Live data for expert description.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.LiveData<java.lang.String> getExpertDesc();
        
        /**
         * Live data for expert made by.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.LiveData<java.lang.String> getExpertMadeBy();
        
        /**
         * Live data for expert starter tags.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.LiveData<java.util.List<app.chat.ExpertStarterAdapter.ExpertStarterItem>> getExpertTags();
        
        /**
         * Live data for expert enabled state.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.LiveData<java.lang.Boolean> getExpertEnabled();
        
        /**
         * Live data for current expert ID.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.LiveData<java.lang.Long> getExpertIdLive();
        
        /**
         * Live data for expert IDs list.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.MutableLiveData<java.util.List<java.lang.Long>> getExpertIds();
        
        /**
         * Live data for expert info.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.MutableLiveData<app.expert.ExpertItem> getExpertInfo();
    }
    
    /**
     * Source for chat attachment state and actions.
     */
    public static abstract interface ChatAttachmentSource {
        
        /**
         * Live data holding the claw banner configuration.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.MutableLiveData<app.config2.ClawBannerConfig> getClawBanner();
        
        /**
         * Live data for the visible state.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.LiveData<java.lang.Boolean> getVisible();
        
        /**
         * Binds a presenter from the VM to allow delegates to emit events.
         */
        public abstract void bindPresenter(@org.jetbrains.annotations.NotNull
        app.chat2.ChatXViewModel viewModel);
    }
    
    /**
     * Source for chat input state and actions.
     */
    public static abstract interface ChatInputSource {
        
        /**
         * The deep-think switch of the first input.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.MutableLiveData<java.lang.Boolean> getPrimaryDeepThink();
        
        /**
         * The deep-think switch of the second input.
         */
        @org.jetbrains.annotations.NotNull
        public abstract androidx.lifecycle.MutableLiveData<java.lang.Boolean> getSecondaryDeepThink();
        
        /**
         * Reads the deep-think setting for the view model's inputs.
         */
        public abstract void registerDeepThink(@org.jetbrains.annotations.NotNull
        app.chat2.ChatXViewModel viewModel);
    }
    
    /**
     * Contract for the attachment chooser model.
     */
    public static abstract interface ChatRcModelContract extends app.chat.AttachmentChooserContract.AttachmentChooserState {
        @org.jetbrains.annotations.NotNull
        androidx.lifecycle.MutableLiveData<java.lang.Integer> getPanelHeight();

        @org.jetbrains.annotations.NotNull
        androidx.lifecycle.LiveData<java.lang.Boolean> getHasAttachments();

        @org.jetbrains.annotations.NotNull
        androidx.lifecycle.LiveData<java.lang.Boolean> getAllSupported();

        @org.jetbrains.annotations.NotNull
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> getChooserVisible();

        @org.jetbrains.annotations.NotNull
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> getWasShowingKeyboard();

        @org.jetbrains.annotations.NotNull
        androidx.lifecycle.LiveData<java.lang.Boolean> getShowChooser();

        // The chooser state under the names the chooser delegate reads: count is the panel height
        // in px, selectMode the chooser being shown, selectable the keyboard having been shown,
        // ready every attachment uploaded.
        @java.lang.Override
        default androidx.lifecycle.MutableLiveData<java.lang.Integer> getCount() { return getPanelHeight(); }

        @java.lang.Override
        default androidx.lifecycle.MutableLiveData<java.lang.Boolean> getSelectMode() { return getChooserVisible(); }

        @java.lang.Override
        default androidx.lifecycle.MutableLiveData<java.lang.Boolean> getSelectable() { return getWasShowingKeyboard(); }

        @java.lang.Override
        default androidx.lifecycle.LiveData<java.lang.Boolean> getReady() { return getAllSupported(); }

        @java.lang.Override
        default androidx.lifecycle.LiveData<java.lang.Boolean> getEmpty() { return androidx.lifecycle.Transformations.map(getHasAttachments(), has -> !has); }

        @java.lang.Override
        default androidx.lifecycle.LiveData<java.lang.Boolean> getLoading() { return getShowChooser(); }
    }
}
