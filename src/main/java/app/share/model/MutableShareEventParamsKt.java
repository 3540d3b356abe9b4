/*
 * orDefault returns its argument when non-null, otherwise a fresh model with every default: empty
 * chat id and type, empty id list, null expert id.
 */
package app.share.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MutableShareEventParamsKt {
    @NotNull
    public static final MutableShareEventParamsModel orDefault(@Nullable MutableShareEventParamsModel params) {
        MutableShareEventParamsModel value = params;
        if (params == null) {
            value = new MutableShareEventParamsModel(null, null, null, null, 15, null);
        }
        return value;
    }
}
