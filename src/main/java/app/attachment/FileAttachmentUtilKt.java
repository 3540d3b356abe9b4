/*
 * Helpers for showing and converting file attachments. formatFileSize turns a byte count into
 * text. colorForExtension, iconForExtension and normalizeExtension each accept either a mime type
 * or a bare extension and map it to a placeholder color, a placeholder icon or a short extension;
 * fileTypeText upper-cases that extension. toAttachment and toEntity convert between FormData
 * records and Attachment subclasses, choosing the subclass or the type code through AttachmentType
 * codes and carrying an image's local path across in FormData's localPath.
 */
package app.attachment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import chat2.FormData;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.R;

import kotlin.text.StringsKt;

public final class FileAttachmentUtilKt {

    /**
     * 文件大小转为合适的字符串
     */
    @NotNull
    public static final String formatFileSize(long size) {
        // Zero and negative sizes both show the unknown-size string resource.
        if (size <= 0L) {
            return ContextExtKt.getString(R.string.unknown);
        }
        String text;
        // Integer division truncates at each step and there is no unit above MB: 1536 gives "1KB",
        // 1048575 gives "1023KB", and 5000000 gives 4882 KB and so "4MB".
        if (size < 1024L) {
            text = size + "B";
        } else {
            long kilobytes = size / 1024;
            text = kilobytes < 1024L ? kilobytes + "KB" : kilobytes / 1024 + "MB";
        }
        return text;
    }

    /**
     * 文件占位颜色
     */
    public static final int colorForExtension(@NotNull String ext) {
        // Matching is exact and case-sensitive, so "PDF" or "Pdf" falls to the default. Both epub
        // keys break out of the switch and take the color returned after it. Keys for the same
        // kind of document share one value: the Word types, the spreadsheet types with csv, the
        // PowerPoint types, pdf, markdown and plain text.
        switch (ext) {
            case "application/epub+zip":
                break;
            case "application/pdf":
                return ContextExtKt.getColorFromApp(R.color.col_accent01);
            case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                return ContextExtKt.getColorFromApp(R.color.col_accent03);
            case "application/vnd.ms-powerpoint":
                return ContextExtKt.getColorFromApp(R.color.col_accent03);
            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                return Color.parseColor("#0296FF");
            case "text/csv":
                return Color.parseColor("#04AC2C");
            case "text/markdown":
                return Color.parseColor("#4B5563");
            case "application/vnd.ms-excel":
                return Color.parseColor("#04AC2C");
            case "md":
                return Color.parseColor("#4B5563");
            case "csv":
                return Color.parseColor("#04AC2C");
            case "doc":
                return Color.parseColor("#0296FF");
            case "pdf":
                return ContextExtKt.getColorFromApp(R.color.col_accent01);
            case "ppt":
                return ContextExtKt.getColorFromApp(R.color.col_accent03);
            case "txt":
                return Color.parseColor("#8B8B8B");
            case "xls":
                return Color.parseColor("#04AC2C");
            case "docx":
                return Color.parseColor("#0296FF");
            case "epub":
                break;
            case "pptx":
                return ContextExtKt.getColorFromApp(R.color.col_accent03);
            case "xlsx":
                return Color.parseColor("#04AC2C");
            case "text/plain":
                return Color.parseColor("#8B8B8B");
            case "application/msword":
                return Color.parseColor("#0296FF");
            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                return Color.parseColor("#04AC2C");
            default:
                return Color.parseColor("#C0C0C0");
        }
        // Reached only from the two epub cases; every other case returns inside the switch.
        return Color.parseColor("#04AC2C");
    }

    /**
     * 文件占位icon
     */
    @Nullable
    public static final Drawable iconForExtension(@NotNull String ext) {
        // Uses the same keys and exact matching as colorForExtension. The epub keys break to the
        // epub icon returned after the switch, csv shares the xls icon, and pptx shares the ppt
        // icon while docx keeps its own.
        switch (ext) {
            case "application/epub+zip":
                break;
            case "application/pdf":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_pdf_ic);
            case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_ppt_ic);
            case "application/vnd.ms-powerpoint":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_ppt_ic);
            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_docx_ic);
            case "text/csv":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_xls_ic);
            case "text/markdown":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_md_ic);
            case "application/vnd.ms-excel":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_xls_ic);
            case "md":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_md_ic);
            case "csv":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_xls_ic);
            case "doc":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_doc_ic);
            case "pdf":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_pdf_ic);
            case "ppt":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_ppt_ic);
            case "txt":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_txt_ic);
            case "xls":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_xls_ic);
            case "docx":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_docx_ic);
            case "epub":
                break;
            case "pptx":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_ppt_ic);
            case "xlsx":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_xls_ic);
            case "text/plain":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_txt_ic);
            case "application/msword":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_doc_ic);
            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_xls_ic);
            default:
                return ContextExtKt.getDrawableFromApp(R.drawable.common_file_unknown_ic);
        }
        // Reached only from the two epub cases.
        return ContextExtKt.getDrawableFromApp(R.drawable.common_file_epub_ic);
    }

    /**
     * 文件后缀
     */
    /** The file type as the attachment list shows it: the extension of the type, upper-cased ("" when unknown). */
    @NotNull
    public static final String fileTypeText(@NotNull String type) {
        // Example: "application/vnd.ms-excel" gives "XLS" and "image/png" gives "PNG"; Locale.ROOT
        // keeps the upper-casing independent of the device language.
        String ext = normalizeExtension(type);
        return ext == null ? "" : ext.toUpperCase(java.util.Locale.ROOT);
    }

    @Nullable
    public static final String normalizeExtension(@NotNull String ext) {
        // The newer Office types collapse to the older short name except for Word: pptx and xlsx
        // become "ppt" and "xls", while docx stays "docx". Matching is exact and case-sensitive.
        switch (ext) {
            case "application/epub+zip":
                break;
            case "application/pdf":
                return "pdf";
            case "application/vnd.openxmlformats-officedocument.presentationml.presentation":
                return "ppt";
            case "application/vnd.ms-powerpoint":
                return "ppt";
            case "application/vnd.openxmlformats-officedocument.wordprocessingml.document":
                return "docx";
            case "text/csv":
                return "csv";
            case "text/markdown":
                return "md";
            case "application/vnd.ms-excel":
                return "xls";
            case "md":
                return "md";
            case "csv":
                return "csv";
            case "doc":
                return "doc";
            case "pdf":
                return "pdf";
            case "ppt":
                return "ppt";
            case "txt":
                return "txt";
            case "xls":
                return "xls";
            case "docx":
                return "docx";
            case "epub":
                break;
            case "pptx":
                return "ppt";
            case "xlsx":
                return "xls";
            case "text/plain":
                return "txt";
            case "application/msword":
                return "doc";
            case "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet":
                return "xls";
            default:
                // Unknown mime types keep only the part after the slash
                if (StringsKt.contains(ext, "/", false)) {
                    // Example: "image/png" gives "png" and "a/b/c" gives "c"; a string without a
                    // slash, such as "zip", comes back unchanged.
                    ext = StringsKt.substringAfterLast(ext, "/", ext);
                }
                return ext;
        }
        // Reached only from the two epub keys.
        return "epub";
    }

    /**
     * FormData <--> Attachment 转化
     */
    @Nullable
    public static final Attachment toAttachment(@NotNull FormData entity) {
        String name = entity.getFileName();
        long size = entity.getFileSize();
        String fileType = entity.getFileType();
        int height = entity.getHeight();
        int width = entity.getWidth();
        Attachment attachment = null;
        // An empty local path means there is no local copy, so the file info gets a null uri
        // instead of a parsed empty string.
        Uri thumbnailUri = entity.getLocalPath().length() > 0 ? Uri.parse(entity.getLocalPath()) : null;
        // This file info is shared by every branch below, so each kind of attachment carries the
        // same name, size, type, dimensions and local uri.
        ChooseFileInfo file = new ChooseFileInfo(name, size, fileType, thumbnailUri, height, width, null, 64, null);
        // The type code picks the subclass: PHOTO gives ImageAttachment, FILE gives UriAttachment,
        // CAPTURE_IMAGE gives CaptureImageAttachment and NETWORK_IMAGE gives MediaItem; any other
        // code returns null. In each case the ossPath becomes the attachment uri and the fileID
        // its title.
        int type = entity.getType();
        if (type == AttachmentType.PHOTO.getType()) {
            Uri uri = Uri.parse(entity.getOssPath());
            ImageAttachment photo = new ImageAttachment(uri, file, null, 4, null);
            attachment = photo;
            photo.setTitle(entity.getFileID());
        } else if (type == AttachmentType.FILE.getType()) {
            Uri uri = Uri.parse(entity.getOssPath());
            attachment = new UriAttachment(uri, file);
            attachment.setTitle(entity.getFileID());
        } else if (type == AttachmentType.CAPTURE_IMAGE.getType()) {
            Uri uri = Uri.parse(entity.getOssPath());
            CaptureImageAttachment captureImage = new CaptureImageAttachment(uri, file);
            attachment = captureImage;
            captureImage.setTitle(entity.getFileID());
        } else if (type == AttachmentType.NETWORK_IMAGE.getType()) {
            Uri uri = Uri.parse(entity.getOssPath());
            MediaItem networkImage = new MediaItem(uri, file);
            attachment = networkImage;
            networkImage.setTitle(entity.getFileID());
        }
        return attachment;
    }

    @NotNull
    public static final FormData toEntity(@NotNull Attachment attachment) {
        ChooseFileInfo file = attachment.getFile();
        // Without file info the result is a FormData of only zero and null fields, the same one
        // built at the end for an attachment of an unrecognized class.
        if (file == null) {
            return new FormData(null, 0, null, null, null, null, null, 0, 0, 0L, 0, 2047, null);
        }
        FormData entity;
        // CaptureImageAttachment must be tested before its superclass ImageAttachment, or captures
        // would be written with the PHOTO code.
        if (attachment instanceof CaptureImageAttachment) {
            int type = AttachmentType.CAPTURE_IMAGE.getType();
            String name = file.getFileName();
            CaptureImageAttachment captureImage = (CaptureImageAttachment) attachment;
            // Images take the remote uri from getUri and copy the height and width, so
            // toAttachment can rebuild the same file info.
            String uri = captureImage.getUri().toString();
            String fileType = file.getFileType();
            String title = captureImage.getTitle();
            int height = file.getHeight();
            int width = file.getWidth();
            long size = file.getFileSize();
            entity = new FormData(null, type, name, uri, null, fileType, title, height, width, size, 0, 1041, null);
            // The local path is the file info's uri, or "" when it has none, which toAttachment
            // reads back as no local uri.
            entity.setLocalPath(file.getUri() == null ? "" : file.getUri().toString());
        } else if (attachment instanceof ImageAttachment) {
            int type = AttachmentType.PHOTO.getType();
            String name = file.getFileName();
            ImageAttachment photo = (ImageAttachment) attachment;
            String uri = photo.getUri().toString();
            String fileType = file.getFileType();
            String title = photo.getTitle();
            int height = file.getHeight();
            int width = file.getWidth();
            long size = file.getFileSize();
            entity = new FormData(null, type, name, uri, null, fileType, title, height, width, size, 0, 1041, null);
            entity.setLocalPath(file.getUri() == null ? "" : file.getUri().toString());
        } else if (attachment instanceof UriAttachment) {
            int type = AttachmentType.FILE.getType();
            String name = file.getFileName();
            // Files use getFileUri rather than getUri. Neither files nor network images record
            // dimensions or set a local path.
            String uri = ((UriAttachment) attachment).getFileUri().toString();
            String fileType = file.getFileType();
            String title = attachment.getTitle();
            long size = file.getFileSize();
            entity = new FormData(null, type, name, uri, null, fileType, title, 0, 0, size, 0, 1425, null);
        } else if (attachment instanceof MediaItem) {
            int type = AttachmentType.NETWORK_IMAGE.getType();
            String name = file.getFileName();
            MediaItem networkImage = (MediaItem) attachment;
            String uri = networkImage.getUri().toString();
            String fileType = file.getFileType();
            String title = networkImage.getTitle();
            long size = file.getFileSize();
            entity = new FormData(null, type, name, uri, null, fileType, title, 0, 0, size, 0, 1425, null);
        } else {
            entity = new FormData(null, 0, null, null, null, null, null, 0, 0, 0L, 0, 2047, null);
        }
        return entity;
    }
}
