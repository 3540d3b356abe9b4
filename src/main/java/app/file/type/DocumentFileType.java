package app.file.type;

import org.jetbrains.annotations.NotNull;

/** Base of the document file types. */
public abstract class DocumentFileType extends SugBean {
    @NotNull
    @Override
    public final LoadStateConfig getCategory() {
        return LoadStateConfig.Document;
    }
}
