package app.chat;

/** Where the upload of a chat attachment stands. */
public final class UploadStatus {
    private UploadStatus() {}

    public enum State {
        UPLOADING,
        UPLOAD_SUCCESS,
        UPLOAD_FAILED
    }
}
