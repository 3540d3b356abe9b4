package app.bean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.provider.ValueProvider;

public final class EmptyStringListProvider implements ValueProvider<List<? extends String>> {
    @Override
    @NotNull
    public List<String> getValue() {
        // Returns whatever kotlin.collections.CollectionsKt.emptyList() yields; no list is built here.
        return kotlin.collections.CollectionsKt.emptyList();
    }
}
