/*
 * Returns a single-element list holding one fixed key string, built anew on each getValue call.
 */
package app.bean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class OnlineDialogKeysProvider implements ValueProvider<List<? extends String>> {
    @Override
    @NotNull
    public List<String> getValue() {
        return kotlin.collections.CollectionsKt.listOf("mutil.OnlineDialog");
    }
}
