/*
 * Immutable greeting entry holding a greeting text and begin and end times as strings parsed with
 * the "HH:mm" pattern, read from JSON through the @SerializedName keys and written to and read
 * from a Parcel. The two Calendar fields are caches that are filled on first access from those
 * strings, using the shared TIME_FORMAT under a lock. Equality, hashing, toString and copy cover
 * only the three strings, so beans with different cached calendars still compare equal. Only the
 * strings are parcelled, and a bean read back from a Parcel rebuilds its calendars on demand.
 */
package chat2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.parcelize.Parcelize;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.pelneren.yingshi.common.util.ContextExtKt;

@Parcelize()
public final class GreetingItemBean implements android.os.Parcelable {
    @SerializedName(value = "beginTime")
    @NonNull()
    private final java.lang.String beginTime;
    @SerializedName(value = "greeting")
    @NonNull()
    private final java.lang.String greeting;
    @SerializedName(value = "endTime")
    @NonNull()
    private final java.lang.String endTime;
    @Expose(deserialize = false, serialize = false)
    @Nullable()
    public volatile java.util.Calendar beginCalendar;
    /**
     * Cache for getEndCalendar, with the same rules as beginCalendar.
     */
    @Expose(deserialize = false, serialize = false)
    @Nullable()
    public volatile java.util.Calendar endCalendar;
    @NonNull()
    public static final chat2.GreetingItemBean.Companion Companion = new chat2.GreetingItemBean.Companion(null);
    @NonNull()
    public static final android.os.Parcelable.Creator<chat2.GreetingItemBean> CREATOR = new chat2.GreetingItemBean.GreetingItemCreator();
    /**
     * Shared by every instance and built once at class load with the default locale.
     * SimpleDateFormat is not thread-safe, so both parse lambdas lock on it.
     */
    @NonNull()
    public static final java.text.SimpleDateFormat TIME_FORMAT = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.getDefault());
    
    public GreetingItemBean(@NonNull()
    java.lang.String beginTime, @NonNull()
    java.lang.String greeting, @NonNull()
    java.lang.String endTime) {
        super();
        this.beginTime = beginTime;
        this.greeting = greeting;
        this.endTime = endTime;
    }
    
    public GreetingItemBean() {
        // Mask 7 sets bits 1, 2 and 4, so all three strings default to "".
        this(null, null, null, 7, null);
    }
    
    public GreetingItemBean(java.lang.String beginTime, java.lang.String greeting, java.lang.String endTime, int $mask, DefaultConstructorMarker marker) {
        // Each set bit in $mask replaces the matching argument with "". For example, mask 2 keeps
        // beginTime and endTime and blanks the greeting.
        this(($mask & 1) != 0 ? "" : beginTime, ($mask & 2) != 0 ? "" : greeting, ($mask & 4) != 0 ? "" : endTime);
    }
    
    @NonNull()
    public final java.lang.String getBeginTime() {
        return beginTime;
    }
    
    @NonNull()
    public final java.lang.String getGreeting() {
        return greeting;
    }
    
    @NonNull()
    public final java.lang.String getEndTime() {
        return endTime;
    }
    
    /**
     * Lazily parsed from beginTime with TIME_FORMAT.
     */
    @Nullable()
    public final java.util.Calendar getBeginCalendar() {
        // Two threads can both see null here and each parse; the last write wins, and both results
        // come from the same string.
        if (beginCalendar == null) {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            // When runSafely yields null, the calendar keeps the current time from
            // Calendar.getInstance. Parsing "08:30" sets hour 8 and minute 30, and the date fields
            // come from the parse rather than from today.
            java.util.Date date = ContextExtKt.runSafely(() -> beginCalendar$lambda$0(this));
            if (date != null) {
                calendar.setTime(date);
            }
            beginCalendar = calendar;
        }
        // The same Calendar object is returned on every later call, so changes one caller makes to
        // it are seen by every other caller.
        return beginCalendar;
    }
    
    /**
     * Lazily parsed from endTime with TIME_FORMAT.
     */
    @Nullable()
    public final java.util.Calendar getEndCalendar() {
        if (endCalendar == null) {
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            // Same steps as getBeginCalendar, but reading endTime.
            java.util.Date date = ContextExtKt.runSafely(() -> endCalendar$lambda$1(this));
            if (date != null) {
                calendar.setTime(date);
            }
            endCalendar = calendar;
        }
        return endCalendar;
    }
    
    public static void getBeginCalendar$annotations() {
    }
    
    public static void getEndCalendar$annotations() {
    }
    
    @NonNull()
    public final java.lang.String component1() {
        return beginTime;
    }
    
    @NonNull()
    public final java.lang.String component2() {
        return greeting;
    }
    
    @NonNull()
    public final java.lang.String component3() {
        return endTime;
    }
    
    @NonNull()
    public final chat2.GreetingItemBean copy(@NonNull()
    java.lang.String beginTime, @NonNull()
    java.lang.String greeting, @NonNull()
    java.lang.String endTime) {
        return new chat2.GreetingItemBean(beginTime, greeting, endTime);
    }
    
    /**
     * copy() , with default arguments
     */
    @NonNull()
    public static chat2.GreetingItemBean copy$default(chat2.GreetingItemBean $this, java.lang.String beginTime, java.lang.String greeting, java.lang.String endTime, int $mask, java.lang.Object marker) {
        // A set bit keeps this bean's value for that field; copy$default(bean, "09:00", null,
        // null, 6, null) replaces only beginTime.
        return $this.copy(($mask & 1) != 0 ? $this.beginTime : beginTime, ($mask & 2) != 0 ? $this.greeting : greeting, ($mask & 4) != 0 ? $this.endTime : endTime);
    }
    
    @java.lang.Override()
    @NonNull()
    public java.lang.String toString() {
        return "GreetingItemBean(beginTime=" + beginTime + ", greeting=" + greeting + ", endTime=" + endTime + ")";
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds the three string hashes with multiplier 31 in field order, covering the same
        // fields that equals compares.
        return (beginTime.hashCode() * 31 + greeting.hashCode()) * 31 + endTime.hashCode();
    }
    
    @java.lang.Override()
    public boolean equals(@Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof chat2.GreetingItemBean)) {
            return false;
        }
        chat2.GreetingItemBean bean = (chat2.GreetingItemBean) other;
        if (!Intrinsics.areEqual(beginTime, bean.beginTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(greeting, bean.greeting)) {
            return false;
        }
        if (!Intrinsics.areEqual(endTime, bean.endTime)) {
            return false;
        }
        return true;
    }
    
    public static final java.util.Date beginCalendar$lambda$0(chat2.GreetingItemBean this$0) {
        try {
            synchronized (TIME_FORMAT) {
                // Parsing stays inside the lock because TIME_FORMAT's parse state is shared across
                // all instances.
                return TIME_FORMAT.parse(this$0.beginTime);
            }
        } catch (java.text.ParseException e) {
            // sneakyThrow lets the ParseException leave the lambda unchecked; the throw keyword
            // only satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(e);
        }
    }
    
    public static final java.util.Date endCalendar$lambda$1(chat2.GreetingItemBean this$0) {
        try {
            synchronized (TIME_FORMAT) {
                return TIME_FORMAT.parse(this$0.endTime);
            }
        } catch (java.text.ParseException e) {
            throw sneakyThrow(e);
        }
    }
    
    // Rethrows a checked exception without wrapping it.
    @java.lang.SuppressWarnings("unchecked")
    private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(java.lang.Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    @java.lang.Override()
    public final int describeContents() {
        return 0;
    }
    
    @java.lang.Override()
    public final void writeToParcel(@NonNull()
    android.os.Parcel dest, int flags) {
        // Write order must match the three readString calls in createFromParcel: beginTime,
        // greeting, endTime.
        dest.writeString(beginTime);
        dest.writeString(greeting);
        dest.writeString(endTime);
    }
    
    public static final class GreetingItemCreator implements android.os.Parcelable.Creator<chat2.GreetingItemBean> {
        
        public GreetingItemCreator() {
            super();
        }
        
        @java.lang.Override()
        public chat2.GreetingItemBean createFromParcel(@NonNull()
        android.os.Parcel parcel) {
            // Arguments are evaluated left to right, so the reads land on beginTime, greeting and
            // endTime in the order they were written.
            return new chat2.GreetingItemBean(parcel.readString(), parcel.readString(), parcel.readString());
        }
        
        @java.lang.Override()
        public chat2.GreetingItemBean[] newArray(int size) {
            return new chat2.GreetingItemBean[size];
        }
    }
    
    public static final class Companion {
        
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
        
        public Companion() {
            super();
        }
    }
}
