/*
 * Chat message of type "multimodal" that combines editable text content with a list of
 * attachments, an optional media bean, a recommendation type string and an optional timestamp. It
 * counts as valid when the text, the attachments or the media holds something. It exposes the
 * attachments both as they are and converted to FormData entities through
 * FileAttachmentUtilKt.toEntity. Parcelling writes content, the attachment count and each
 * attachment, a media flag and body, recommendType, and finally a timestamp flag and value. The
 * creator reads these back in exactly that order.
 */
package chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import chat2.ChatSugExampleBean;
import chat2.FormData;

import app.attachment.Attachment;
import app.attachment.FileAttachmentUtilKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

@Parcelize
@SourceDebugExtension({"SMAP\nMessageModel.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MessageModel.kt\ncom/pelneren/yingshi/common/model/chat/message/MultimodalMessage\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,164:1\n1557#2:165\n1628#2,3:166\n*S KotlinDebug\n*F\n+ 1 MessageModel.kt\ncom/pelneren/yingshi/common/model/chat/message/MultimodalMessage\n*L\n105#1:165\n105#1:166,3\n*E\n"})
public final class MultimodalMessage
        implements TimedMessage {
    @NotNull
    public static final Parcelable.Creator<MultimodalMessage> CREATOR = new MultimodalMessageCreator();
    // Set to "multimodal" in the constructor and returned by getType.
    @NotNull
    public final String messageType;
    @NotNull
    public final List<Attachment> attachments;
    @NotNull
    public final String recommendType;
    @NotNull
    public String content;
    @Nullable
    public Long timeStamp;
    @Nullable
    public final ChatSugExampleBean media;


    public MultimodalMessage(@NotNull String content, @NotNull List<? extends Attachment> attachments, @Nullable ChatSugExampleBean media, @NotNull String recommendType, @Nullable Long timeStamp) {
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        Intrinsics.checkNotNullParameter(recommendType, "recommendType");
        this.content = content;
        // Keeps the caller's list reference; the wildcard list is cast to List<Attachment> without
        // copying.
        this.attachments = (List<Attachment>) attachments;
        this.media = media;
        this.recommendType = recommendType;
        this.timeStamp = timeStamp;
        this.messageType = "multimodal";
    }

    // Fills in the defaults for every argument whose bit is set in the mask
    public MultimodalMessage(String content, List attachments, ChatSugExampleBean media, String recommendType, Long timeStamp, int mask, DefaultConstructorMarker marker) {
        // Content has no default, so bit 1 is ignored. Bit 2 gives an empty attachment list, bit 4
        // null media, bit 8 an empty recommendType and bit 16 a null timestamp. Mask 26 (2+8+16),
        // for instance, keeps only content and media.
        this(content,
                (mask & 2) != 0 ? CollectionsKt.emptyList() : attachments,
                (mask & 4) != 0 ? null : media,
                (mask & 8) != 0 ? "" : recommendType,
                (mask & 16) != 0 ? null : timeStamp);
    }

    @Override
    @NotNull
    public String getText() {
        return content;
    }

    @NotNull
    public List<FormData> getAttachmentList() {
        // Builds a new list on every call, so changes to it do not reach the attachments field.
        List<FormData> list = new ArrayList<>();
        Iterable<Attachment> attachments = this.attachments;
        // collectionSizeOrDefault uses the real size when attachments is a Collection and 10
        // otherwise; the value only pre-sizes the buffer.
        Collection<FormData> entities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(attachments, 10));
        for (Attachment attachment : attachments) {
            entities.add(FileAttachmentUtilKt.toEntity(attachment));
        }
        list.addAll(entities);
        return list;
    }

    @NotNull
    public List<Attachment> getAttachments() {
        return attachments;
    }

    @NotNull
    public String getContent() {
        return content;
    }

    // Content is the only mutable text field; getText and getContent both read it.
    public void setContent(@NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }


    @Override
    @Nullable
    public Long getTimeStamp() {
        return this.timeStamp;
    }

    @Override
    public boolean isValid() {
        // Valid when content is non-empty after trimStart and trimEnd, when there is at least one
        // attachment, or when media is set.
        return (StringsKt.trimEnd(StringsKt.trimStart(this.content).toString()).toString().length() > 0) ||
                (!this.attachments.isEmpty()) ||
                (getMedia() != null);
    }

    @Override
    public void setTimeStamp(@Nullable Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    @Nullable
    public ChatSugExampleBean getMedia() {
        return this.media;
    }

    @Override
    @NotNull
    public String getType() {
        return this.messageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(this.content);
        List<Attachment> attachments = this.attachments;
        dest.writeInt(attachments.size());
        for (Attachment attachment : attachments) {
            // writeParcelable records each attachment's class, which lets readParcelable on the
            // reading side rebuild the right Attachment subtype.
            dest.writeParcelable(attachment, flags);
        }

        ChatSugExampleBean media = this.media;
        if (media == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            // Media is written inline without a class name, so the reader must use
            // ChatSugExampleBean.CREATOR directly.
            media.writeToParcel(dest, flags);
        }
        dest.writeString(this.recommendType);
        Long timeStamp = this.timeStamp;
        if (timeStamp == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(timeStamp.longValue());
        }
    }

    public static final class MultimodalMessageCreator implements Parcelable.Creator<MultimodalMessage> {

        @Override
        public MultimodalMessage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String con = parcel.readString();
            int size = parcel.readInt();
            ArrayList attachments = new ArrayList(size);
            for (int i = 0; i != size; ++i) {
                // Attachment classes are resolved with this class's loader, and each result goes
                // into a raw list that the constructor then takes.
                Parcelable parcelable = parcel.readParcelable(MultimodalMessage.class.getClassLoader());
                attachments.add(parcelable);
            }
            ChatSugExampleBean media = parcel.readInt() == 0 ?
                    (ChatSugExampleBean) null :
                    (ChatSugExampleBean) ChatSugExampleBean.CREATOR.createFromParcel(parcel);
            String style = parcel.readString();
            Long timeStamp = parcel.readInt() == 0 ?
                    (Long) null :
                    Long.valueOf(parcel.readLong());
            // The reads above follow the write order exactly; reordering either side corrupts
            // every field after the change.
            return new MultimodalMessage(con, attachments, media, style, timeStamp);
        }


        @Override
        public MultimodalMessage[] newArray(int i) {
            return new MultimodalMessage[i];
        }
    }
}
