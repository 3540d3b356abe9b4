package app.chat.model2;

/**
 * Holder for chat parameters containing conversation data.
 */
public final class ChatParamsHolder implements ChatModelContracts.ChatConversationSource {
    @org.jetbrains.annotations.NotNull
    public final app.chat.event.ChatParams chatParams;
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<app.model.ProjectInfo> conversation;
    
    public ChatParamsHolder(@org.jetbrains.annotations.NotNull
    app.chat.event.ChatParams chatParams) {
        super();
        this.chatParams = chatParams;
        // Seeded once from chatParams at construction. Later updates go through this LiveData and
        // are not read back from chatParams.
        this.conversation = new androidx.lifecycle.MutableLiveData<>(chatParams.getProject());
    }
    
    /**
     * Live data holding the conversation.
     */
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<app.model.ProjectInfo> getConversation() {
        return conversation;
    }
    
    /**
     * Get the chat parameters used to initialize this holder.
     */
    @org.jetbrains.annotations.NotNull
    public final app.chat.event.ChatParams getChatParams() {
        return chatParams;
    }
}
