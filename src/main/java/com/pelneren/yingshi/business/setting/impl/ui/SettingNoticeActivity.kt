/*
 * Hosts the notification settings screen in the shared container activity, supplying its page
 * content through the createFragment override.
 */
package com.pelneren.yingshi.business.setting.impl.ui

import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.fragment.ContainerFragment

/**
 * 通知设置
 */
class SettingNoticeActivity : ContainerActivity<ContainerFragment>() {

    override fun createFragment(): ContainerFragment {
        TODO("Not yet implemented")
    }

}
