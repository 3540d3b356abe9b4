/*
 * Holds one item for the player: a key, a media uri that can be replaced after construction, and
 * optional in-memory bytes. isInvalid reports when neither of the two sources can be used.
 */
package audio.player;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class AudioData {

    @NotNull
    public final String key;

    /**
     * This field is not final, because setMediaUri can replace it after construction, so the
     * result of isInvalid can change over the object's life.
     */
    @NotNull
    public String mediaUri;

    @Nullable
    public final byte[] bytes;

    public AudioData(@NotNull String key, @NotNull String mediaUri, @Nullable byte[] bytes) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(mediaUri, "mediaUri");
        this.key = key;
        this.mediaUri = mediaUri;
        this.bytes = bytes;
    }

    @Nullable
    public final byte[] getBytes() {
        return this.bytes;
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final String getMediaUri() {
        return this.mediaUri;
    }

    // Invalid when there is neither a usable uri nor in-memory bytes
    public final boolean isInvalid() {
        // Example: a uri of only spaces with null bytes is invalid. A blank uri with an empty byte
        // array still counts as valid, because only null bytes count as missing.
        return StringsKt.isBlank(this.mediaUri) && this.bytes == null;
    }

    public final void setMediaUri(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.mediaUri = str;
    }

    public AudioData(String key, String mediaUri, byte[] bytes, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // When bit 4 of mask is set, the bytes argument was omitted, so null is passed in place of
        // whatever value was given.
        this(key, mediaUri, (mask & 4) != 0 ? null : bytes);
    }
}
