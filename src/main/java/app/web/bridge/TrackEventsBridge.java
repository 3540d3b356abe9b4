/*
 * Handles the page call "trackEvents" by turning each event in the params list into an Event and
 * sending it. For every event, the JSON params are parsed into a map and merged by mergeParams
 * with the common parameters and the page name held here. The result is sent with the event's
 * first component as the Event's first argument.
 */
package app.web.bridge;

import bridge.BridgeCall;
import bridge.BridgeContext;
import com.pelneren.yingshi.common.util.ContextExtKt;
import app.event2.Event;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KClass;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import app.bridge.params.JsEventBean;
import app.bridge.params.TrackEventsParams;
import app.util.GsonProvider;

public final class TrackEventsBridge implements BridgeCall<TrackEventsParams> {
    /**
     * Fallback value for the "page" key when the common parameters carry none.
     */
    @NotNull
    public final String page;
    /**
     * Called once per event, not once per call, so each event gets the provider's current map.
     */
    @NotNull
    public final Function0<Map<String, Object>> commonParamsProvider;
    @NotNull
    public final String handlerName;

    public TrackEventsBridge(@NotNull String page, @NotNull Function0<? extends Map<String, ? extends Object>> commonParamsProvider) {
        Intrinsics.checkNotNullParameter(page, "page");
        Intrinsics.checkNotNullParameter(commonParamsProvider, "commonParamsProvider");
        this.page = page;
        // The cast only changes the declared generic type; the same function object is kept.
        this.commonParamsProvider = (Function0) commonParamsProvider;
        this.handlerName = "trackEvents";
    }

    // Default-argument constructor: bit 2 of the mask selects an empty common-params provider.
    public TrackEventsBridge(String page, Function0 commonParamsProvider, int mask, DefaultConstructorMarker marker) {
        this(page, (mask & 2) != 0 ? (Function0<Map<String, Object>>) () -> emptyParams() : commonParamsProvider);
    }

    public static final Map emptyParams() {
        return MapsKt.emptyMap();
    }

    // Parses the event's JSON params; anything other than a mutable map yields null.
    public static final Map parseEventParams(JsEventBean event) {
        Intrinsics.checkNotNullParameter(event, "$it");
        // Gson reads the second component as JSON into a plain Map, where numbers come back as
        // Double, e.g. {"n":1} gives n=1.0.
        Object parsed = GsonProvider.get().fromJson(event.component2(), Map.class);
        return TypeIntrinsics.isMutableMap(parsed) ? (Map) parsed : null;
    }

    @Override
    public boolean isEnabled() {
        return BridgeCall.DefaultImpls.isEnabled(this);
    }

    @Override
    @NotNull
    public KClass<TrackEventsParams> getResultClass() {
        return Reflection.getOrCreateKotlinClass(TrackEventsParams.class);
    }

    @Override
    @NotNull
    public String getMethodName() {
        return this.handlerName;
    }

    @Override
    public void handle(@NotNull BridgeContext bridgeContext, @Nullable TrackEventsParams params) {
        Intrinsics.checkNotNullParameter(bridgeContext, "bridgeContext");
        if (params != null) {
            List<JsEventBean> events = params.getEventsList();
            if (events != null) {
                // A null or empty list ends the call. No response is sent in any case.
                List<JsEventBean> nonEmptyEvents = !events.isEmpty() ? events : null;
                if (nonEmptyEvents != null) {
                    for (JsEventBean event : nonEmptyEvents) {
                        // A null result from the parse falls back to an empty mutable map, so the
                        // event is still sent with only the common params and the page.
                        Map data = ContextExtKt.runSafely(() -> parseEventParams(event));
                        if (data == null) {
                            data = new LinkedHashMap<>();
                        }

                        (new Event(event.component1(), TrackEventsBridgeKt.mergeParams(data, this.commonParamsProvider.invoke(), this.page))).send();
                    }
                }
            }
        }

    }
}
