/*
 * Returns a new LegacyChatUrl with a fixed display text and a fixed URL on each getValue call.
 */
package app.bean;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class LegacyChatUrlProvider implements ValueProvider<LegacyChatUrl> {
    @Override
    @NotNull
    public LegacyChatUrl getValue() {
        return new LegacyChatUrl("chat.example", "https://chat.example/");
    }
}
