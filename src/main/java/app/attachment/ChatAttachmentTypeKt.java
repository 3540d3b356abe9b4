/*
 * Maps the integer type codes carried by FormData messages and SupportedModal items to
 * AttachmentType values, and prepares the list of attachment options. insertCaptureImage copies
 * the options, adds a camera entry built by newCaptureImageItem after the first photo item, and
 * drops every item that typeOfItem does not recognize. toAttachmentTypes then turns such a list
 * into AttachmentType values.
 */
package app.attachment;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import chat2.FormData;

import app.feedback.SupportedModal;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ChatAttachmentTypeKt {

    @NotNull
    public static final SupportedModal newCaptureImageItem() {
        AttachmentType type = AttachmentType.CAPTURE_IMAGE;
        // typeOfItem reports this item as CAPTURE_IMAGE only if its form type equals PHOTO's code
        // and its sub type equals the capture sub type; otherwise insertCaptureImage drops it
        // again.
        SupportedModal item = new SupportedModal(type.getType(), null, 2, null);
        item.setSubType(type.getSubType());
        return item;
    }

    @Nullable
    public static final AttachmentType typeOfMessage(@NotNull FormData message) {
        // Checks the PHOTO, FILE and then TEXT codes; a code equal to none of them gives null.
        int type = message.getType();
        AttachmentType result = AttachmentType.PHOTO;
        if (type != result.getType()) {
            result = AttachmentType.FILE;
            if (type != result.getType()) {
                result = AttachmentType.TEXT;
                if (type != result.getType()) {
                    result = null;
                }
            }
        }
        return result;
    }

    @Nullable
    public static final AttachmentType typeOfItem(@NotNull SupportedModal item) {
        // Returns PHOTO, CAPTURE_IMAGE, FILE or null, never TEXT.
        int type = item.getFormType();
        AttachmentType result = AttachmentType.PHOTO;
        if (type == result.getType()) {
            // A photo item with the capture sub type stands for the camera entry
            int subType = item.getSubType();
            AttachmentType captureImage = AttachmentType.CAPTURE_IMAGE;
            // Any other sub type leaves the result as PHOTO.
            if (subType == captureImage.getSubType()) {
                result = captureImage;
            }
        } else {
            result = AttachmentType.FILE;
            if (type != result.getType()) {
                result = null;
            }
        }
        return result;
    }

    /**
     * copy [this] since UnModifiable
     * <br>
     * Copy source is not modifiable.
     *
     * @return copy with [AttachmentType.CAPTURE_IMAGE] inserted after the first photo item, items without an [AttachmentType] filtered out
     */
    @NotNull
    public static final List<SupportedModal> insertCaptureImage(@Nullable List<SupportedModal> list) {
        List<SupportedModal> result = null;
        List<SupportedModal> copy;
        if (list != null) {
            copy = CollectionsKt.toMutableList(list);
        } else {
            copy = null;
        }
        if (list != null) {
            // The index is found in the original list, which copy still mirrors, so photoIndex + 1
            // lands right after the first photo item; later photos get no camera entry.
            int photoIndex = -1;
            int index = 0;
            for (SupportedModal item : list) {
                if (item.getFormType() == AttachmentType.PHOTO.getType()) {
                    photoIndex = index;
                    break;
                }
                index++;
            }
            // Example: [FILE, PHOTO, X] becomes [FILE, PHOTO, camera, X], and X is then dropped if
            // typeOfItem returns null for it. A list with no photo gets no camera entry.
            if (photoIndex != -1 && copy != null) {
                copy.add(photoIndex + 1, newCaptureImageItem());
            }
        }
        if (copy != null) {
            result = new ArrayList<>();
            for (SupportedModal item : copy) {
                if (typeOfItem(item) != null) {
                    result.add(item);
                }
            }
        }
        // A null list ends here as an empty list; the list passed in is not modified, since all
        // changes go to the copy.
        return result == null ? CollectionsKt.emptyList() : result;
    }

    // Bit 1 of mask: the list defaults to an empty list.
    public static List insertCaptureImage$default(List list, int mask, Object marker) {
        return insertCaptureImage((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }

    /**
     * @return [AttachmentType] list (filter out null)
     */
    @NotNull
    public static final List<AttachmentType> toAttachmentTypes(@Nullable List<SupportedModal> list) {
        List<AttachmentType> result;
        // The result keeps the input order; a null input gives an empty list.
        if (list != null) {
            result = new ArrayList<>();
            for (SupportedModal item : list) {
                AttachmentType type = typeOfItem(item);
                if (type != null) {
                    result.add(type);
                }
            }
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }

    // Bit 1 of mask: the list defaults to an empty list.
    public static List toAttachmentTypes$default(List list, int mask, Object marker) {
        return toAttachmentTypes((mask & 1) != 0 ? CollectionsKt.emptyList() : list);
    }
}
