package app.chat.event

import android.os.Parcel
import android.os.Parcelable
import app.keyboard.ParcelableData

/**
 * Where a chat was opened from, for the chat page's events. Kotlin callers name the arguments
 * (`ChatListEventParams(fromPage = "push")`); Java callers pass the leading values they have
 * (`new ChatListEventParams("push")`). Defaults: fromTab "", trackName "", pageName "chat_page";
 * fromPage is always given.
 *
 * trackName is the only mutable field; changing it alters equals and hashCode, so don't mutate an
 * instance used as a hash key.
 */
data class ChatListEventParams @JvmOverloads constructor(
    val fromPage: String,
    val fromTab: String = "",
    var trackName: String = "",
    val pageName: String = "chat_page",
) : ParcelableData() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the read order in CREATOR: fromPage, fromTab, trackName, pageName.
        dest.writeString(fromPage)
        dest.writeString(fromTab)
        dest.writeString(trackName)
        dest.writeString(pageName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatListEventParams> = object : Parcelable.Creator<ChatListEventParams> {
            override fun createFromParcel(parcel: Parcel): ChatListEventParams =
                ChatListEventParams(parcel.readString().orEmpty(), parcel.readString().orEmpty(),
                    parcel.readString().orEmpty(), parcel.readString() ?: "chat_page")

            override fun newArray(size: Int): Array<ChatListEventParams?> = arrayOfNulls(size)
        }
    }
}
