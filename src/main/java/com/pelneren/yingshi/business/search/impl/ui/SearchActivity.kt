/*
 * Opens a SearchFragment in ContainerActivity with the title bar shown. onCreate first passes a
 * color to TransparentStatusBarPadding, and start() launches the activity.
 */
package com.pelneren.yingshi.business.search.impl.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.pelneren.yingshi.business.search.impl.R
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import search.SearchFragment
import util.ColorResolver

class SearchActivity : ContainerActivity<SearchFragment>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Resolves cB6B8B9 against this activity and does so before super.onCreate runs.
        TransparentStatusBarPadding(ColorResolver.getColorFromContext(this, R.color.cB6B8B9))
        super.onCreate(savedInstanceState)
    }

    override val isTitleBarShown: Boolean
        get() = true


    override fun createFragment(): SearchFragment = SearchFragment()


    companion object {

        fun start(context: Context?) {
            // A null context means nothing is started.
            context?.startActivity(Intent(context, SearchActivity::class.java))
        }
    }
}
