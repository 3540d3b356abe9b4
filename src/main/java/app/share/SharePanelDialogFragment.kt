/*
 * Shows a bottom-anchored share panel. The panel filters two rows of share targets from a
 * SharePanelSetting and sends each tap to the inherited shareItem. show() assigns the setting to a
 * field and puts the event params in the arguments. createBinding then loads the eligible items
 * into the view model, binds them and makes the window full screen. onViewCreated opens the share
 * sheet, wires both adapters, and then either dismisses the panel on touch or vertically centres
 * the preview image.
 */
package app.share

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.build.ShareListAdapter
import app.dialog.LoadDialogFragment
import app.share.binder.ShareActionHandlerDelegate
import app.share.binder.ShareDelegate
import app.share.binder.ShareEligibility
import app.share.binding.SharePanelBinding
import app.share.model.ImmutableShareEventParamsModel
import app.util.DisplayUtil
import app.util.ActivityExt.applyStatusBarStyle
import app.util.seq.ServiceLocator
import adapter.RecyclerAdapter
import com.pelneren.yingshi.business.share.api.SharePanelSetting
import com.pelneren.yingshi.business.share.impl.core.R
import com.pelneren.yingshi.common.util.slideIn
import com.pelneren.yingshi.common.util.topPadding

/**
 * 分享面板
 */
class SharePanelDialogFragment : LoadDialogFragment(), ShareDelegate by ShareActionHandlerDelegate() {

    val panelAdapter = RecyclerAdapter()
    val secondaryAdapter = RecyclerAdapter()

    override fun getLayoutId() = R.layout.share_panel_layout

    /**
     * Read lazily from the arguments, so it is null when the fragment was created without show()
     * or without that key.
     */
    val eventParamsModel: ImmutableShareEventParamsModel? by lazy {
        arguments?.getParcelable(EVENT_PARAMS_MODEL_KEY)
    }

    val panelBinding: SharePanelBinding?
        get() = getViewBinding() as? SharePanelBinding

    /**
     * Must be assigned before panelViewModel is first accessed, because the factory captures its
     * value only once.
     */
    var sharePanelSetting: SharePanelSetting? = null
    val panelMinHeight = DisplayUtil.dpIntToPx(50)

    override val isDialogCancelable: Boolean = true

    /**
     * The factory runs on first access only, so later changes to sharePanelSetting never reach the
     * view model.
     */
    val panelViewModel: SharePanelViewModel by viewModels {
        SharePanelViewModel.Factory(sharePanelSetting)
    }

    override fun getViewModel(): SharePanelViewModel = panelViewModel

    /**
     * Calls requireActivity, so it must run while attached. A null setting or a null row gives an
     * empty mutable list. For example, four first-row items with one rejected by ShareEligibility
     * leave three preview items.
     */
    fun loadShareItems() {
        // 第一行
        panelViewModel.previewItems = sharePanelSetting?.firstLineShareItem?.filter {
            ServiceLocator.resolve(ShareEligibility::class.java).canShareIn(it, requireActivity())
        }?.map { ShareListAdapter.ShareItem(it) }?.toMutableList() ?: mutableListOf()

        // 第二行
        panelViewModel.shareTargets = sharePanelSetting?.secondLineShareItem?.filter {
            ServiceLocator.resolve(ShareEligibility::class.java).canShareIn(it, requireActivity())
        }?.map { ShareListAdapter.ShareItem(it) }?.toMutableList() ?: mutableListOf()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close callback uses dismissAllowingStateLoss, so the sheet can close the dialog even
        // after the state is saved.
        openShareSheet(requireActivity(), sharePanelSetting?.previewImage) { dismissAllowingStateLoss() }

        // When the setting or its default type is null, the content type falls back to an empty
        // string; the event params may also be null.
        panelAdapter.register(ShareListAdapter.ShareItem::class.java, ShareListAdapter { item ->
            shareItem(
                item,
                sharePanelSetting?.defaultShareContentType.orEmpty(),
                eventParamsModel
            )
        })


        // The second row uses the same click handler as the first, so taps on either row behave
        // the same.
        secondaryAdapter.register(ShareListAdapter.ShareItem::class.java, ShareListAdapter { item ->
            shareItem(
                item,
                sharePanelSetting?.defaultShareContentType.orEmpty(),
                eventParamsModel
            )
        })

        panelBinding?.container?.slideIn(duration = 180L)
        // Pushes pending view-model values into the views now, so the checks below see bound
        // content.
        panelBinding?.executePendingBindings()
        // With no preview drawable, any touch on the scroll view dismisses the panel. Returning
        // false leaves the touch unconsumed.
        if (panelViewModel.loadPreviewDrawable() == null) {
            panelBinding?.scroll?.setOnTouchListener { _, _ ->
                dismissPanel()
                false
            }
        } else {
            // Centre the preview vertically inside the scroll view when it is shorter than it
            val image = panelBinding?.image
            val scroll = panelBinding?.scroll
            if (image != null && scroll != null) {
                // Measured heights are not final before layout, so the centring waits for the
                // image's next layout pass.
                if (!ViewCompat.isLaidOut(image) || image.isLayoutRequested) {
                    val changeListener = object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            v: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int
                        ) {
                            // Removed first so the centring runs only once.
                            v.removeOnLayoutChangeListener(this)
                            if (v.measuredHeight < scroll.measuredHeight) {
                                // For example, a 1000 px scroll and a 600 px image give a top
                                // padding of 200.
                                val topPadding = (scroll.measuredHeight - v.measuredHeight) / 2
                                scroll.topPadding = topPadding
                            } else {
                                // An image as tall as the scroll view or taller starts at the top.
                                scroll.topPadding = 0
                            }
                        }
                    }
                    image.addOnLayoutChangeListener(changeListener)
                } else {
                    // The image is already laid out, so its heights can be used at once.
                    if (image.measuredHeight < scroll.measuredHeight) {
                        val topPadding = (scroll.measuredHeight - image.measuredHeight) / 2
                        scroll.topPadding = topPadding
                    } else {
                        scroll.topPadding = 0
                    }
                }
            }
        }
    }

    override fun createBinding(rootView: View): SharePanelBinding {
        return SharePanelBinding.bind(rootView).apply {
            presenter = this@SharePanelDialogFragment
            lifecycleOwner = viewLifecycleOwner
            // Runs before item is assigned, so the bound view model already holds both filtered
            // lists.
            loadShareItems()
            item = panelViewModel
            (this@SharePanelDialogFragment.dialog)?.window?.let { dialogWindow ->
                dialogWindow.setGravity(Gravity.BOTTOM)
                // The window fills the screen while content sits at the bottom.
                dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                // Applies the status bar style using the dialog window's own theme.
                applyStatusBarStyle(dialogWindow, dialogWindow.context.theme)
            }
        }
    }

    override fun getTheme(): Int = R.style.CommonDialog_NoDim_NoFloat

    /**
     * Plain dismiss, unlike the share sheet callback, must not be called after the state is saved.
     */
    fun dismissPanel() {
        dismiss()
    }

    companion object {
        const val TAG = "SharePanelDialogFragment"
        const val EVENT_PARAMS_MODEL_KEY = "event_params_model"

        fun show(
            sharePanelSetting: SharePanelSetting,
            fm: FragmentManager,
            eventParamsModel: ImmutableShareEventParamsModel
        ) {
            SharePanelDialogFragment()
                .apply {
                    // Only the event params go into the bundle; the setting is held in the field
                    // alone.
                    arguments = bundleOf(EVENT_PARAMS_MODEL_KEY to eventParamsModel)
                    this.sharePanelSetting = sharePanelSetting
                }
                .show(fm, TAG)
        }
    }
}
