/*
 * LRU cache of byte arrays sized by their length, so MAX_SIZE caps the stored bytes at 10,485,760
 * and the least recently used entries are evicted beyond that.
 */
package app.cache;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import android.util.LruCache;

public final class ByteLruCache extends LruCache<String, byte[]> {

	public ByteLruCache() {
		super(BinaryCacheManager.MAX_SIZE);
	}

	@Override
	public int sizeOf(@NotNull String key, @NotNull byte[] value)  {
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(value, "value");
		return value.length;
	}

}
