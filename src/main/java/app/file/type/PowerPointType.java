/*
 * Describes the legacy PowerPoint document type by its MIME type and a single extension entry,
 * with no content signatures. The getters return the arrays built in the constructor.
 */
package app.file.type;

import org.jetbrains.annotations.NotNull;

public final class PowerPointType extends DocumentFileType {

    @NotNull
    public final String[] mimeTypes;

    @NotNull
    public final String[] extensions;

    @NotNull
    public final FileSignature[][] signatures;

    public PowerPointType() {
        this.mimeTypes = new String[]{"application/vnd.ms-powerpoint"};
        this.extensions = new String[]{""};
        // An empty signature table gives this type no byte patterns to compare against file
        // content.
        this.signatures = new FileSignature[0][];
    }

    @Override
    @NotNull
    public String[] getExtensions() {
        return this.extensions;
    }

    @Override
    @NotNull
    public FileSignature[][] getSignatures() {
        return this.signatures;
    }

    @Override
    @NotNull
    public String[] getMimeTypes() {
        return this.mimeTypes;
    }
}
