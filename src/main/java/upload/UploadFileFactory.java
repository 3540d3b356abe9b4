package upload;

import android.net.Uri;

import app.attachment.ChooseFileInfoKt;
import app.upload.OSSUploader;

import java.io.File;
import java.net.URLConnection;

/** The upload description of a file on disk: its name, md5, size, type and extension. */
public final class UploadFileFactory {
    private UploadFileFactory() {}

    public static OSSUploader.UploadFileInfo create(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String ext = dot >= 0 ? name.substring(dot + 1) : "";
        String type = URLConnection.guessContentTypeFromName(name);
        return new OSSUploader.UploadFileInfo(Uri.fromFile(file), name, ChooseFileInfoKt.calculateFileMd5(file), file.length(),
                type != null ? type : "application/octet-stream", ext, file);
    }
}
