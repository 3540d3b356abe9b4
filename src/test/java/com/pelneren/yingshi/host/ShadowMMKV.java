/*
 * Swaps MMKV's native calls under Robolectric for maps held in memory, one per store, found by a
 * handle number. open gives each store ID one handle for the process (HANDLES), makes its map in
 * STORES and builds a real MMKV object around that handle through MMKV's private long constructor.
 * The shadowed native methods then get that handle back and read or write the matching map, each
 * access synchronized on the map itself. Values sit there as boxed Java objects, and string and
 * byte arrays are copied on the way in and out.
 */
package com.pelneren.yingshi.host;

import android.content.Context;
import com.tencent.mmkv.MMKV;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The host's MMKV store. MMKV keeps its data in a native library built for Android devices only,
 * which the JVM under Robolectric cannot load; this shadow (registered for every run in
 * src/test/resources/robolectric.properties) replaces the native part: each store (by ID) is a map
 * in memory for the life of the process, with MMKV's own Java API on top.
 */
@Implements(MMKV.class)
public class ShadowMMKV {
    /**
     * Store ID to handle; reset never removes entries, so an ID keeps the same handle for the
     * whole process.
     */
    static final Map<String, Long> HANDLES = new ConcurrentHashMap<>();
    /**
     * Handle to that store's key-value map; the map object is also the lock for every read and
     * write of it.
     */
    static final Map<Long, Map<String, Object>> STORES = new ConcurrentHashMap<>();
    /**
     * Handles count up from 1: the first ID opened gets 1, the next a new ID gets 2, and so on.
     */
    static final AtomicLong NEXT = new AtomicLong(1);

    /** Forgets every store (a test's fresh install). */
    public static void reset() {
        // Empties the maps in place instead of dropping them, so MMKV objects opened before the
        // reset still hold handles that reach the same, now empty, maps.
        for (Map<String, Object> m : STORES.values()) synchronized (m) { m.clear(); }
    }

    /**
     * computeIfAbsent on the concurrent map runs the lambda at most once per ID, so callers
     * opening the same ID get the same handle and its map exists before the handle is returned.
     */
    static MMKV open(String id) {
        long h = HANDLES.computeIfAbsent(id, k -> {
            long n = NEXT.getAndIncrement();
            STORES.put(n, new HashMap<>());
            return n;
        });
        try {
            // MMKV's constructor taking the handle is private, hence reflection; any reflective
            // failure comes out as an IllegalStateException.
            Constructor<MMKV> c = MMKV.class.getDeclaredConstructor(long.class);
            c.setAccessible(true);
            return c.newInstance(h);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A handle open never registered gets a new empty map here, so lookups never see null.
     */
    static Map<String, Object> store(long h) {
        return STORES.computeIfAbsent(h, k -> new HashMap<>());
    }

    /**
     * Only returns the root path, the files directory followed by /mmkv; nothing is created on
     * disk.
     */
    @Implementation public static String initialize(Context context) { return context.getFilesDir() + "/mmkv"; }
    @Implementation public static MMKV defaultMMKV() { return open("mmkv.default"); }
    /**
     * Mode and crypt key are ignored, so both default overloads share the one store named
     * mmkv.default.
     */
    @Implementation public static MMKV defaultMMKV(int mode, String cryptKey) { return open("mmkv.default"); }
    /**
     * Every overload ignores mode and key: the same ID always reaches the same map.
     */
    @Implementation public static MMKV mmkvWithID(String id) { return open(id); }
    @Implementation public static MMKV mmkvWithID(String id, int mode) { return open(id); }
    @Implementation public static MMKV mmkvWithID(String id, int mode, String cryptKey) { return open(id); }

    private static Object get(long h, String key) {
        Map<String, Object> m = store(h);
        synchronized (m) { return m.get(key); }
    }

    /**
     * A null value removes the key instead of storing null, so encoding a null string erases it
     * and containsKey is false afterwards; the result is always true.
     */
    private static boolean put(long h, String key, Object v) {
        Map<String, Object> m = store(h);
        synchronized (m) { if (v == null) m.remove(key); else m.put(key, v); }
        return true;
    }

    /**
     * The _2 variants ignore their trailing int argument and store exactly like the plain ones.
     */
    @Implementation protected boolean encodeBool(long h, String k, boolean v) { return put(h, k, v); }
    @Implementation protected boolean encodeBool_2(long h, String k, boolean v, int e) { return put(h, k, v); }
    /**
     * A missing key or a value of another type gives the default: a key written with encodeInt and
     * read here returns d.
     */
    @Implementation protected boolean decodeBool(long h, String k, boolean d) { Object v = get(h, k); return v instanceof Boolean ? (Boolean) v : d; }
    @Implementation protected boolean encodeInt(long h, String k, int v) { return put(h, k, v); }
    @Implementation protected boolean encodeInt_2(long h, String k, int v, int e) { return put(h, k, v); }
    /**
     * Any stored Number converts, with Java's narrowing: a long 5000000000 read here gives
     * 705032704.
     */
    @Implementation protected int decodeInt(long h, String k, int d) { Object v = get(h, k); return v instanceof Number ? ((Number) v).intValue() : d; }
    @Implementation protected boolean encodeLong(long h, String k, long v) { return put(h, k, v); }
    @Implementation protected boolean encodeLong_2(long h, String k, long v, int e) { return put(h, k, v); }
    @Implementation protected long decodeLong(long h, String k, long d) { Object v = get(h, k); return v instanceof Number ? ((Number) v).longValue() : d; }
    @Implementation protected boolean encodeFloat(long h, String k, float v) { return put(h, k, v); }
    @Implementation protected boolean encodeFloat_2(long h, String k, float v, int e) { return put(h, k, v); }
    @Implementation protected float decodeFloat(long h, String k, float d) { Object v = get(h, k); return v instanceof Number ? ((Number) v).floatValue() : d; }
    @Implementation protected boolean encodeDouble(long h, String k, double v) { return put(h, k, v); }
    @Implementation protected boolean encodeDouble_2(long h, String k, double v, int e) { return put(h, k, v); }
    @Implementation protected double decodeDouble(long h, String k, double d) { Object v = get(h, k); return v instanceof Number ? ((Number) v).doubleValue() : d; }
    @Implementation protected boolean encodeString(long h, String k, String v) { return put(h, k, v); }
    @Implementation protected boolean encodeString_2(long h, String k, String v, int e) { return put(h, k, v); }
    @Implementation protected String decodeString(long h, String k, String d) { Object v = get(h, k); return v instanceof String ? (String) v : d; }
    /**
     * The copy keeps later changes to the caller's array out of the store.
     */
    @Implementation protected boolean encodeSet(long h, String k, String[] v) { return put(h, k, v == null ? null : v.clone()); }
    @Implementation protected boolean encodeSet_2(long h, String k, String[] v, int e) { return put(h, k, v == null ? null : v.clone()); }
    /**
     * Hands out a copy; a missing key, or one holding another type, gives null.
     */
    @Implementation protected String[] decodeStringSet(long h, String k) { Object v = get(h, k); return v instanceof String[] ? ((String[]) v).clone() : null; }
    @Implementation protected boolean encodeBytes(long h, String k, byte[] v) { return put(h, k, v == null ? null : v.clone()); }
    @Implementation protected boolean encodeBytes_2(long h, String k, byte[] v, int e) { return put(h, k, v == null ? null : v.clone()); }
    @Implementation protected byte[] decodeBytes(long h, String k) { Object v = get(h, k); return v instanceof byte[] ? ((byte[]) v).clone() : null; }
    /**
     * put never stores null, so a non-null value means the key is present.
     */
    @Implementation protected boolean containsKey(long h, String k) { return get(h, k) != null; }
    @Implementation protected void removeValueForKey(long h, String k) { put(h, k, null); }

    /**
     * filterExpire is ignored; the keys are copied under the lock, so the array is a snapshot in
     * no set order.
     */
    @Implementation protected String[] allKeys(long h, boolean filterExpire) {
        Map<String, Object> m = store(h);
        synchronized (m) { return new HashSet<>(m.keySet()).toArray(new String[0]); }
    }

    /**
     * The MMKV instance being shadowed, filled in by Robolectric; the handle-less instance methods
     * below need it.
     */
    @RealObject MMKV real;

    /**
     * Reads MMKV's private nativeHandle field, which holds the value open passed to the
     * constructor.
     */
    long handle() {
        try {
            java.lang.reflect.Field f = MMKV.class.getDeclaredField("nativeHandle");
            f.setAccessible(true);
            return f.getLong(real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Takes no handle, so it finds its own map through handle().
     */
    @Implementation public void clearAll() {
        Map<String, Object> m = store(handle());
        synchronized (m) { m.clear(); }
    }

    /**
     * Each key is removed under its own lock, so the batch is not atomic; a null array throws
     * NullPointerException.
     */
    @Implementation public void removeValuesForKeys(String[] keys) {
        for (String k : keys) put(handle(), k, null);
    }

    /**
     * filterExpire is ignored; the result is the map's size under its lock.
     */
    @Implementation protected long count(long h, boolean filterExpire) {
        Map<String, Object> m = store(h);
        synchronized (m) { return m.size(); }
    }
}
