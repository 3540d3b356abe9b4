/*
 * Reports push click, view and landing-view events, deduplicated by event name and push id. track
 * builds the key eventName:pushId and checks it against two lists in an MMKV store:
 * newline-separated sent keys and a JSON array of pending events. If Event reports it is
 * initialized, the event is sent at once and its key recorded; otherwise it is queued, and
 * flushPending replays the queue after initialization. Both methods are synchronized on the single
 * INSTANCE, so their read-modify-write of the store does not interleave.
 */
package app.event2;

import kotlin.jvm.internal.Intrinsics;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import app.chat.event.RemotePushAttribution;

import com.tencent.mmkv.MMKV;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/** 远程推送事件埋点，按事件名与 push_id 去重上报。 */
public final class RemotePushTracker {

    @NonNull
    public static final RemotePushTracker INSTANCE = new RemotePushTracker();

    private RemotePushTracker() {}

    /** 推送点击 */
    public final boolean trackClick(@NonNull RemotePushAttribution attribution) {
        // Returns track's result: true when the event was sent or queued, false when its key was
        // already sent or pending.
        return track("push_click", attribution);
    }

    /** 推送曝光 */
    public final boolean trackView(@NonNull RemotePushAttribution attribution) {
        return track("push_view", attribution);
    }

    /** 推送落地页曝光 */
    public final boolean trackLandingView(@NonNull RemotePushAttribution attribution) {
        return track("push_landing_view", attribution);
    }

    /** Event 未初始化时事件先缓存，初始化后按去重 key 补发。 */
    public final synchronized void flushPending() {
        // Before initialization the pending list is left in place, for a later call to replay.
        if (!Event.Companion.isInitialized()) {
            return;
        }

        // A missing, blank or unparseable stored value yields an empty list, which ends the flush
        // without touching the store.
        List<PendingRemotePushEvent> pendingEvents = parsePending(getStore().decodeString(PENDING_EVENTS_KEY));
        if (pendingEvents.isEmpty()) {
            return;
        }

        List<String> sentEventKeys = CollectionsKt.toMutableList(parseSent(getStore().decodeString(SENT_EVENTS_KEY)));
        for (PendingRemotePushEvent event : pendingEvents) {
            String eventKey = event.getEventKey();
            // A key already in the sent list is skipped, yet its entry is still dropped when the
            // pending list is cleared below.
            if (sentEventKeys.contains(eventKey)) {
                continue;
            }
            INSTANCE.sendTrack(event.getEvent(), event.getPushAttribution());
            // Adding the key here also stops a second pending entry with the same key from being
            // sent in this same flush.
            sentEventKeys.add(eventKey);
        }

        // The joinToString arguments set no limit, so all kept keys are written. takeLast keeps
        // the newest 256: with 250 stored and 10 flushed, the 4 oldest are dropped and those
        // events could be tracked again.
        getStore().encode(SENT_EVENTS_KEY, CollectionsKt.joinToString(CollectionsKt.takeLast(sentEventKeys, MAX_SENT_EVENTS), "\n", "", "", -1, "...", null));
        // Pending is removed only after the sent list is written. If the process ends between the
        // two steps, the next flush skips the keys already recorded.
        getStore().removeValueForKey(PENDING_EVENTS_KEY);
    }

    public final synchronized boolean track(@NonNull String event, @NonNull RemotePushAttribution attribution) {
        PendingRemotePushEvent pendingEvent = new PendingRemotePushEvent(event, attribution);
        String eventKey = pendingEvent.getEventKey();
        // Both lists are read fresh from the store on every call; nothing is cached in memory.
        List<String> sentEventKeys = CollectionsKt.toMutableList(parseSent(getStore().decodeString(SENT_EVENTS_KEY)));
        List<PendingRemotePushEvent> pendingEvents = CollectionsKt.toMutableList(parsePending(getStore().decodeString(PENDING_EVENTS_KEY)));

        if (sentEventKeys.contains(eventKey)) {
            return false;
        }

        // A match here means the event is already queued, so it is not queued twice.
        if (pendingEvents.stream().anyMatch(p -> Intrinsics.areEqual(p.getEventKey(), eventKey))) {
            return false;
        }

        if (Event.Companion.isInitialized()) {
            sendTrack(event, attribution);
            sentEventKeys.add(eventKey);
            getStore().encode(SENT_EVENTS_KEY, CollectionsKt.joinToString(CollectionsKt.takeLast(sentEventKeys, MAX_SENT_EVENTS), "\n", "", "", -1, "...", null));
        } else {
            pendingEvents.add(pendingEvent);
            // Only the newest 96 are kept: if 96 are already pending, adding one drops the oldest,
            // which is then lost from the queue.
            getStore().encode(PENDING_EVENTS_KEY, serializePending(CollectionsKt.takeLast(pendingEvents, MAX_PENDING_EVENTS)));
        }
        return true;
    }

    public final void sendTrack(@NonNull String event, @NonNull RemotePushAttribution attribution) {
        // page is fixed to remote_chat_page, and the other five values come from the attribution.
        // sendTrack itself does no deduplication, so direct callers bypass both lists.
        Map<String, Object> propMap = MapsKt.mapOf(
                TuplesKt.to("page", "remote_chat_page"),
                TuplesKt.to("chat_type", attribution.getChatKind()),
                TuplesKt.to("chat_id", attribution.getChatIdentifier()),
                TuplesKt.to("push_id", attribution.getPushIdentifier()),
                TuplesKt.to("push_type", attribution.getPushKind()),
                TuplesKt.to("request_id", attribution.getRequestIdentifier())
        );
        Event event1 = new Event(event, propMap);
        event1.send();
    }

    /**
     * One event waiting to be sent; serializePending and parsePending convert it to and from a
     * JSON object with six keys.
     */
    public static final class PendingRemotePushEvent {

        @NonNull
        public final String eventName;

        @NonNull
        public final RemotePushAttribution attribution;

        public PendingRemotePushEvent(
                @NonNull String eventName,
                @NonNull RemotePushAttribution attribution
        ) {
            this.eventName = eventName;
            this.attribution = attribution;
        }

        @NonNull
        public final String getEventKey() {
            // Only the push id from the attribution takes part. push_click and push_view for push
            // p1 give push_click:p1 and push_view:p1 and are tracked separately, while a second
            // click on p1 with other chat fields counts as a duplicate.
            return eventName + ":" + attribution.getPushIdentifier();
        }

        @NonNull
        public final String getEvent() {
            return eventName;
        }

        @NonNull
        public final RemotePushAttribution getPushAttribution() {
            return attribution;
        }
        
        @NonNull
        public final PendingRemotePushEvent copy(
                @NonNull String eventName,
                @NonNull RemotePushAttribution attribution
        ) {
            return new PendingRemotePushEvent(eventName, attribution);
        }
        
        /**
         * Equality compares the whole attribution, so two entries can differ under equals while
         * sharing one event key; the dedup code compares keys, not equals.
         */
        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PendingRemotePushEvent other)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.eventName, other.eventName)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.attribution, other.attribution)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            return eventName.hashCode() * 31 + attribution.hashCode();
        }
        
        @NonNull
        @Override
        public String toString() {
            return (
                    "PendingRemotePushEvent(eventName="
                            + this.eventName
                            + ", attribution="
                            + this.attribution
                            + ")"
            );
        }

    }

    /**
     * Name of the MMKV instance; a different value opens a separate store that starts with empty
     * sent and pending lists.
     */
    @NonNull
    public static final String STORE_ID = "remote_push_tracking_v1";

    @NonNull
    public static final String PENDING_EVENTS_KEY = "pending_events";

    @NonNull
    public static final String SENT_EVENTS_KEY = "sent_events";

    /**
     * Cap on stored sent keys; older keys beyond it are forgotten and no longer block repeats.
     */
    public static final int MAX_SENT_EVENTS = 256;

    public static final int MAX_PENDING_EVENTS = 96;

	/**
	 * Kotlin's lazy with no mode argument is synchronized, so the store is opened once, on the
	 * first getStore call.
	 */
	@NonNull
	public static final Lazy store = LazyKt.lazy(() -> createStore());

    private static MMKV createStore() {
        return MMKV.mmkvWithID(STORE_ID, MMKV.SINGLE_PROCESS_MODE);
    }

    public final MMKV getStore() {
        return (MMKV) store.getValue();
    }

    /**
     * Splits on line breaks and drops blank lines; null gives an empty list.
     */
    public final List<String> parseSent(@Nullable String value) {
        return kotlin.sequences.SequencesKt
                .toList(
                        kotlin.sequences.SequencesKt.filter(
                                kotlin.text.StringsKt.lineSequence(value == null ? "" : value),
                                (String it) -> (!kotlin.text.StringsKt.isBlank(it)))
                );
    }

    /**
     * Entries that are not JSON objects, or for which RemotePushAttribution.Companion.create
     * returns null, are skipped. Absent fields reach create as optString's default value.
     */
    public final List<PendingRemotePushEvent> parsePending(@Nullable String value) {
        if (value == null || kotlin.text.StringsKt.isBlank(value)) {
            return CollectionsKt.emptyList();
        }

        Object result;
        try {
            JSONArray jsonArray = new JSONArray(value);
            List<PendingRemotePushEvent> pendingEvents = CollectionsKt.createListBuilder();
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject jsonObject = jsonArray.optJSONObject(i);
                if (jsonObject == null) {
                    continue;
                }

                RemotePushAttribution attribution = RemotePushAttribution.Companion.create(
                        jsonObject.optString("push_type"),
                        jsonObject.optString("push_id"),
                        jsonObject.optString("chat_id"),
                        jsonObject.optString("chat_type"),
                        jsonObject.optString("request_id")
                );
                if (attribution == null) {
                    continue;
                }

                String eventName = jsonObject.optString("event_name");
                pendingEvents.add(new PendingRemotePushEvent(eventName, attribution));
            }
            result = CollectionsKt.build(pendingEvents);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        List<PendingRemotePushEvent> empty = CollectionsKt.emptyList();
        return (List<PendingRemotePushEvent>) (result instanceof Result.Failure ? empty : result);
    }

    /**
     * Writes the same six keys parsePending reads, so a queue survives a round trip through the
     * store.
     */
    public final String serializePending(
            @NonNull List<PendingRemotePushEvent> pendingEvents
    ) {
        try {
            JSONArray jsonArray = new JSONArray();
            for (PendingRemotePushEvent pending : pendingEvents) {
                JSONObject jsonObject = new JSONObject()
                        .put("event_name", pending.getEvent())
                        .put("push_id", pending.getPushAttribution().getPushIdentifier())
                        .put("push_type", pending.getPushAttribution().getPushKind())
                        .put("chat_id", pending.getPushAttribution().getChatIdentifier())
                        .put("chat_type", pending.getPushAttribution().getChatKind())
                        .put("request_id", pending.getPushAttribution().getRequestIdentifier());
                jsonArray.put(jsonObject);
            }
            String json = jsonArray.toString();
            return json;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // 原样抛出受检异常，不做包装
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
