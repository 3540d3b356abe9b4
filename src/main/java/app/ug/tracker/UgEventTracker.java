/*
 * Drives two one-time reports, an app_active event and a next-day retention event, with their
 * state stored in MMKV: two pending flags that default to true and a timestamp for the next local
 * midnight. flushPending starts the work, registering a device-id callback while app_active is
 * pending and subscribing the singleton to EventSink while retention is pending. The callback
 * either records the midnight timestamp and sends app_active when the OAID arrives, or, on a
 * device that is not new, clears both flags. onTrackEvent sends the retention event on the first
 * page-stay, show or view event within the day after that midnight.
 */
package app.ug.tracker;

import privacy.PrivacyController;
import privacy.TrackerCallback;

import app.event2.Event;
import app.event2.EventSink;
import app.event2.TrackEventListener;

import app.kv.KvPrimitivePropertyDelegate;
import app.kv.MmkvDelegates;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import kotlin.Deprecated;
import kotlin.Unit;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import kotlin.text.StringsKt;

import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import org.json.JSONObject;

/**
 * UG 事件统计器。
 */
@Deprecated(message = "delete in future")
@SourceDebugExtension("SMAP\nUgEventTracker.kt\nKotlin\n*S Kotlin\n*F\n+ 1 UgEventTracker.kt\ncom/pelneren/yingshi/common/ug/UgEventTracker\n+ 2 KvProperty.kt\ncom/pelneren/yingshi/common/kv/KvProperty$Companion\n*L\n1#1,130:1\n21#2,57:131\n21#2,57:188\n21#2,57:245\n*S KotlinDebug\n*F\n+ 1 UgEventTracker.kt\ncom/pelneren/yingshi/common/ug/UgEventTracker\n*L\n28#1:131,57\n40#1:188,57\n49#1:245,57\n*E\n")
public final class UgEventTracker implements TrackEventListener, TrackerCallback {

    /**
     * The store id and the three keys below name the MMKV entries; renaming any of them makes
     * existing installs read fresh entries and fall back to the defaults.
     */
    @NotNull
    public static final String kvStoreId = "ug_event_kv";

    @NotNull
    public static final String retention1Key = "need_send_retention_1";

    @NotNull
    public static final String appActiveKey = "need_send_app_active";

    @NotNull
    public static final String nextDayTimestampKey = "register_next_day_timestamp";
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000, one day in milliseconds, the same length onTrackEvent uses
     * for the retention window.
     */
    public static final long oneDayMillis = 86400000; // 24 * 60 * 60 * 1000
    /**
     * Property handles passed to the delegates: index 0 is needSendAppActive, 1 is
     * needSendRetention1 and 2 is registerNextDayTimestamp, and each getter and setter below must
     * use the matching index.
     */
    public static final KProperty<?>[] properties = {
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UgEventTracker.class, "needSendAppActive", "getNeedSendAppActive()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UgEventTracker.class, "needSendRetention1", "getNeedSendRetention1()Z", 0)),
        Reflection.mutableProperty1(new MutablePropertyReference1Impl(UgEventTracker.class, "registerNextDayTimestamp", "getRegisterNextDayTimestamp()J", 0))
    };

    @NotNull
    public static final UgEventTracker instance = new UgEventTracker();

    @NotNull
    public static final MMKV kv;

    @NotNull
    public static final ReadWriteProperty needSendAppActiveProperty;

    @NotNull
    public static final ReadWriteProperty needSendRetention1Property;

    @NotNull
    public static final ReadWriteProperty registerNextDayTimestampProperty;

    static {
        // Initialize kv (MMKV)
        MMKV mmkvWithID = MMKV.mmkvWithID(kvStoreId, 1); // MMKV.SINGLE_PROCESS_MODE = 1
        // kv has to be assigned before the three delegates below, since each one is built with it.
        kv = mmkvWithID;

        // --- needSendAppActiveProperty delegate initialization ---
        MmkvDelegates.MmkvDelegateFactory factory = MmkvDelegates.FACTORY;
        Boolean defaultValue = true;
        KClass<Boolean> ktClass = Reflection.getOrCreateKotlinClass(Boolean.class);
        ReadWriteProperty delegate;
        // Picks the delegate by comparing the declared class with each type the chain handles;
        // only the branch for the property's own type passes the real default, here true, the
        // others pass null, and an unmatched type throws IllegalStateException during class
        // initialization.
        if (Intrinsics.areEqual(ktClass, Reflection.getOrCreateKotlinClass(boolean.class))) {
            delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(boolean.class), kv, appActiveKey, defaultValue);
        } else if (Intrinsics.areEqual(ktClass, Reflection.getOrCreateKotlinClass(String.class))) {
            delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(String.class), kv, appActiveKey, (String) null);
        } else if (Intrinsics.areEqual(ktClass, Reflection.getOrCreateKotlinClass(int.class))) {
            delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(int.class), kv, appActiveKey, (Integer) null);
        } else if (Intrinsics.areEqual(ktClass, Reflection.getOrCreateKotlinClass(long.class))) {
            delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(long.class), kv, appActiveKey, (Long) null);
        } else if (Intrinsics.areEqual(ktClass, Reflection.getOrCreateKotlinClass(float.class))) {
            delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(float.class), kv, appActiveKey, (Float) null);
        } else if (Intrinsics.areEqual(ktClass, Reflection.getOrCreateKotlinClass(double.class))) {
            delegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(double.class), kv, appActiveKey, (Double) null);
        } else {
            throw new IllegalStateException("Type:" + Reflection.getOrCreateKotlinClass(Boolean.class).getSimpleName() + " not supported by MMKV");
        }
        needSendAppActiveProperty = delegate;

        // --- needSendRetention1Property delegate initialization ---
        KClass<Boolean> ktClass2 = Reflection.getOrCreateKotlinClass(Boolean.class);
        ReadWriteProperty delegate2;
        if (Intrinsics.areEqual(ktClass2, Reflection.getOrCreateKotlinClass(boolean.class))) {
            // Same selection as above for the retention flag, also defaulting to true, so a fresh
            // store treats both reports as pending.
            delegate2 = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(boolean.class), kv, retention1Key, defaultValue);
        } else if (Intrinsics.areEqual(ktClass2, Reflection.getOrCreateKotlinClass(String.class))) {
            delegate2 = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(String.class), kv, retention1Key, (String) null);
        } else if (Intrinsics.areEqual(ktClass2, Reflection.getOrCreateKotlinClass(int.class))) {
            delegate2 = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(int.class), kv, retention1Key, (Integer) null);
        } else if (Intrinsics.areEqual(ktClass2, Reflection.getOrCreateKotlinClass(long.class))) {
            delegate2 = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(long.class), kv, retention1Key, (Long) null);
        } else if (Intrinsics.areEqual(ktClass2, Reflection.getOrCreateKotlinClass(float.class))) {
            delegate2 = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(float.class), kv, retention1Key, (Float) null);
        } else if (Intrinsics.areEqual(ktClass2, Reflection.getOrCreateKotlinClass(double.class))) {
            delegate2 = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(double.class), kv, retention1Key, (Double) null);
        } else {
            throw new IllegalStateException("Type:" + Reflection.getOrCreateKotlinClass(Boolean.class).getSimpleName() + " not supported by MMKV");
        }
        needSendRetention1Property = delegate2;

        // --- registerNextDayTimestampProperty delegate initialization ---
        Long initialLongValue = 0L;
        KClass<Long> ktClass3 = Reflection.getOrCreateKotlinClass(Long.class);
        ReadWriteProperty delegate3;
        if (Intrinsics.areEqual(ktClass3, Reflection.getOrCreateKotlinClass(boolean.class))) {
            delegate3 = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(boolean.class), kv, nextDayTimestampKey, (Boolean) null);
        } else if (Intrinsics.areEqual(ktClass3, Reflection.getOrCreateKotlinClass(String.class))) {
            delegate3 = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(String.class), kv, nextDayTimestampKey, (String) null);
        } else if (Intrinsics.areEqual(ktClass3, Reflection.getOrCreateKotlinClass(int.class))) {
            delegate3 = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(int.class), kv, nextDayTimestampKey, (Integer) null);
        } else if (Intrinsics.areEqual(ktClass3, Reflection.getOrCreateKotlinClass(long.class))) {
            // The long branch is the one carrying 0 as its default, and 0 is the value
            // onTrackEvent reads as not yet set.
            delegate3 = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(long.class), kv, nextDayTimestampKey, initialLongValue);
        } else if (Intrinsics.areEqual(ktClass3, Reflection.getOrCreateKotlinClass(float.class))) {
            delegate3 = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(float.class), kv, nextDayTimestampKey, (Float) null);
        } else if (Intrinsics.areEqual(ktClass3, Reflection.getOrCreateKotlinClass(double.class))) {
            delegate3 = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(double.class), kv, nextDayTimestampKey, (Double) null);
        } else {
            throw new IllegalStateException("Type:" + Reflection.getOrCreateKotlinClass(Long.class).getSimpleName() + " not supported by MMKV");
        }
        registerNextDayTimestampProperty = delegate3;
    }

    public static final Unit onConsentChanged$lambda$0(String unused, boolean consented) {
        PrivacyController privacyController = PrivacyController.INSTANCE;
        // Only a new device gets the timestamp and the app_active event; the timestamp is written
        // before the OAID wait, so the retention checks in onTrackEvent can proceed without it.
        if (privacyController.isNewDevice()) {
            instance.updateNextDayTimestamp();
            privacyController.doOnOaidReady(s1 -> onConsentChanged$lambda$0$track(s1));
            // The flag is cleared as soon as the OAID wait is queued, not after the send, so later
            // flushPending calls skip registering the device-id callback.
            instance.setNeedSendAppActive(false);
        } else {
            // On a device that is not new both reports are dropped for good, and onTrackEvent
            // returns at once from then on.
            instance.setNeedSendAppActive(false);
            instance.setNeedSendRetention1(false);
        }
        return Unit.INSTANCE;
    }

    public static final Unit onConsentChanged$lambda$0$track(String oaid) {
        // The app_active payload holds the OAID passed in and the value of getAndroidIdOrEmpty,
        // under the keys oaid and android_id.
        Map<String, String> params = MapsKt.mapOf(
                TuplesKt.to("oaid", oaid),
                TuplesKt.to("android_id", PrivacyController.INSTANCE.getAndroidIdOrEmpty())
        );
        new Event("app_active", params).send();
        return Unit.INSTANCE;
    }

    @Override
    public void onMessage(@Nullable String message) {
        // This and the other TrackerCallback methods forward to the interface's default
        // implementations; only onTrackEvent has logic of its own.
        TrackerCallback.DefaultImpls.onMessage(this, message);
    }

    /**
     * 下次 0 点时间。
     */
    public final void updateNextDayTimestamp() {
        // Uses the default Calendar, so midnight is in the device's time zone; a call at 15:30 on
        // day N stores 00:00:00.000 of day N+1, and a call at exactly 00:00 also moves a full day
        // ahead.
        long currentTimeMillis = System.currentTimeMillis();

        Calendar calendar = Calendar.getInstance();

        // 设置初始时间
        calendar.setTime(new Date(currentTimeMillis));

        // Adding to DAY_OF_YEAR carries over month and year ends, so the last day of a year leads
        // to the first of the next.
        int i = Calendar.DAY_OF_YEAR;

        // 设置日期为明天
        calendar.add(i, 1);

        int hour = Calendar.HOUR_OF_DAY;
        // 将小时设置为 0
        calendar.set(hour, 0);

        // 将分钟、秒和毫秒设置为 0
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        setRegisterNextDayTimestamp(calendar.getTimeInMillis());
    }

    public final void registerPrivacyListener() {
        // Queues onConsentChanged$lambda$0 until the device id is ready; that handler ignores both
        // callback arguments.
        PrivacyController.INSTANCE.doOnDeviceIdReady((path, isFirstInstall) -> onConsentChanged$lambda$0(path, isFirstInstall));
    }

    @Override
    public void onAppStart() {
        TrackerCallback.DefaultImpls.onAppStart(this);
    }

    @Override
    public void onStateChanged(boolean isForeground) {
        TrackerCallback.DefaultImpls.onStateChanged(this, isForeground);
    }

    @Override
    public void onErrorReported(@NotNull String error, int errorCode) {
        TrackerCallback.DefaultImpls.onErrorReported(this, error, errorCode);
    }

    public final boolean isNeedSendAppActive() {
        // The three getters unbox what their delegates return, each passing its own entry of
        // properties.
        return ((Boolean) needSendAppActiveProperty.getValue(this, properties[0])).booleanValue();
    }
    public final boolean isNeedSendRetention1() {
        return ((Boolean) needSendRetention1Property.getValue(this, properties[1])).booleanValue();
    }
    public final long getRegisterNextDayTimestamp2() {
        return ((Number) registerNextDayTimestampProperty.getValue(this, properties[2])).longValue();
    }

    public final void flushPending() {
        // The two checks run independently: on first launch both flags are true, so the device-id
        // callback is registered and the retention listener is added in the same call, before the
        // timestamp exists.
        if (isNeedSendAppActive()) {
            registerPrivacyListener();
        }

        if (isNeedSendRetention1()) {
            // The listener is added while the timestamp may still be 0, which is why onTrackEvent
            // tests for 0 before anything else.
            EventSink.INSTANCE.addTrackEventListener(this);
        }
    }

    public final void setNeedSendAppActive(boolean value ) {
        needSendAppActiveProperty.setValue(this, properties[0], value);
    }

    @Override
    public void onTrackEvent(@NotNull String eventName, @Nullable JSONObject eventData) {
        // Stops at once when retention is no longer pending; after that a stored 0 means the
        // midnight timestamp has not been written yet, and the event is ignored while the listener
        // stays subscribed.
        if (!isNeedSendRetention1()) {
            return;
        }

        // 未初始化
        if (getRegisterNextDayTimestamp2() == 0L) {
            return;
        }

        // With midnight M, events before M are ignored, events from M to M + 86,399,999 ms can
        // trigger the send, and the first event at M + 86,400,000 or later ends the wait without
        // sending; with M at 00:00 of day two, an event at 23:59 of day two still counts and one
        // at 00:00 of day three does not.
        long currentTime = System.currentTimeMillis();

        // 未过时间
        if (currentTime < this.getRegisterNextDayTimestamp2()) {
            return;
        }

        // 已超过一天，不再发送
        if (currentTime - this.getRegisterNextDayTimestamp2() >= 86400000) {
            // Expiry clears the flag and unsubscribes, so later launches and events skip the whole
            // check.
            setNeedSendRetention1(false);
            EventSink.INSTANCE.removeTrackEventListener(this);
            return;
        }

        // page_stay_time 事件，或 _show、_view 类事件
        if(Intrinsics.areEqual(eventName, "page_stay_time") || StringsKt.endsWith(eventName, "_show", false) || StringsKt.endsWith(eventName, "_view", false)) {
            // Only page_stay_time or a name ending in _show or _view sends the retention event,
            // matched case-sensitively, so app_show qualifies and App_View does not; any other
            // name leaves the listener waiting.
            Event retentionEvent = new Event("yingshi_dnu_retention_1", null, 2, null);
            retentionEvent.send();

            // After the send the flag is cleared and the listener removed, so the retention event
            // goes out once for the stored flag.
            setNeedSendRetention1(false);
            EventSink.INSTANCE.removeTrackEventListener(this);
            return;
        }
    }

    public final void setNeedSendRetention1(boolean value) {
        needSendRetention1Property.setValue(this, properties[1], value);
    }

    public final void setRegisterNextDayTimestamp(long value) {
        // Each setter writes through its delegate with the same properties index as the matching
        // getter.
        registerNextDayTimestampProperty.setValue(this, properties[2], value);
    }
}
