/*
 * Holds an optional SceneSocialTalk under the JSON key socialTalk, with a setter so it can be
 * replaced after construction. Its equality, hashing and toString depend on that single field.
 */
package app.bridge.params2;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ShowChatStyleDialogResult {
    @Nullable
    @SerializedName("socialTalk")
    private SceneSocialTalk socialTalk;

    public ShowChatStyleDialogResult() {
        // Mask 1 makes the no-arg constructor hold a default SceneSocialTalk rather than null.
        this((SceneSocialTalk) null, 1, (DefaultConstructorMarker) null);
    }

    @Nullable
    public final SceneSocialTalk getSocialTalk() {
        return this.socialTalk;
    }

    public final void setSocialTalk(@Nullable SceneSocialTalk socialTalk) {
        this.socialTalk = socialTalk;
    }

    public ShowChatStyleDialogResult(@Nullable SceneSocialTalk socialTalk) {
        this.socialTalk = socialTalk;
    }

    // Applies the default value of every parameter whose bit is set in mask.
    public ShowChatStyleDialogResult(SceneSocialTalk socialTalk, int mask, DefaultConstructorMarker marker) {
        // The default SceneSocialTalk is built through its own mask constructor with mask 3,
        // passing null for its list and string parameters.
        this((mask & 1) != 0 ? new SceneSocialTalk((List<String>) null, (String) null, 3, (DefaultConstructorMarker) null) : socialTalk);
    }

    @Nullable
    public final SceneSocialTalk component1() {
        return this.socialTalk;
    }

    @NotNull
    public final ShowChatStyleDialogResult copy(@Nullable SceneSocialTalk socialTalk) {
        return new ShowChatStyleDialogResult(socialTalk);
    }

    // Copies source, keeping its value for every parameter whose bit is set in mask.
    public static ShowChatStyleDialogResult copy$default(ShowChatStyleDialogResult source, SceneSocialTalk socialTalk, int mask, Object ignored) {
        // With mask 1 the passed value is dropped and the source's socialTalk is reused. The copy
        // then shares that same object reference rather than duplicating it.
        if ((mask & 1) != 0) {
            socialTalk = source.socialTalk;
        }

        return source.copy(socialTalk);
    }

    @Override
    @NotNull
    public String toString() {
        return "ShowChatStyleDialogResult(socialTalk=" + this.socialTalk + ")";
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0.
        return this.socialTalk == null ? 0 : this.socialTalk.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ShowChatStyleDialogResult)) {
            return false;
        } else {
            ShowChatStyleDialogResult that = (ShowChatStyleDialogResult)other;
            return Intrinsics.areEqual(this.socialTalk, that.socialTalk);
        }
    }
}
