package app.chat.model3

import com.google.gson.annotations.SerializedName

/** The answer of share_chat: the share id the server gives the chat (null when it gave none). */
data class ShareIdResponse(
    @SerializedName("id")
    val id: Long? = null
)
