/*
 * Keeps one fixed, ordered registry of file type descriptors and offers it either whole or
 * narrowed to the document category. The list is built once, when the class is loaded, and is
 * never changed afterwards. getFileTypes walks it in order and copies the Document entries into a
 * new list on each call.
 */
package app.file.type;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Every file type the app knows, and the document types among them. */
public final class SupportForm {
    /**
     * Each GenericFileType takes a category, its MIME types and one or more extensions; jpg and
     * jpeg share image/jpeg. The unmodifiable wrapper rejects any add, remove or set.
     */
    private static final List<SugBean> ALL = Collections.unmodifiableList(Arrays.asList(
            new PngImageType(),
            new GenericFileType(LoadStateConfig.Image, new String[]{"image/jpeg"}, "jpg", "jpeg"),
            new GenericFileType(LoadStateConfig.Image, new String[]{"image/webp"}, "webp"),
            new GenericFileType(LoadStateConfig.Image, new String[]{"image/gif"}, "gif"),
            new GenericFileType(LoadStateConfig.Image, new String[]{"image/bmp"}, "bmp"),
            new GenericFileType(LoadStateConfig.Image, new String[]{"image/heic", "image/heif"}, "heic", "heif"),
            new TiffImageType(),
            new QuickTimeVideoType(),
            new GenericFileType(LoadStateConfig.Video, new String[]{"video/mp4"}, "mp4"),
            new TextFileType(),
            new GenericFileType(LoadStateConfig.Document, new String[]{"application/pdf"}, "pdf"),
            new GenericFileType(LoadStateConfig.Document, new String[]{"application/msword"}, "doc"),
            new GenericFileType(LoadStateConfig.Document, new String[]{"application/vnd.openxmlformats-officedocument.wordprocessingml.document"}, "docx"),
            new PowerPointType(),
            new PptxType(),
            new GenericFileType(LoadStateConfig.Document, new String[]{"application/vnd.ms-excel"}, "xls"),
            new GenericFileType(LoadStateConfig.Document, new String[]{"application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"}, "xlsx"),
            new GenericFileType(LoadStateConfig.Document, new String[]{"text/csv"}, "csv"),
            new GenericFileType(LoadStateConfig.Document, new String[]{"text/markdown"}, "md"),
            new GenericFileType(LoadStateConfig.Document, new String[]{"application/epub+zip"}, "epub")));

    private SupportForm() {
    }

    @NotNull
    public static List<SugBean> getAll() {
        // The shared unmodifiable list itself is returned, so every caller sees the same instance.
        return ALL;
    }

    @NotNull
    public static List<SugBean> getFileTypes() {
        List<SugBean> documents = new ArrayList<>();
        for (SugBean type : ALL) {
            // Categories are compared by identity, and entries keep their order from ALL.
            if (type.getCategory() == LoadStateConfig.Document) {
                documents.add(type);
            }
        }
        // The list is fresh and mutable, so a caller can change it without touching ALL.
        return documents;
    }
}
