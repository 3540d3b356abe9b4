/*
 * Wraps one source string, rejected by the constructor when null, and returns it unchanged from
 * getSource.
 */
package app.chat.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class MessageSource {
    @NonNull
    public final String source;

    public MessageSource(@NonNull String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @NonNull
    public final String getSource() {
        return this.source;
    }
}
