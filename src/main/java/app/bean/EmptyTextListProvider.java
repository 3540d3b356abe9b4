/*
 * Implements ValueProvider for string lists by returning an empty list, which gives callers a
 * non-null value that holds no strings.
 */
package app.bean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class EmptyTextListProvider implements ValueProvider<List<? extends String>> {
    @Override
    @NotNull
    public List<String> getValue() {
        // Returns whatever kotlin.collections.CollectionsKt.emptyList() yields; nothing is built here.
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
