package launcher;

/** A registered camera launcher (see ImageLauncher.openImagePicker). */
public interface PickLauncher {
    /** Starts the camera; the photo's Uri goes to the callback given at registration. */
    void launchCapture();
}
