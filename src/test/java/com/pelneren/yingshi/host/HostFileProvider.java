package com.pelneren.yingshi.host;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import java.io.File;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's stand-in for another app's file provider (a file manager's): content URIs of files of
 * this machine that the app can read (type, name and size, the bytes), as another app hands them out
 * when it opens a file "with" the app or shares it.
 */
public class HostFileProvider extends ContentProvider {
    public static final String AUTHORITY = "host.filemanager.files";
    private static final Map<String, String> TYPES = new ConcurrentHashMap<>();
    private static Application installedIn;

    /** The content URI of [file], whose type the provider answers as [type]. */
    public static synchronized Uri uriFor(File file, String type) {
        Application app = RuntimeEnvironment.getApplication();
        if (installedIn != app) {
            Robolectric.setupContentProvider(HostFileProvider.class, AUTHORITY);
            installedIn = app;
        }
        Uri uri = new Uri.Builder().scheme("content").authority(AUTHORITY).path(file.getAbsolutePath()).build();
        TYPES.put(uri.getPath(), type);
        return uri;
    }

    @Override public boolean onCreate() { return true; }

    @Override public String getType(Uri uri) { return TYPES.get(uri.getPath()); }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        File f = new File(uri.getPath());
        String[] cols = projection != null ? projection : new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor c = new MatrixCursor(cols);
        Object[] row = new Object[cols.length];
        for (int i = 0; i < cols.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(cols[i])) row[i] = f.getName();
            else if (OpenableColumns.SIZE.equals(cols[i])) row[i] = f.length();
        }
        c.addRow(row);
        return c;
    }

    @Override public Uri insert(Uri uri, ContentValues values) { return null; }

    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
