package app.download;

import app.download.impl.StreamUtils;

import android.content.Context;

import java.io.InputStream;

/**
 * Opens a stream on first use and keeps it.
 */
@Deprecated
public abstract class StreamLoader {

	public final Context context;
	public InputStream stream;

	public StreamLoader(Context context) {
		this.context = context;
	}

	/**
	 * Must be implemented to stream the resource
	 */
	public abstract InputStream openStream(Context context);

	/**
	 * Called to close the stream
	 */
	public final void close() {
		StreamUtils.close(stream);
	}

	/**
	 * Get an opened stream
	 */
	public InputStream getStream() {
		// Opens on first call and then reuses the stream. If openStream returns null, the next
		// call tries again. This is not synchronized.
		if(stream == null)
			stream = openStream(context);
		return stream;
	}

}
