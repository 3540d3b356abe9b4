/*
 * Returns a ChatFilePreloadConfig built through its mask-and-marker constructor. Mask 31 sets five
 * bits, matching the five leading arguments false, 0L, 0, null and null.
 */
package app.bean;

import chat2.ChatFilePreloadConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class LongConfigProvider implements ValueProvider<ChatFilePreloadConfig> {
    @Override
    @NotNull
    public ChatFilePreloadConfig getValue() {
        return new ChatFilePreloadConfig(false, 0L, 0, (java.util.List)null, (String)null, 31, (DefaultConstructorMarker)null);
    }
}
