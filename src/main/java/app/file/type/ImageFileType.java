package app.file.type;

import org.jetbrains.annotations.NotNull;

/** Base of the image file types. */
public abstract class ImageFileType extends SugBean {
    @NotNull
    @Override
    public final LoadStateConfig getCategory() {
        return LoadStateConfig.Image;
    }
}
