/*
 * Chooses how a Kotlin delegated property is stored in MMKV. MmkvDelegateFactory, reachable
 * through FACTORY or its INSTANCE, returns a KvPrimitivePropertyDelegate for Boolean, String, Int,
 * Long, Float and Double, a Gson-backed MmkvValueDelegate from createDelegate, or an
 * MmkvStringSetDelegate for string sets; the primitive paths end in IllegalStateException for any
 * other type. The $default variants take a bitmask naming omitted arguments and fill a missing
 * defaultValue with null before building the same delegates. Each returned delegate is bound to
 * one MMKV instance and one key, and every factory method first rejects a null repo or key.
 */
package app.kv;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

import com.tencent.mmkv.MMKV;

import kotlin.reflect.KClass;

import java.util.Set;

public interface MmkvDelegates {

    public static final class MmkvDelegateFactory {

        public static final MmkvDelegateFactory INSTANCE = new MmkvDelegateFactory();

        /**
         * Dispatches on the exact Class object: the boolean and numeric branches match primitive
         * classes such as int.class (Integer.TYPE), not the boxed Integer.class, while String
         * matches String.class. For example clazz int.class with defaultValue 5 yields an
         * Int-typed delegate with default 5, whereas Integer.class falls through every branch and
         * throws. The first matching branch returns.
         */
        @NotNull
        public final <T> ReadWriteProperty<Object, T> createDelegateForClass(@NotNull MMKV repo, @NotNull String key, @NotNull Class<T> clazz, @NotNull T defaultValue) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(clazz, "clazz");
            Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
            // When defaultValue is not an instance of the matched wrapper type, the delegate
            // receives null as its default instead; e.g. clazz long.class with defaultValue 5 (an
            // Integer) gets null, since an Integer is not a Long.
            if (Intrinsics.areEqual(clazz, Boolean.TYPE)) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Boolean.TYPE), repo, key, defaultValue instanceof Boolean ? (Boolean) defaultValue : null);
            }
            if (Intrinsics.areEqual(clazz, String.class)) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(String.class), repo, key, defaultValue instanceof String ? (String) defaultValue : null);
            }
            if (Intrinsics.areEqual(clazz, Integer.TYPE)) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Integer.TYPE), repo, key, defaultValue instanceof Integer ? (Integer) defaultValue : null);
            }
            if (Intrinsics.areEqual(clazz, Long.TYPE)) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Long.TYPE), repo, key, defaultValue instanceof Long ? (Long) defaultValue : null);
            }
            if (Intrinsics.areEqual(clazz, Float.TYPE)) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Float.TYPE), repo, key, defaultValue instanceof Float ? (Float) defaultValue : null);
            }
            if (Intrinsics.areEqual(clazz, Double.TYPE)) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Double.TYPE), repo, key, defaultValue instanceof Double ? (Double) defaultValue : null);
            }
            // Reached for every other class, including boxed primitive classes and collections;
            // those are served by createDelegate or createStringSetDelegate.
            throw new IllegalStateException("Type: " + clazz.getSimpleName() + " not supported by MMKV");
        }

        /**
         * Creates a delegate for Boolean, String, Int, Long, Float or Double values,
         * chosen by the reified type parameter T.
         */
        @NotNull
        public final <T> ReadWriteProperty<Object, T> createDelegateInferred(@NotNull MMKV repo, @NotNull String key, T defaultValue) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.reifiedOperationMarker(4, "T");
            KClass kotlinClass = Reflection.getOrCreateKotlinClass(Object.class);
            // Compares Kotlin KClass objects instead of java.lang.Class; branch order, default
            // handling and the final exception follow createDelegateForClass.
            if (Intrinsics.areEqual(kotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Boolean.TYPE), repo, key, defaultValue instanceof Boolean ? (Boolean) defaultValue : null);
            }
            if (Intrinsics.areEqual(kotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(String.class), repo, key, defaultValue instanceof String ? (String) defaultValue : null);
            }
            if (Intrinsics.areEqual(kotlinClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Integer.TYPE), repo, key, defaultValue instanceof Integer ? (Integer) defaultValue : null);
            }
            if (Intrinsics.areEqual(kotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Long.TYPE), repo, key, defaultValue instanceof Long ? (Long) defaultValue : null);
            }
            if (Intrinsics.areEqual(kotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Float.TYPE), repo, key, defaultValue instanceof Float ? (Float) defaultValue : null);
            }
            if (Intrinsics.areEqual(kotlinClass, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Double.TYPE), repo, key, defaultValue instanceof Double ? (Double) defaultValue : null);
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            throw new IllegalStateException("Type:" + Reflection.getOrCreateKotlinClass(Object.class).getSimpleName() + " not supported by MMKV");
        }

        /**
         * Creates a delegate that stores the value as JSON.
         */
        public final <T> ReadWriteProperty<Object, T> createDelegate(MMKV repo, String key, T defaultValue) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.reifiedOperationMarker(4, "T");
            KClass kotlinClass = Reflection.getOrCreateKotlinClass(Object.class);
            // No type dispatch here: every type, primitives included, goes to MmkvValueDelegate,
            // which stores Gson JSON under key, and defaultValue may be null.
            return new MmkvValueDelegate(kotlinClass, repo, key, defaultValue);
        }

        /* synthetic */ public static ReadWriteProperty createDelegate$default(MmkvDelegateFactory mmkvDelegateFactory, MMKV mmkv, String key, Object defaultValue, int mask, Object marker) {
            // Bit 4 of mask marks the third argument, defaultValue, as omitted, which sets it to
            // null; other bits are not consulted. For mask 4 with defaultValue 7 the delegate
            // still gets null, while mask 0 keeps 7.
            if ((mask & 4) != 0) {
                defaultValue = null;
            }
            Intrinsics.checkNotNullParameter(mmkv, "repo");
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.reifiedOperationMarker(4, "T");
            KClass kotlinClass = Reflection.getOrCreateKotlinClass(Object.class);
            return new MmkvValueDelegate(kotlinClass, mmkv, key, defaultValue);
        }

        /* synthetic */ public static ReadWriteProperty createPrimitiveDelegate$default(MmkvDelegateFactory mmkvDelegateFactory, MMKV mmkv, String key, Object defaultValue, int mask, Object marker) {
            // Same mask rule; a null defaultValue then fails every instanceof check below, so the
            // chosen primitive delegate receives fallback, which is null.
            if ((mask & 4) != 0) {
                defaultValue = null;
            }
            Intrinsics.checkNotNullParameter(mmkv, "repo");
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.reifiedOperationMarker(4, "T");
            Object fallback = null;
            KClass kotlinClass = Reflection.getOrCreateKotlinClass(Object.class);
            if (Intrinsics.areEqual(kotlinClass, Reflection.getOrCreateKotlinClass(Boolean.TYPE))) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Boolean.TYPE), mmkv, key, defaultValue instanceof Boolean ? (Boolean) defaultValue : fallback);
            }
            if (Intrinsics.areEqual(kotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(String.class), mmkv, key, defaultValue instanceof String ? (String) defaultValue : fallback);
            }
            if (Intrinsics.areEqual(kotlinClass, Reflection.getOrCreateKotlinClass(Integer.TYPE))) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Integer.TYPE), mmkv, key, defaultValue instanceof Integer ? (Integer) defaultValue : fallback);
            }
            if (Intrinsics.areEqual(kotlinClass, Reflection.getOrCreateKotlinClass(Long.TYPE))) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Long.TYPE), mmkv, key, defaultValue instanceof Long ? (Long) defaultValue : fallback);
            }
            if (Intrinsics.areEqual(kotlinClass, Reflection.getOrCreateKotlinClass(Float.TYPE))) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Float.TYPE), mmkv, key, defaultValue instanceof Float ? (Float) defaultValue : fallback);
            }
            if (Intrinsics.areEqual(kotlinClass, Reflection.getOrCreateKotlinClass(Double.TYPE))) {
                return new KvPrimitivePropertyDelegate(Reflection.getOrCreateKotlinClass(Double.TYPE), mmkv, key, defaultValue instanceof Double ? (Double) defaultValue : fallback);
            }
            Intrinsics.reifiedOperationMarker(4, "T");
            throw new IllegalStateException("Type:" + Reflection.getOrCreateKotlinClass(Object.class).getSimpleName() + " not supported by MMKV");
        }

        @NotNull
        public final ReadWriteProperty<Object, Set<String>> createStringSetDelegate(@NotNull MMKV repo, @NotNull String key) {
            Intrinsics.checkNotNullParameter(repo, "repo");
            Intrinsics.checkNotNullParameter(key, "key");
            // No default is taken: the delegate itself substitutes an empty set when nothing is
            // stored under key.
            return new MmkvStringSetDelegate(repo, key);
        }
    }

    /**
     * Shared factory; it holds no fields, so all callers can use this one instance.
     */
    @NotNull
    public static final MmkvDelegateFactory FACTORY = MmkvDelegateFactory.INSTANCE;

}
