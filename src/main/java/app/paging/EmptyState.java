/*
 * A mutable UiState for an empty page, holding a title and an optional icon. The no-argument
 * constructor fills both from app resources. The setters let a caller change the text or icon on
 * an existing instance.
 */
package app.paging;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R;

/**
 * App层状态支持
 */
final public class EmptyState extends UiState {

    @Nullable
    public Drawable icon;

    @NotNull
    public String title;

    public EmptyState(String title,Drawable icon){
        super();
        this.title = title;
        this.icon = icon;
    }

    @Nullable
    public final Drawable getIcon() {
        return this.icon;
    }

    public final void setIcon(@Nullable Drawable drawable) {
        this.icon = drawable;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public EmptyState() {
        // Mask 3 sets both bits, so the title and the icon both come from the app's default
        // empty-page resources.
        this(null, null, 3, null);
    }

    public EmptyState(String title, Drawable icon, int mask, DefaultConstructorMarker marker) {
        // The resources are looked up through ContextExtKt each time a default instance is built,
        // not cached in this class.
        this((mask & 1) != 0 ? ContextExtKt.getStringWithArgs(R.string.page_is_empty) : title,
                (mask & 2) != 0 ? ContextExtKt.getDrawableFromApp(R.drawable.common_empty_data) : icon);
    }
}
