/*
 * Opens SearchSessionFragment in a container activity. start launches it with no extras, and
 * createFragment gives the fragment no arguments.
 */
package com.pelneren.yingshi.business.chat.impl.ui.search

import android.content.Context
import android.content.Intent
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import app.search2.SearchSessionFragment

class SearchSessionActivity : ContainerActivity<SearchSessionFragment>() {

    override fun createFragment(): SearchSessionFragment {
        return SearchSessionFragment()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchSessionActivity::class.java))
        }
    }
}
