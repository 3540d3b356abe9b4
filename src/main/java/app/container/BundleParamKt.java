/*
 * Typed read, write, remove and presence helpers for Bundles and Intent extras, each driven by a
 * BundleParam. The param's class picks the storage call in a fixed order: the eight primitive
 * classes by exact match, then String, then any Parcelable, then any Serializable, and any other
 * type is rejected with IllegalArgumentException. Most Intent variants hand the work to the Bundle
 * variant, so both follow the same type rules. A separate pair of calls stores and reads one
 * Parcelable under the fixed CONTAINER_DATA_KEY, outside the BundleParam scheme.
 */
package app.container;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

public final class BundleParamKt {
    /**
     * Fixed key for the single Parcelable written by putContainerDataOut and read back by
     * getParcelableFromIntent and getParcelableFromBundle. It is independent of any BundleParam
     * key.
     */
    @NotNull
    public static final String CONTAINER_DATA_KEY = "_$CONTAINER_DATA_BUNDLE";

    /**
     * Returns false when the intent has no extras at all; otherwise defers to the Bundle overload.
     */
    public static final <T> boolean containsBundleParam(@NotNull Intent $this$containsBundleParam, @NotNull BundleParam<T> bundleParam) {
        Intrinsics.checkNotNullParameter($this$containsBundleParam, "<this>");
        Intrinsics.checkNotNullParameter(bundleParam, "param");
        Bundle extras = $this$containsBundleParam.getExtras();
        return extras != null && containsBundleParam(extras, bundleParam);
    }

    public static final <T> boolean containsBundleParam(@NotNull Bundle $this$containsBundleParam, @NotNull BundleParam<T> bundleParam) {
        Intrinsics.checkNotNullParameter($this$containsBundleParam, "<this>");
        Intrinsics.checkNotNullParameter(bundleParam, "param");
        // Only tests that the key is present, not that its value matches the param's type, so a
        // value stored under the same key with another type still counts.
        return $this$containsBundleParam.containsKey(bundleParam.getKey());
    }

    /**
     * Reads from the intent's extras with removal turned off. If the value is non-null and
     * removeOnGet is set, it then removes the key from the Intent itself with removeExtra. Returns
     * null when the intent has no extras. Through getIntentParam$default the default for
     * removeOnGet is true, unlike the Bundle readers.
     */
    @Nullable
    public static final <T> T getIntentParam(@NotNull Intent $this$getIntentParam, @NotNull BundleParam<T> param, boolean removeOnGet) {
        Intrinsics.checkNotNullParameter($this$getIntentParam, "<this>");
        Intrinsics.checkNotNullParameter(param, "param");
        Bundle extras = $this$getIntentParam.getExtras();
        if (extras != null) {
            T t = getBundleParam(extras, param, false);
            if (t != null && removeOnGet) {
                $this$getIntentParam.removeExtra(param.getKey());
            }
            return t;
        }
        return null;
    }

    /**
     * Picks the typed getter from the param's class. Primitive classes match only by identity with
     * Boolean.TYPE and the like, so a param built with boxed Integer.class skips those branches
     * and is read through getSerializable. For primitives a missing key yields the Bundle default
     * (false or 0), boxed and non-null. So null comes back only from the String, Parcelable and
     * Serializable branches.
     */
    @Nullable
    public static final <T> T getBundleParam(@NotNull Bundle $this$getBundleParam, @NotNull BundleParam<T> param, boolean removeOnGet) {
        T t;
        Intrinsics.checkNotNullParameter($this$getBundleParam, "<this>");
        Intrinsics.checkNotNullParameter(param, "param");
        if (Intrinsics.areEqual(param.getType(), Boolean.TYPE)) {
            t = (T) Boolean.valueOf($this$getBundleParam.getBoolean(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), Character.TYPE)) {
            t = (T) Character.valueOf($this$getBundleParam.getChar(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), Byte.TYPE)) {
            t = (T) Byte.valueOf($this$getBundleParam.getByte(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), Short.TYPE)) {
            t = (T) Short.valueOf($this$getBundleParam.getShort(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), Integer.TYPE)) {
            t = (T) Integer.valueOf($this$getBundleParam.getInt(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), Long.TYPE)) {
            t = (T) Long.valueOf($this$getBundleParam.getLong(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), Float.TYPE)) {
            t = (T) Float.valueOf($this$getBundleParam.getFloat(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), Double.TYPE)) {
            t = (T) Double.valueOf($this$getBundleParam.getDouble(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), String.class)) {
            t = (T) $this$getBundleParam.getString(param.getKey());
        } else if (Parcelable.class.isAssignableFrom(param.getType())) {
            // The class loader is set before the get because unparceling an app class needs the
            // loader that defined it; the param type's own loader is used.
            $this$getBundleParam.setClassLoader(param.getType().getClassLoader());
            t = (T) $this$getBundleParam.getParcelable(param.getKey());
        } else if (!Serializable.class.isAssignableFrom(param.getType())) {
            throw new IllegalArgumentException("type not supported: " + param.getType());
        } else {
            // As with Parcelable, the loader must be set before getSerializable can rebuild an app
            // class.
            $this$getBundleParam.setClassLoader(param.getType().getClassLoader());
            t = (T) $this$getBundleParam.getSerializable(param.getKey());
        }
        // Removal happens only after a non-null read. A missing String, Parcelable or Serializable
        // leaves the bundle untouched even when removeOnGet is true.
        if (t != null) {
            if (removeOnGet) {
                $this$getBundleParam.remove(param.getKey());
            }
            return t;
        }
        return null;
    }

    /**
     * Replaces removeOnGet with true when bit value 2 of mask is set; the Bundle and consume
     * variants default to false instead.
     */
    public static /* synthetic */ Object getIntentParam$default(Intent intent, BundleParam param, boolean removeOnGet, int mask, Object marker) {
        if ((mask & 2) != 0) {
            removeOnGet = true;
        }
        return getIntentParam(intent, param, removeOnGet);
    }

    /**
     * Replaces removeOnGet with false when bit value 2 of mask is set, so by default a Bundle read
     * keeps its entry.
     */
    public static /* synthetic */ Object getBundleParam$default(Bundle bundle, BundleParam param, boolean removeOnGet, int mask, Object marker) {
        if ((mask & 2) != 0) {
            removeOnGet = false;
        }
        return getBundleParam(bundle, param, removeOnGet);
    }

    /**
     * Returns null when the intent carries no extras; otherwise reads CONTAINER_DATA_KEY from
     * them.
     */
    @Nullable
    public static final <T extends Parcelable> T getParcelableFromIntent(@NotNull Intent $this$parcelable) {
        Intrinsics.checkNotNullParameter($this$parcelable, "<this>");
        Bundle extras = $this$parcelable.getExtras();
        if (extras != null) {
            return BundleParamKt.<T>getParcelableFromBundle(extras);
        }
        return null;
    }

    /**
     * Looks up only CONTAINER_DATA_KEY, and a missing key gives null. The cast to T is unchecked,
     * so if the stored object has another Parcelable class, the ClassCastException surfaces where
     * the caller uses the result, not here.
     */
    @Nullable
    public static final <T extends Parcelable> T getParcelableFromBundle(@NotNull Bundle $this$parcelable) {
        Intrinsics.checkNotNullParameter($this$parcelable, "<this>");
        Parcelable parcelable = $this$parcelable.getParcelable("_$CONTAINER_DATA_BUNDLE");
        return !(parcelable instanceof Parcelable) ? null : (T) parcelable;
    }

    public static final <T> void putIntentParam(@NotNull Intent $this$putIntentParam, @NotNull BundleParam<T> param, @Nullable T data) {
        Intrinsics.checkNotNullParameter($this$putIntentParam, "<this>");
        Intrinsics.checkNotNullParameter(param, "param");
        // Writing into a fresh Bundle first means every type check and exception in putBundleParam
        // fires before the intent is touched. putExtras then merges that Bundle into the extras
        // and keeps the other keys already there.
        Bundle bundle = new Bundle();
        putBundleParam(bundle, param, data);
        $this$putIntentParam.setExtrasClassLoader(param.getType().getClassLoader());
        $this$putIntentParam.putExtras(bundle);
    }

    public static final <T> void putBundleParam(@NotNull Bundle $this$putBundleParam, @NotNull BundleParam<T> param, @Nullable T data) {
        Intrinsics.checkNotNullParameter($this$putBundleParam, "<this>");
        Intrinsics.checkNotNullParameter(param, "param");
        // A null value deletes the key instead of storing null. A later read of a String,
        // Parcelable or Serializable param then returns null, while a primitive param returns its
        // Bundle default.
        if (data == null) {
            removeBundleParam($this$putBundleParam, param);
        } else if (Intrinsics.areEqual(param.getType(), Boolean.TYPE)) {
            // Each branch checks that data really has the wrapper class matching the param type
            // and otherwise throws RuntimeException carrying data's string form. For example, an
            // Integer passed for a Long.TYPE param fails rather than being widened.
            Boolean value = data instanceof Boolean ? (Boolean) data : null;
            if (value == null) {
                throw new RuntimeException(String.valueOf(data));
            }
            $this$putBundleParam.putBoolean(param.getKey(), value.booleanValue());
        } else if (Intrinsics.areEqual(param.getType(), Character.TYPE)) {
            Character value = data instanceof Character ? (Character) data : null;
            if (value == null) {
                throw new RuntimeException(String.valueOf(data));
            }
            $this$putBundleParam.putChar(param.getKey(), value.charValue());
        } else if (Intrinsics.areEqual(param.getType(), Byte.TYPE)) {
            Byte value = data instanceof Byte ? (Byte) data : null;
            if (value == null) {
                throw new RuntimeException(String.valueOf(data));
            }
            $this$putBundleParam.putByte(param.getKey(), value.byteValue());
        } else if (Intrinsics.areEqual(param.getType(), Short.TYPE)) {
            Short value = data instanceof Short ? (Short) data : null;
            if (value == null) {
                throw new RuntimeException(String.valueOf(data));
            }
            $this$putBundleParam.putShort(param.getKey(), value.shortValue());
        } else if (Intrinsics.areEqual(param.getType(), Integer.TYPE)) {
            Integer value = data instanceof Integer ? (Integer) data : null;
            if (value == null) {
                throw new RuntimeException(String.valueOf(data));
            }
            $this$putBundleParam.putInt(param.getKey(), value.intValue());
        } else if (Intrinsics.areEqual(param.getType(), Long.TYPE)) {
            Long value = data instanceof Long ? (Long) data : null;
            if (value == null) {
                throw new RuntimeException(String.valueOf(data));
            }
            $this$putBundleParam.putLong(param.getKey(), value.longValue());
        } else if (Intrinsics.areEqual(param.getType(), Float.TYPE)) {
            Float value = data instanceof Float ? (Float) data : null;
            if (value == null) {
                throw new RuntimeException(String.valueOf(data));
            }
            $this$putBundleParam.putFloat(param.getKey(), value.floatValue());
        } else if (Intrinsics.areEqual(param.getType(), Double.TYPE)) {
            Double value = data instanceof Double ? (Double) data : null;
            if (value == null) {
                throw new RuntimeException(String.valueOf(data));
            }
            $this$putBundleParam.putDouble(param.getKey(), value.doubleValue());
        } else if (Intrinsics.areEqual(param.getType(), String.class)) {
            String value = data instanceof String ? (String) data : null;
            if (value == null) {
                throw new RuntimeException(String.valueOf(data));
            }
            $this$putBundleParam.putString(param.getKey(), value);
        } else if (Parcelable.class.isAssignableFrom(param.getType())) {
            $this$putBundleParam.setClassLoader(param.getType().getClassLoader());
            Parcelable value = data instanceof Parcelable ? (Parcelable) data : null;
            if (value == null) {
                throw new RuntimeException(String.valueOf(data));
            }
            $this$putBundleParam.putParcelable(param.getKey(), value);
        } else if (!Serializable.class.isAssignableFrom(param.getType())) {
            throw new IllegalArgumentException("type not supported: " + param.getType());
        } else {
            // Boxed classes such as Integer.class, and any other Serializable type, end up here,
            // because only the exact primitive classes and String match the earlier branches.
            $this$putBundleParam.setClassLoader(param.getType().getClassLoader());
            Serializable value = data instanceof Serializable ? (Serializable) data : null;
            if (value == null) {
                throw new RuntimeException(String.valueOf(data));
            }
            $this$putBundleParam.putSerializable(param.getKey(), value);
        }
    }

    /**
     * Stores the Parcelable under CONTAINER_DATA_KEY, replacing any earlier value there; read it
     * back with getParcelableFromIntent.
     */
    public static final void putContainerDataOut(@NotNull Intent $this$putContainerDataOut, @NotNull Parcelable data) {
        Intrinsics.checkNotNullParameter($this$putContainerDataOut, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        $this$putContainerDataOut.putExtra("_$CONTAINER_DATA_BUNDLE", data);
    }

    /**
     * Bundle counterpart of the Intent overload, read back with getParcelableFromBundle.
     */
    public static final void putContainerDataOut(@NotNull Bundle $this$putContainerDataOut, @NotNull Parcelable data) {
        Intrinsics.checkNotNullParameter($this$putContainerDataOut, "<this>");
        Intrinsics.checkNotNullParameter(data, "data");
        $this$putContainerDataOut.putParcelable("_$CONTAINER_DATA_BUNDLE", data);
    }

    /**
     * Removes only this param's key; a missing key is a no-op.
     */
    public static final <T> void removeIntentParam(@NotNull Intent $this$removeIntentParam, @NotNull BundleParam<T> param) {
        Intrinsics.checkNotNullParameter($this$removeIntentParam, "<this>");
        Intrinsics.checkNotNullParameter(param, "param");
        $this$removeIntentParam.removeExtra(param.getKey());
    }

    /**
     * Also used by putBundleParam when it is given null data.
     */
    public static final <T> void removeBundleParam(@NotNull Bundle $this$removeBundleParam, @NotNull BundleParam<T> param) {
        Intrinsics.checkNotNullParameter($this$removeBundleParam, "<this>");
        Intrinsics.checkNotNullParameter(param, "param");
        $this$removeBundleParam.remove(param.getKey());
    }

    /**
     * Same type dispatch and null handling as getBundleParam. The class loader is set before
     * Parcelable and Serializable reads, and removal happens only after a non-null read.
     */
    public static final <T> T consumeBundleParam(@NotNull Bundle $this$consumeBundleParam, @NotNull BundleParam<T> param, boolean removeOnGet) {
        T t;
        Intrinsics.checkNotNullParameter($this$consumeBundleParam, "<this>");
        Intrinsics.checkNotNullParameter(param, "param");
        if (Intrinsics.areEqual(param.getType(), Boolean.TYPE)) {
            t = (T) Boolean.valueOf($this$consumeBundleParam.getBoolean(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), Character.TYPE)) {
            t = (T) Character.valueOf($this$consumeBundleParam.getChar(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), Byte.TYPE)) {
            t = (T) Byte.valueOf($this$consumeBundleParam.getByte(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), Short.TYPE)) {
            t = (T) Short.valueOf($this$consumeBundleParam.getShort(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), Integer.TYPE)) {
            t = (T) Integer.valueOf($this$consumeBundleParam.getInt(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), Long.TYPE)) {
            t = (T) Long.valueOf($this$consumeBundleParam.getLong(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), Float.TYPE)) {
            t = (T) Float.valueOf($this$consumeBundleParam.getFloat(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), Double.TYPE)) {
            t = (T) Double.valueOf($this$consumeBundleParam.getDouble(param.getKey()));
        } else if (Intrinsics.areEqual(param.getType(), String.class)) {
            t = (T) $this$consumeBundleParam.getString(param.getKey());
        } else if (Parcelable.class.isAssignableFrom(param.getType())) {
            $this$consumeBundleParam.setClassLoader(param.getType().getClassLoader());
            t = (T) $this$consumeBundleParam.getParcelable(param.getKey());
        } else if (!Serializable.class.isAssignableFrom(param.getType())) {
            throw new IllegalArgumentException("type not supported: " + param.getType());
        } else {
            $this$consumeBundleParam.setClassLoader(param.getType().getClassLoader());
            t = (T) $this$consumeBundleParam.getSerializable(param.getKey());
        }
        if (t != null) {
            if (removeOnGet) {
                $this$consumeBundleParam.remove(param.getKey());
            }
            return t;
        }
        return null;
    }

    /**
     * Replaces removeOnGet with false when bit value 2 of mask is set.
     */
    public static /* synthetic */ Object consumeBundleParam$default(Bundle bundle, BundleParam param, boolean removeOnGet, int mask, Object marker) {
        if ((mask & 2) != 0) {
            removeOnGet = false;
        }
        return consumeBundleParam(bundle, param, removeOnGet);
    }
}
