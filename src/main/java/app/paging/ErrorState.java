/*
 * An immutable UiState for a failed load. It holds a title, a description, an optional icon, a
 * retryable flag and a refresh callback. The no-argument constructor takes the two texts and the
 * icon from app resources, sets retryable to true and uses a callback that does nothing.
 */
package app.paging;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.graphics.drawable.Drawable;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R;

import kotlin.Unit;

/**
 * App层状态支持
 */
final public class ErrorState extends UiState {

    @Nullable
    public final Drawable icon;

    /**
     * On the default path this is noop, so callers can invoke it without a null check.
     */
    @NotNull
    public final Function0<Unit> onRefresh;

    public final boolean retryable;

    @NotNull
    public final String desc;

    @NotNull
    public final String title;

    public ErrorState(@NotNull String title,@NotNull String desc,Drawable icon,boolean retryable,@NotNull Function0<Unit> onRefresh){
        super();
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.retryable = retryable;
        this.onRefresh = onRefresh;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    public final boolean isRetryable() {
        return this.retryable;
    }

    @Nullable
    public final Drawable getIcon() {
        return this.icon;
    }

    @NotNull
    public final Function0<Unit> getOnRefresh() {
        return this.onRefresh;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public ErrorState() {
        // Mask 31 is 1+2+4+8+16, which sets all five bits, so every argument passed here is
        // replaced by its default.
        this(null, null, null, false, null, 31, null);
    }

    public ErrorState(String title, String desc, Drawable icon, boolean retryable, Function0<Unit> onRefresh, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2 and 4 pick the resource title, description and icon. Bit 8 forces retryable to
        // true and bit 16 substitutes noop. For example, mask 12 (8+4) keeps the given texts but
        // uses the default icon and retryable true.
        this((mask & 1) != 0 ? ContextExtKt.getStringWithArgs(R.string.network_failed_check_and_retry) : title,
                (mask & 2) != 0 ? ContextExtKt.getStringWithArgs(R.string.toast_network_error) : desc,
                (mask & 4) != 0 ? ContextExtKt.getDrawableFromApp(R.drawable.common_network_error) : icon,
                (mask & 8) != 0 ? true : retryable, (mask & 16) != 0 ? ErrorState::noop : onRefresh);
    }


    /**
     * Does nothing and returns Unit.INSTANCE. It serves as the default onRefresh.
     */
    public static final Unit noop() {
        return Unit.INSTANCE;
    }
}
