/*
 * Hosts the wiki square for a robot, which can be reached in two ways. start checks robotId and
 * launches the screen plainly, while createContract launches it for a result and reads
 * UgcWikiSquareArgs back. Both put the args in a bundle under ARGS inside the intent extra of the
 * same name, and newFragment hands that bundle to UgcWikiSquareFragment as its arguments. Setting
 * exitAnimationPending before finish makes the screen close with a bottom-out transition.
 */
package com.pelneren.yingshi.business.ugc.impl.ui.wiki.square

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import com.pelneren.yingshi.business.ugc.api.model.UgcWikiSquareArgs
import com.pelneren.yingshi.business.ugc.impl.R
import log.Logger
import com.pelneren.yingshi.common.ui.activity.ContainerActivity
import com.pelneren.yingshi.common.ui.activity.ContainerConfig
import com.pelneren.yingshi.common.ui.fragment.ContainerFragment

class UgcWikiSquareActivity : ContainerActivity<ContainerFragment>() {

    private val pageConfig: ContainerConfig = ContainerConfig.defaultConfig()

    override fun createFragment(): ContainerFragment = newFragment()

    override fun showActionBar(): Boolean = true

    override fun getContainerConfig(): ContainerConfig = pageConfig

    fun newFragment(): UgcWikiSquareFragment {
        return UgcWikiSquareFragment().also {
            it.arguments = intent.getBundleExtra(EXTRA_ARGS)
        }
    }

    companion object {

        const val EXTRA_ARGS = "ARGS"

        fun start(context: Context?, args: UgcWikiSquareArgs) {
            // A robotId of 0 or less is logged and dropped; only start performs this check, and
            // the contract launches without it.
            if (args.robotId <= 0L) {
                Logger.log("UgcWikiSquareActivity") { "robotID is invalid" }
                return
            }

            context?.let {
                val intent = Intent(it, UgcWikiSquareActivity::class.java)
                intent.putExtra(EXTRA_ARGS, bundleOf(EXTRA_ARGS to args))
                it.startActivity(intent)
            }
        }

        fun createContract() : ActivityResultContract<UgcWikiSquareArgs, UgcWikiSquareArgs> {
            return object : ActivityResultContract<UgcWikiSquareArgs, UgcWikiSquareArgs>() {
                override fun createIntent(context: Context, input: UgcWikiSquareArgs): Intent {
                    val intent = Intent(context, UgcWikiSquareActivity::class.java)
                    intent.putExtra(EXTRA_ARGS, bundleOf(EXTRA_ARGS to input))
                    return intent
                }

                override fun parseResult(resultCode: Int, intent: Intent?): UgcWikiSquareArgs {
                    // The args are read directly from the result intent; a null intent or an
                    // absent extra yields a default UgcWikiSquareArgs.
                    return intent?.getParcelableExtra(EXTRA_ARGS)?: UgcWikiSquareArgs()
                }
            }
        }
    }

    /**
     * Set this to true before calling finish to request the bottom-out exit animation; finish
     * resets it.
     */
    var exitAnimationPending: Boolean = false

    override fun finish() {
        // The transition is overridden after super.finish, because overridePendingTransition must
        // follow finish to affect the closing animation.
        super.finish()
        if (exitAnimationPending) {
            // Cleared so that a repeated finish call does not replay the animation.
            exitAnimationPending = false
            overridePendingTransition(R.anim.common_none, R.anim.common_bottom_out)
        }
    }
}
