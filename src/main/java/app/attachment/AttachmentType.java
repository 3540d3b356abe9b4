package app.attachment;

/**
 * Kinds of chat attachments. type is the server's form type (SupportedModal.formType,
 * FormData.type): 1 text, 2 picture, 6 file, 7 network picture. Taking a photo is a picture form
 * (type 2) told apart from picking one by subType 1.
 */
public enum AttachmentType {
    TEXT(1, 0),
    PHOTO(2, 0),
    CAPTURE_IMAGE(2, 1),
    FILE(6, 0),
    NETWORK_IMAGE(7, 0);

    private final int type;
    private final int subType;

    AttachmentType(int type, int subType) {
        this.type = type;
        this.subType = subType;
    }

    public final int getType() {
        return type;
    }

    /** The form type, under the name Kotlin callers use. */
    public final int getValue() {
        return type;
    }

    public final int getSubType() {
        return subType;
    }

    /** The chooser entry's title (SupportedModalItemBinder). */
    public final int getTitleRes() {
        switch (this) {
            case CAPTURE_IMAGE: return com.pelneren.yingshi.business.chat.impl.R.string.chat_attachment_type_camera;
            case FILE: return com.pelneren.yingshi.business.chat.impl.R.string.chat_attachment_type_file;
            default: return com.pelneren.yingshi.business.chat.impl.R.string.chat_attachment_type_photo;
        }
    }

    /** The chooser entry's icon. */
    public final int getIconRes() {
        return this == FILE ? com.pelneren.yingshi.business.chat.impl.R.drawable.common_file_ic
                : com.pelneren.yingshi.business.chat.impl.R.drawable.common_file_unknown_ic;
    }
}
