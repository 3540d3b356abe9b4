package com.pelneren.yingshi.business.chat.impl.ui.bizweb

import com.pelneren.yingshi.business.web.impl.ui.bizweb.BizWebFragment
import com.pelneren.yingshi.common.ui.activity.ContainerActivity

/**
 * Hosts a new BizWebFragment each time the container asks for its fragment.
 */
class BizWebActivity: ContainerActivity<BizWebFragment>() {

    override fun createFragment(): BizWebFragment {
        return BizWebFragment()
    }

}
