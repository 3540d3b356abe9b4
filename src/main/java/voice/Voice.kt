package voice

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A voice the voice picker hands back (VoiceSelectArgs.outVoice): the id a chat message sends as voiceId. */
@Parcelize
data class Voice(val voiceId: String) : Parcelable
