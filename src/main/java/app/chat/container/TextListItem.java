/*
 * Wraps one line of text as a list item that has an id.
 */
package app.chat.container;

import app.response.Identifiable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class TextListItem implements Identifiable {
    @NonNull
    public final String text;

    public TextListItem(@NonNull String text) {
        Intrinsics.checkNotNullParameter(text, "txt");
        this.text = text;
    }

    @NonNull
    public final String getText() {
        return this.text;
    }

    /**
     * The id comes from the object's identity hash, not from the text, so two items with equal
     * text normally get different ids.
     */
    @Override
    public long getId() {
        return (long) super.hashCode();
    }
}
