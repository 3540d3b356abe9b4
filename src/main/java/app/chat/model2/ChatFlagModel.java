package app.chat.model2;

/**
 * Delegate for managing generic chat flag state.
 */
public final class ChatFlagModel implements app.chat.model2.ChatModelContracts.ChatFlagSource {
    
    /**
     * Flag initialized from the chat settings.
     */
    @org.jetbrains.annotations.NotNull
    public final androidx.lifecycle.MutableLiveData<java.lang.Boolean> flag = new androidx.lifecycle.MutableLiveData<>(java.lang.Boolean.valueOf(settings.ChatSettings.INSTANCE.isFlagEnabled()));
    
    /**
     * The flag is read from ChatSettings once, when the field initializer runs. Later setting
     * changes reach it only through setValue.
     */
    public ChatFlagModel() {
        super();
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public androidx.lifecycle.MutableLiveData<java.lang.Boolean> getFlag() {
        return flag;
    }
}
