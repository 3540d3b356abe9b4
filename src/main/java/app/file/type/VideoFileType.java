package app.file.type;

import org.jetbrains.annotations.NotNull;

/** Base of the video file types. */
public abstract class VideoFileType extends SugBean {
    @NotNull
    @Override
    public final LoadStateConfig getCategory() {
        return LoadStateConfig.Video;
    }
}
