package chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

/**
 * Same empty shape as ExtendMessage, but with type "retry". It is always valid.
 */
@Parcelize
public class RetryMessage implements ChatMessage {

    @NotNull
    public static final Parcelable.Creator<RetryMessage> CREATOR = new RetryMessageCreator();

    @NotNull
    public final String type = "retry";

    @NotNull
    // 消息体获取的文本内容
    public final String text = "";


    @Override
    @NotNull
    public String getText() {
        return text;
    }


    public static final class RetryMessageCreator implements Parcelable.Creator<RetryMessage> {

        @Override
        public RetryMessage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Discards the one int that writeToParcel writes. Reading more or fewer would misalign
            // later data in the parcel.
            parcel.readInt();
            return new RetryMessage();
        }

        @Override
        public RetryMessage[] newArray(int i) {
            return new RetryMessage[i];

        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    @NotNull
    public String getType() {
        return type;
    }

    @Override
    public void writeToParcel(@NotNull Parcel parcel, int i) {
     Intrinsics.checkNotNullParameter(parcel, "dest");
        // Placeholder value; only its presence in the parcel matters.
        parcel.writeInt(1);
    }


}
