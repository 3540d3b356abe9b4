/*
 * Carries a batch of JsEventBean entries under the JSON key events, defaulting to an empty list.
 * The list reference is stored as given and handed out as is by the getters and by copy, so
 * changes made to a mutable list by whoever holds it show through this object.
 */
package app.bridge.params;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 用户行为上报参数
 */
public final class TrackEventsParams {
    @SerializedName("events")
    @NotNull private final List<JsEventBean> events;

    public TrackEventsParams() {
        this(CollectionsKt.emptyList());
    }

    public TrackEventsParams(@NotNull List<JsEventBean> events) {
        this.events = events;
    }

    /** 按位掩码选择默认值的构造方法 */
    public TrackEventsParams(List<JsEventBean> events, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of mask replaces the argument with an empty list rather than null, keeping events
        // non-null.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : events);
    }

    public static TrackEventsParams copy$default(TrackEventsParams params, List<JsEventBean> events, int mask, Object marker) {
        // With bit 1 set the copy reuses the very same list object as params; otherwise it takes
        // the events argument.
        return params.copy((mask & 1) != 0 ? params.events : events);
    }

    @NotNull public final List<JsEventBean> component1() {
        return this.events;
    }

    @NotNull public final TrackEventsParams copy(@NotNull List<JsEventBean> events) {
        return new TrackEventsParams(events);
    }

    @NotNull public final List<JsEventBean> getEventsList() {
        return this.events;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackEventsParams)) {
            return false;
        }
        TrackEventsParams params = (TrackEventsParams) other;
        // Equality and hashing both come from the list's own equals and hashCode.
        if (!Intrinsics.areEqual(this.events, params.events)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.events.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        return "TrackEventsParams(events=" + this.events + ")";
    }
}
