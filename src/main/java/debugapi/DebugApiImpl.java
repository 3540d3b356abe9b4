/*
 * Inert DebugApi implementation in which all fifteen methods forward to the matching
 * DebugApi.DefaultImpls method, passing this as the api argument. As a result it reports debug,
 * logging, online and test modes as off, returns empty strings, port -1 and empty results, and
 * does nothing on init or reset. To give any method real behaviour, replace its forwarding call
 * with the new logic.
 */
package debugapi;

import org.jetbrains.annotations.NotNull;

import android.content.Context;

import chat2.ChatMessage;

import java.util.List;

import app.util.seq.ClassRef;

import kotlin.Pair;

@ClassRef(DebugApi.class)
public final class DebugApiImpl implements DebugApi {

    @Override
    @NotNull
    public List<ChatMessage> getCharacterList(@NotNull String characterId) {
        // Returns a new empty list on each call, and a null characterId fails the null check
        // inside DefaultImpls.
        return DebugApi.DefaultImpls.getCharacterList(this, characterId);
    }

    @Override
    @NotNull
    public String getDebugLabel() {
        return DebugApi.DefaultImpls.getDebugLabel(this);
    }

    @Override
    @NotNull
    public String getEnvName() {
        return DebugApi.DefaultImpls.getEnvName(this);
    }

    @Override
    @NotNull
    public DebugH5Config getH5Config() {
        return DebugApi.DefaultImpls.getH5Config(this);
    }

    @Override
    @NotNull
    public Pair<Boolean, String> getH5Result() {
        return DebugApi.DefaultImpls.getH5Result(this);
    }

    @Override
    @NotNull
    public Pair<Boolean, String> getLaneResult() {
        return DebugApi.DefaultImpls.getLaneResult(this);
    }

    @Override
    @NotNull
    public LocalizedTexts getTexts() {
        return DebugApi.DefaultImpls.getTexts(this);
    }

    @Override
    public int getPort() {
        return DebugApi.DefaultImpls.getPort(this);
    }

    @Override
    public void init(@NotNull Context context) {
        // A null context fails the DefaultImpls null check; otherwise the context is neither kept
        // nor used.
        DebugApi.DefaultImpls.init(this, context);
    }

    @Override
    public boolean isDebugMode() {
        return DebugApi.DefaultImpls.isDebugMode(this);
    }

    @Override
    public boolean isLogEnabled() {
        return DebugApi.DefaultImpls.isLogEnabled(this);
    }

    @Override
    public boolean isOnlineEnabled() {
        return DebugApi.DefaultImpls.isOnlineEnabled(this);
    }

    @Override
    public boolean isReady() {
        return DebugApi.DefaultImpls.isReady(this);
    }

    @Override
    public boolean isTestEnv() {
        return DebugApi.DefaultImpls.isTestEnv(this);
    }

    @Override
    public void reset() {
        DebugApi.DefaultImpls.reset(this);
    }
}
