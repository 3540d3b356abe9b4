package app.multimodal

import app.attachment.AttachmentType
import app.util.seq.ClassValue
import com.pelneren.yingshi.business.chat.api.ChatApi

/**
 * Which attachments the chat takes: files ([isAttachmentEnabled]) and pictures
 * ([isMultimodalEnabled]). The attachment chooser shows its preview only when one of them is on.
 */
interface SupportMultimodal {
    val isAttachmentEnabled: Boolean
    val isMultimodalEnabled: Boolean
}

/** Reads both from ChatApi's attachment rules: a file rule turns files on, a picture rule pictures. */
@ClassValue(SupportMultimodal::class)
class SupportMultimodalImpl : SupportMultimodal {
    override val isAttachmentEnabled: Boolean
        get() = ChatApi.CONSTANTS.attachmentRules.any { it.formType == AttachmentType.FILE.value }

    override val isMultimodalEnabled: Boolean
        get() = ChatApi.CONSTANTS.attachmentRules.any { it.formType == AttachmentType.PHOTO.value }
}
