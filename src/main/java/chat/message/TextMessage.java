/*
 * Plain chat message of type "text" holding editable content, a recommendation type, optional
 * media and an optional timestamp. DEFAULT offers a factory for an empty instance with every
 * optional field defaulted. Parcelling writes content, then a presence flag and body for media,
 * then a presence flag and long for the timestamp. The creator reads them in that same order
 * through the main constructor.
 */
package chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import chat2.ChatSugExampleBean;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.text.StringsKt;

@Parcelize
public class TextMessage implements TimedMessage {

    /**
     * Shared companion instance; DEFAULT.create() returns a blank message.
     */
    @NotNull
    public static final TextMessageCompanion DEFAULT = new TextMessageCompanion(null);

    @NotNull
    public static final Parcelable.Creator<TextMessage> CREATOR = new TextMessageCreator();

    @NotNull
    public String content;

    @NotNull
    public final String recommendType;

    @Nullable
    public final ChatSugExampleBean media;

    @Nullable
    public Long timeStamp;

    /**
     * Set to "text" in the constructor and returned by getType.
     */
    @NotNull
    public final String messageType;


    public TextMessage(@NotNull String content, @NotNull String recommendType, @Nullable ChatSugExampleBean media, @Nullable Long timeStamp) {

        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(recommendType, "recommendType");
        this.content = content;
        this.recommendType = recommendType;

        this.media = media;

        this.timeStamp = timeStamp;


        this.messageType = "text";
    }

    // Fills in the defaults for every argument whose bit is set in the mask
    public TextMessage(String content, String recommendType, ChatSugExampleBean media, Long timeStamp, int mask, DefaultConstructorMarker marker) {
        // Bit 2 gives an empty recommendType, bit 4 null media and bit 8 a null timestamp; content
        // is always taken as passed.
        this(content,
                (mask & 2) != 0 ? "" : recommendType,
                (mask & 4) != 0 ? null : media,
                (mask & 8) != 0 ? null : timeStamp);
    }

    @Override
    @NotNull
    public String getText() {
        return content;
    }

    @NotNull
    public String getContent() {
        return content;
    }

    public void setContent(@NotNull String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }


    @Override
    @Nullable
    public Long getTimeStamp() {
        return timeStamp;
    }

    /**
     * There are no attachments here, so only content after trimStart and trimEnd or media can make the
     * message valid.
     */
    @Override
    public boolean isValid() {
        // 有内容即可
        return (StringsKt.trimEnd(StringsKt.trimStart(getContent()).toString()).toString().length() > 0) ||
                (getMedia() != null);
    }

    @Override
    public void setTimeStamp(@Nullable Long timeStamp) {
        // The timestamp stays mutable so it can be assigned after construction, as TimedMessage
        // declares.
        this.timeStamp = timeStamp;

    }

    @Override
    @Nullable

    public ChatSugExampleBean getMedia() {
        return media;
    }

    @Override
    @NotNull
    public String getType() {
        return messageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(content);
        ChatSugExampleBean media = this.media;
        // A flag of 0 means no media follows; 1 means the bean's own fields follow inline.
        if (media == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            media.writeToParcel(dest, flags);
        }
        Long timeStamp = this.timeStamp;
        // The same 0/1 presence scheme marks whether a long timestamp follows.
        if (timeStamp == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeLong(timeStamp.longValue());
        }

    }

    public static final class TextMessageCreator implements Parcelable.Creator<TextMessage> {
        @Override
        public TextMessage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments evaluate left to right, so content, then the media flag and body, then the
            // timestamp flag and value are consumed in write order.
            return new TextMessage(
                    parcel.readString(),
                    "",
                    parcel.readInt() == 0 ? null : (ChatSugExampleBean) ChatSugExampleBean.CREATOR.createFromParcel(parcel),
                    parcel.readInt() == 0 ? (Long) null : Long.valueOf(parcel.readLong())
            );
        }

        @Override
        public TextMessage[] newArray(int size) {
            return new TextMessage[size];
        }
    }

    public static final class TextMessageCompanion {
        @NotNull
        public TextMessage create() {
            // Mask 14 is 2+4+8, so recommendType becomes "" and media and timestamp become null,
            // while content stays "". The null recommendType passed here is replaced and never
            // stored.
            return new TextMessage("", null, null, null, 14, null);
        }

        public TextMessageCompanion() {

        }

        /**
         * This marker constructor only delegates to the no-argument one.
         */
        public TextMessageCompanion(@Nullable DefaultConstructorMarker marker) {
            this();
        }
    }
}
