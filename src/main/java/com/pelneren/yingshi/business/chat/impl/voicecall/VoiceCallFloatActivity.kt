/*
 * Container activity whose only content is a VoiceCallFragment created by its newInstance factory.
 */
package com.pelneren.yingshi.business.chat.impl.voicecall

import com.pelneren.yingshi.common.ui.activity.ContainerActivity

class VoiceCallFloatActivity : ContainerActivity<VoiceCallFragment>() {
    override fun createFragment(): VoiceCallFragment = VoiceCallFragment.newInstance()
}
