package offline;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/** The online address prefixes an offline bundle answers for (its manifest's "prefixes"). */
public final class OfflineMapping {
    @Nullable
    private final List<String> prefixes;

    public OfflineMapping(@Nullable List<String> prefixes) {
        this.prefixes = prefixes;
    }

    @Nullable
    public final List<String> getPrefixes() {
        return prefixes;
    }
}
