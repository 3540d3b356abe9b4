/*
 * Keeps first-run state in the default MMKV store through two property delegates: a boolean under
 * BOOT_IS_FIRST_INIT that defaults to true, and a long timestamp under first_launch_time_stamp
 * that defaults to 0. The static initializer opens the store, builds both delegates and then
 * snapshots the first-init flag into firstLaunch, so MMKV must be usable before this class is
 * first touched. checkFirstLaunch records the current time while the stored flag is still true and
 * then writes it false. The remaining accessors read and write the store through the same
 * delegates.
 */
package app.util;

import com.tencent.mmkv.MMKV;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import app.kv.KvPrimitivePropertyDelegate;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension({"SMAP\nBootUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BootUtil.kt\ncom/pelneren/yingshi/common/util/BootUtil\n+ 2 KvProperty.kt\ncom/pelneren/yingshi/common/kv/KvProperty$Companion\n*L\n1#1,60:1\n21#2,57:61\n21#2,57:118\n*S KotlinDebug\n*F\n+ 1 BootUtil.kt\ncom/pelneren/yingshi/common/util/BootUtil\n*L\n20#1:61,57\n28#1:118,57\n*E\n"})
public final class BootUtil {
    @NotNull
    public static final MMKV kv;
    @NotNull
    public static final ReadWriteProperty firstInitProperty;
    @NotNull
    public static final String KEY_FIRST_INIT = "BOOT_IS_FIRST_INIT";
    @NotNull
    public static final ReadWriteProperty firstLaunchTimeProperty;
    @NotNull
    public static final String KEY_FIRST_LAUNCH = "first_launch_time_stamp";
    // Held in memory only and never persisted; checkFirstLaunch sets it, and setInitialized can
    // change it afterwards.
    public static boolean initialized;
    // Index 0 describes the first-init property and index 1 the timestamp. Each getter and setter
    // passes the matching entry to its delegate, so this order must stay aligned with them.
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BootUtil.class, "isFirstInitProperty",
                    "isFirstInitProperty()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(BootUtil.class, "firstLaunchTimeStamp",
                    "getFirstLaunchTimeStamp()J", 0))};
    // Read once during class initialization, before checkFirstLaunch can clear the stored flag. It
    // therefore stays true for the whole first process run, even after the store already says
    // false.
    public static final boolean firstLaunch;
    @NotNull
    public static final BootUtil INSTANCE;

    public final boolean isInitialized() {
        return initialized;
    }

    @NotNull
    public final MMKV getKv() {
        return kv;
    }

    public final boolean isFirstLaunch() {
        return firstLaunch;
    }

    public final boolean isFirstInit() {
        // The delegate hands back an Object, which is cast and unboxed to a boolean here.
        Object value = firstInitProperty.getValue(this, $$delegatedProperties[0]);
        return (Boolean) value;
    }
    public final void checkFirstLaunch() {

            // On a first run the timestamp is stored before the flag is cleared. A second call
            // sees false and leaves the stored time untouched.
            boolean firstInit = isFirstInit();
            if (firstInit) {
                setFirstLaunchTimeStamp(System.currentTimeMillis());
            }
            // The flag is written false on every call, not only on the first run.
            setFirstInit(false);
        if (!initialized) {
            initialized = true;
        }
    }
    public final void setFirstInit(boolean value) {
        firstInitProperty.setValue(this, $$delegatedProperties[0], value);
    }
    public final long getFirstLaunchTimeStamp() {

        Object value = firstLaunchTimeProperty.getValue(this, $$delegatedProperties[1]);
        // Unboxed through Number, so the stored value comes back as a long.
        return ((Number) value).longValue();
    }
    public final void setFirstLaunchTimeStamp(long value) {
        firstLaunchTimeProperty.setValue(this, $$delegatedProperties[1], value);
    }
    public final void setInitialized(boolean value) {
        initialized = value;
    }

    static {
        BootUtil instance = new BootUtil();
        INSTANCE = instance;
        // A null store from defaultMMKV fails the check below and aborts class initialization.
        MMKV mmkvPtr = MMKV.defaultMMKV();
        Intrinsics.checkNotNullExpressionValue(mmkvPtr, "defaultMMKV(...)");
        kv = mmkvPtr;

        // pick the MMKV accessor matching the property's value type
        Boolean firstInitDefault = Boolean.TRUE;
        KClass firstInitType = Reflection.getOrCreateKotlinClass(Boolean.class);
        Class booleanType = boolean.class;
        KvPrimitivePropertyDelegate firstInitDelegate;
        // Only the boolean branch receives the TRUE default; the other branches pass null. A type
        // matching none of them stops class initialization with IllegalStateException.
        if (Intrinsics.areEqual(firstInitType, Reflection.getOrCreateKotlinClass(booleanType))) {
            firstInitDelegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(booleanType), kv, "BOOT_IS_FIRST_INIT", firstInitDefault);
        } else if (Intrinsics.areEqual(firstInitType, Reflection.getOrCreateKotlinClass(String.class))) {
            firstInitDelegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(String.class), kv, "BOOT_IS_FIRST_INIT", null);
        } else {
            Class intType = int.class;
            if (Intrinsics.areEqual(firstInitType, Reflection.getOrCreateKotlinClass(intType))) {
                firstInitDelegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(intType), kv, "BOOT_IS_FIRST_INIT", null);
            } else {
                Class longType = long.class;
                if (Intrinsics.areEqual(firstInitType, Reflection.getOrCreateKotlinClass(longType))) {
                    firstInitDelegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(longType), kv, "BOOT_IS_FIRST_INIT", null);
                } else {
                    Class floatType = float.class;
                    if (Intrinsics.areEqual(firstInitType, Reflection.getOrCreateKotlinClass(floatType))) {
                        firstInitDelegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(floatType), kv, "BOOT_IS_FIRST_INIT", null);
                    } else {
                        Class doubleType = double.class;
                        if (!Intrinsics.areEqual(firstInitType, Reflection.getOrCreateKotlinClass(doubleType))) {
                            throw new IllegalStateException("Type:" + Reflection.getOrCreateKotlinClass(Boolean.class).getSimpleName()
                                    + " not supported by MMKV");
                        }
                        firstInitDelegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(doubleType), kv, "BOOT_IS_FIRST_INIT", null);
                    }
                }
            }
        }
        firstInitProperty = firstInitDelegate;

        // The same dispatch runs for the timestamp; here only the long branch receives the 0
        // default.
        Long firstLaunchDefault = 0L;
        KClass firstLaunchType = Reflection.getOrCreateKotlinClass(Long.class);
        KvPrimitivePropertyDelegate firstLaunchDelegate;
        if (Intrinsics.areEqual(firstLaunchType, Reflection.getOrCreateKotlinClass(booleanType))) {
            firstLaunchDelegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(booleanType), kv, "first_launch_time_stamp", null);
        } else if (Intrinsics.areEqual(firstLaunchType, Reflection.getOrCreateKotlinClass(String.class))) {
            firstLaunchDelegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(String.class), kv, "first_launch_time_stamp", null);
        } else {
            Class intType = int.class;
            if (Intrinsics.areEqual(firstLaunchType, Reflection.getOrCreateKotlinClass(intType))) {
                firstLaunchDelegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(intType), kv, "first_launch_time_stamp", null);
            } else {
                Class longType = long.class;
                if (Intrinsics.areEqual(firstLaunchType, Reflection.getOrCreateKotlinClass(longType))) {
                    firstLaunchDelegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(longType), kv, "first_launch_time_stamp", firstLaunchDefault);
                } else {
                    Class floatType = float.class;
                    if (Intrinsics.areEqual(firstLaunchType, Reflection.getOrCreateKotlinClass(floatType))) {
                        firstLaunchDelegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(floatType), kv, "first_launch_time_stamp", null);
                    } else {
                        Class doubleType = double.class;
                        if (!Intrinsics.areEqual(firstLaunchType, Reflection.getOrCreateKotlinClass(doubleType))) {
                            throw new IllegalStateException("Type:" + Reflection.getOrCreateKotlinClass(Long.class).getSimpleName() + " not supported by MMKV");
                        }
                        firstLaunchDelegate = new KvPrimitivePropertyDelegate<>(Reflection.getOrCreateKotlinClass(doubleType), kv, "first_launch_time_stamp", null);
                    }
                }
            }
        }
        firstLaunchTimeProperty = firstLaunchDelegate;
        // Must run after both delegates are assigned, because isFirstInit reads through
        // firstInitProperty.
        firstLaunch = instance.isFirstInit();
    }
}
