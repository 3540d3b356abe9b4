/*
 * Hosts the wiki creation form and exposes it as an activity-result contract that takes and
 * returns UgcWikiCreateArgs. The contract's intent nests the input inside a bundle, and
 * newFragment hands that bundle to UgcWikiCreateFragment as its arguments. The result is parsed
 * back from the intent the screen returns.
 */
package com.pelneren.yingshi.business.ugc.impl.ui.wiki.create

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.pelneren.yingshi.business.ugc.impl.ui.wiki.create.model.UgcWikiCreateArgs
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.ContainerConfig
import com.pelneren.yingshi.common.ui.fragment.ContainerFragment

class UgcWikiCreateActivity : ContainerActivity<ContainerFragment>() {

    /**
     * Uses the form configuration rather than the default one that the other wiki screens here
     * use.
     */
    private val pageConfig: ContainerConfig = ContainerConfig.formConfig()

    override fun createFragment(): ContainerFragment = newFragment()

    override fun showActionBar(): Boolean = true

    override fun getContainerConfig(): ContainerConfig = pageConfig

    fun newFragment(): UgcWikiCreateFragment {
        return UgcWikiCreateFragment().also {
            // getBundleExtra yields the nested bundle, so the fragment finds the input under the
            // key ARGS in its own arguments.
            it.arguments = intent.getBundleExtra(EXTRA_ARGS)
        }
    }

    companion object {

        const val EXTRA_ARGS = "ARGS"

        fun createContract() : ActivityResultContract<UgcWikiCreateArgs, UgcWikiCreateArgs> {
            return object : ActivityResultContract<UgcWikiCreateArgs, UgcWikiCreateArgs>() {
                override fun createIntent(context: Context, input: UgcWikiCreateArgs): Intent {
                    val intent = Intent(context, UgcWikiCreateActivity::class.java)
                    // The input is wrapped in a bundle under ARGS, and that bundle is stored under
                    // the extra of the same name.
                    intent.putExtra(EXTRA_ARGS, bundleOf(EXTRA_ARGS to input))
                    return intent
                }

                override fun parseResult(resultCode: Int, intent: Intent?): UgcWikiCreateArgs {
                    // The result is read directly from the returned intent, not from a nested
                    // bundle; a null intent or a missing extra gives a default UgcWikiCreateArgs.
                    return intent?.getParcelableExtra(EXTRA_ARGS) ?: UgcWikiCreateArgs()
                }
            }
        }
    }

}
