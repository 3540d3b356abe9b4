/*
 * Read-only Gson-mapped wrapper whose nullable list of Chat items comes from the JSON key "list".
 * It does not override equals or hashCode, so two instances compare by identity.
 */
package app.bridge.params2;

import app.chat.model3.Chat;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;

public final class ItemListBean {

    @com.google.gson.annotations.SerializedName("list")
    @Nullable
    private final List<Chat> items;

    public ItemListBean() {
        // Mask 1 leaves the list null.
        this(null, 1, null);
    }

    @Nullable
    public final List<Chat> getItems() {
        return this.items;
    }

    public ItemListBean(@Nullable List<Chat> items) {
        super();
        this.items = items;
    }

    public ItemListBean(List items, int mask, DefaultConstructorMarker $constructor_marker) {
        this((mask & 1) != 0 ? null : items);
    }

}
