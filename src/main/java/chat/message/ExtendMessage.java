/*
 * Fixed chat message of type "extend" with empty text that always reports itself valid. Every
 * field is constant, so parcelling writes only the int 1. The creator reads and discards that int
 * before building a fresh instance. Both sides must stay in step, or later reads from a shared
 * parcel shift by one int.
 */
package chat.message;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.parcelize.Parcelize;

import org.jetbrains.annotations.NotNull;

@Parcelize
public class ExtendMessage implements ChatMessage {

    @NotNull
    public static final Parcelable.Creator<ExtendMessage> CREATOR = new ExtendMessageCreator();

    @NotNull
    // 消息体类型名称
    public final String type = "extend";

    @NotNull
    // 消息体获取的文本内容
    public final String text = "";


    @Override
    @NotNull
    public String getText() {
        return text;
    }


    public static final class ExtendMessageCreator implements Parcelable.Creator<ExtendMessage> {

        @Override
        public ExtendMessage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the single int that writeToParcel puts in; its value is not checked.
            parcel.readInt();
            return new ExtendMessage();
        }

        @Override
        public ExtendMessage[] newArray(int i) {
            return new ExtendMessage[i];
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
        parcel.writeInt(1);
    }


}
