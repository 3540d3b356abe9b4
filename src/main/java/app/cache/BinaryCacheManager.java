/*
 * Keeps one process-wide byte-array cache keyed by string, created lazily by
 * Companion.getInstance. put stores an array only if its length is at most maxSize (2 MiB unless
 * setMaxSize changes it), and returns false otherwise. getBytes, size and clear pass straight to
 * the ByteLruCache, whose total byte budget stays at MAX_SIZE whatever maxSize is.
 */
package app.cache;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class BinaryCacheManager {

	public BinaryCacheManager() {
	}

	@NotNull
	public static final Companion Companion = new Companion();
	public static final int DEFAULT_SIZE = 2 * 1024 * 1024; // Default size is 2MB;
	public static final int MAX_SIZE = 10 * 1024 * 1024; // Max size is 10MB;

	/**
	 * volatile lets the unlocked first read in Companion.getInstance see a fully constructed
	 * manager.
	 */
	@Nullable
	public static volatile BinaryCacheManager instance;

	@Nullable
	public static final BinaryCacheManager getInstance() {
		return instance;
	}

	public static final void setInstance(BinaryCacheManager instance) {
		BinaryCacheManager.instance = instance;
	}

	@NotNull
	public final ByteLruCache cache = new ByteLruCache();

	public int maxSize = DEFAULT_SIZE;

	public final void clear() {
		cache.evictAll();
	}

	@Nullable
	public final byte[] getBytes(@NotNull String key) {
		Intrinsics.checkNotNullParameter(key, "key");
		return cache.get(key);

	}

	public final int getMaxSize() {
		return maxSize;
	}

	public final boolean put(@NotNull String key, @NotNull byte[] data) {
		Intrinsics.checkNotNullParameter(key, "key");
		Intrinsics.checkNotNullParameter(data, "data");
		// Example: with the default 2,097,152, a 3 MiB array returns false and nothing is stored,
		// while an array of exactly 2,097,152 bytes is accepted.
		if (data.length > maxSize) {
			return false;
		} else {
			cache.put(key, data);
			return true;
		}
	}

	public final void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	public final int size() {
		return cache.size();
	}

	public static final class Companion {
		@NotNull
		public final BinaryCacheManager getInstance() {
			// Double-checked locking: once the manager exists, the unlocked read skips
			// synchronization, and the second read under the lock keeps two threads from each
			// creating one.
			BinaryCacheManager manager = BinaryCacheManager.getInstance();
			if (manager == null) {
				synchronized (this) {
					manager = BinaryCacheManager.getInstance();
					if (manager == null) {
						manager = new BinaryCacheManager();
						BinaryCacheManager.setInstance(manager);
					}
				}
			}

			return manager;
		}
	}
}
