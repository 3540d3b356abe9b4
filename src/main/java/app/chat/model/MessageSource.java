package app.chat.model;

import annotations.NonNull;

import runtime.Intrinsics;

public final class MessageSource {
    @NonNull
    public final String source;

    /**
     * source must be non-null. An empty string passes the check.
     */
    public MessageSource(@NonNull String source) {
        Intrinsics.checkNotNullParameter(source, "source");
        this.source = source;
    }

    @NonNull
    public final String getSource() {
        return this.source;
    }
}
