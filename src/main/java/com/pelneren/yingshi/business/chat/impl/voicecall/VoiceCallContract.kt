/*
 * Builds the launch intent for VoiceCallActivity and reads a VoiceCallArgs result back, both under
 * the activity's shared extra key.
 */
package com.pelneren.yingshi.business.chat.impl.voicecall

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import model.VoiceCallArgs

class VoiceCallContract : ActivityResultContract<VoiceCallArgs, VoiceCallArgs?>() {
    override fun createIntent(context: Context, input: VoiceCallArgs): Intent {
        return Intent(context, VoiceCallActivity::class.java).putExtra(VoiceCallActivity.VOICE_CALL_ARGS_EXTRA, input)
    }

    /**
     * resultCode is ignored, and a missing intent or extra yields null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): VoiceCallArgs? {
        return intent?.getParcelableExtra<VoiceCallArgs>(VoiceCallActivity.VOICE_CALL_ARGS_EXTRA)
    }
}
