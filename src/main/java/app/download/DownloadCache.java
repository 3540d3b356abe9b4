package app.download;

import app.download.impl.DefaultDownloadCache;
import app.transfer.Transfer;
import app.transfer.TransferListener;

import android.content.Context;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Cache objects shared per key.
 */
@Deprecated
public abstract class DownloadCache implements Transfer {

	/**
	 * Shared by all callers; it is a plain HashMap, so every read and write must hold lock.
	 */
	public static final Map<String, DownloadCache> caches = new HashMap<>();
	public static final Object lock = new Object();

	/**
	 * Get or initialize a cache bound to application
	 * from the given context
	 */
	public static DownloadCache fromContext(Context context) {
		// Uses the application context so a shared cache never holds an Activity, falling back to
		// the given context if there is none. The package name is the key.
		Context appContext = context.getApplicationContext();
		if(appContext != null)
			context = appContext;
		return getOrCreate(context, context.getPackageName());
	}

	/**
	 * Get or initialize a cache object
	 */
	public static DownloadCache getOrCreate(Context context, String filename) {
		// Lookup and insert happen under one lock, so two callers with the same filename get one
		// instance. The context only matters when the first instance is created.
		synchronized (lock) {
			DownloadCache cache =
					caches.get(filename);
			if(cache == null) {
				cache = new DefaultDownloadCache(context, filename);
				caches.put(filename, cache);
			}
			return cache;
		}
	}

	/*
		Loading resources
	 */

	/**
	 * Set the stream loader
	 */
	public abstract void setLoader(StreamLoader loader);

	/**
	 * Set the stream to use
	 */
	public abstract void setStream(InputStream stream);

	/*
		header config
	 */

	/**
	 * Set a header
	 */
	public abstract void setHeader(String name, String value);


	/**
	 * Set the listener
	 */
	public abstract void setListener(TransferListener listener);

}
