package audio.player;

import Li.l_2;
import Li.m_2;

import Tf.L_2;

import sh.F_2;

public final class AudioData {

    @l_2
    public final String key;

    @l_2
    public String mediaUri;

    /**
     * When non-null, play streams these bytes and doesn't use mediaUri.
     */
    @m_2
    public final byte[] bytes;

    public AudioData(@l_2 String key, @l_2 String mediaUri, @m_2 byte[] bytes) {
        L_2.p(key, "key");
        L_2.p(mediaUri, "mediaUri");
        this.key = key;
        this.mediaUri = mediaUri;
        this.bytes = bytes;
    }

    @m_2
    public final byte[] getBytes() {
        return this.bytes;
    }

    @l_2
    public final String getKey() {
        return this.key;
    }

    @l_2
    public final String getMediaUri() {
        return this.mediaUri;
    }

    // Invalid when there is neither a usable uri nor in-memory bytes
    public final boolean isInvalid() {
        return F_2.x3(this.mediaUri) && this.bytes == null;
    }

    public final void setMediaUri(@l_2 String str) {
        L_2.p(str, "<set-?>");
        this.mediaUri = str;
    }

    /**
     * Default-argument constructor: bit 4 in mask means bytes was left out, so it becomes null.
     * Example: mask 4 drops any bytes passed in.
     */
    public AudioData(String key, String mediaUri, byte[] bytes, int mask, Tf.w_2 marker) {
        this(key, mediaUri, (mask & 4) != 0 ? null : bytes);
    }
}
