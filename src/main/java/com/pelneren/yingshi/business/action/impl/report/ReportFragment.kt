/*
 * Shows a report or feedback form with text input, one optional image and a tappable hotline
 * number, and sends it through ReportRepository. newInstance stores the type and RobotBean in
 * arguments, and the viewModels factory reads them back into the nested ViewModel. The binding is
 * wired to that ViewModel and to the fragment, so LiveData drives the character count, submit
 * state and image. Picked images are checked for MIME type and size before they reach
 * selectedImage. A successful submit finishes the host activity and shows a toast shortly
 * afterwards.
 */
package com.pelneren.yingshi.business.action.impl.report

import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.util.seq.ServiceLocator
import com.pelneren.yingshi.business.action.impl.R
import report.ActionReportFragmentBinding
import com.pelneren.yingshi.business.setting.api.SettingApi
import com.pelneren.yingshi.common.util.createLengthFilters
import com.pelneren.yingshi.common.util.createMultipleNewlineFilter
import com.pelneren.yingshi.common.util.dialPhone
import com.pelneren.yingshi.common.util.finishHostActivity
import com.pelneren.yingshi.common.util.getFragmentColor
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.isNetworkAvailable
import app.coroutine.AppDispatchers
import app.file.type.LoadStateConfig
import app.file.type.PageStateApi
import app.file.type.SessionStatus
import app.file.type.isUnsupportedMimeType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.paging.ContentState
import app.paging.LoadFragment
import app.paging.LoadViewModel
import app.paging.MessageState
import app.keyboard.PermissionContextExt
import app.report.ReportRepository
import app.response.ResultUtils
import app.feedback.RobotBean
import toast.ToastUtil
import app.util.ThreadUtilKt.getMainHandler

class ReportFragment : LoadFragment() {
    /**
     * Lazy because createInputFilters reads viewBinding, so the first access must come after the
     * view is bound.
     */
    val inputFilters: Array<InputFilter> by lazy { createInputFilters() }

    private var imagePicker: ActivityResultLauncher<String>? = null

    /**
     * Missing arguments fall back to type 0 and a null RobotBean.
     */
    override val viewModel: ViewModel by viewModels {
        ViewModel.ReportViewModelFactory(
            arguments?.getInt(ARG_REPORT_TYPE) ?: 0,
            arguments?.getParcelable(ARG_ROBOT_BEAN)
        )
    }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)

        imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            onImagePicked(uri)
        }

        // Type 3 is app feedback
        if (viewModel.reportType == 3) {
            viewBinding.phoneLabelTv.setText(R.string.app_feedback_title)
            viewBinding.inputTitleTv.setText(R.string.app_feedback_input_title)
        }

        val report = ServiceLocator.get<SettingApi>().getAppSetting().getReportPhoneNumber()
        // The hotline label and number are joined with a space, and only the number's range
        // becomes clickable; indexOf finds its first occurrence, and -1 (not found) leaves the
        // text plain.
        viewBinding.uploadTitleTv.text = SpannableString("${getStringWithArgs(R.string.report_hotline)} $report").apply {
            val start = indexOf(report)
            if (start > -1) setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    context?.let { context -> context.dialPhone(report) }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.apply {
                        // linkColor is set before super.updateDrawState because ClickableSpan
                        // copies linkColor into the paint color there and turns underlining on,
                        // which the next line then turns off again.
                        linkColor = this@ReportFragment.getFragmentColor(R.color.text_default_accent)
                        super.updateDrawState(this)
                        isUnderlineText = false    //设置下划线 false-去掉下划线
                    }
                }
            }, start, start +report.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        viewBinding.uploadTitleTv.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight keeps the tapped link from being drawn with a colored selection
        // box.
        viewBinding.uploadTitleTv.highlightColor = getFragmentColor(R.color.transparent)
    }

    override val viewBinding: ActionReportFragmentBinding
        get() = super.viewBinding as ActionReportFragmentBinding

    override fun createBinding(view: View): ViewBinding {
        return ActionReportFragmentBinding.bind(view).apply {
            // Gives the layout the ViewModel as viewData and this fragment as presenter;
            // lifecycleOwner lets LiveData changes update the bound views.
            viewData = viewModel
            presenter = this@ReportFragment
            lifecycleOwner = this@ReportFragment
        }
    }

    override val layoutResId: Int
        get() = R.layout.action_report_fragment

    /**
     * Finishes the host activity, which ends the report screen.
     */
    fun dismissKeyboard() {
        finishHostActivity()
    }

    fun navigateBack() {
        // A tap outside the fields puts the keyboard away.
        view?.let { root ->
            root.findFocus()?.clearFocus()
            (root.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as? android.view.inputmethod.InputMethodManager)
                ?.hideSoftInputFromWindow(root.windowToken, 0)
        }
    }

    fun requestImagePermission() {
        // onImagePermissionGranted runs only from the callback, so the picker opens only after the
        // check passes.
        PermissionContextExt.instance.checkImagePermission(this) {
            onImagePermissionGranted()
        }
    }

    private fun onImagePermissionGranted() {
        launchImagePicker()
    }

    fun clearSelectedImage() {
        viewModel.selectedImage.value = null
    }

    fun submitReport() {
        viewModel.onSubmit(::onReportSent)
    }

    private fun onImagePicked(uri: Uri?) {
        uri ?: return
        val ctx = activity ?: return
        // Only the first resolved MIME type is checked; a null fileInfo gives a null mime for
        // isUnsupportedMimeType to judge.
        val fileInfo = PageStateApi.INSTANCE.resolve(ctx, uri, LoadStateConfig.Image, null)
        val mime = fileInfo?.mimeTypes?.firstOrNull()
        if (isUnsupportedMimeType(mime)) {
            ToastUtil.show(R.string.toast_format_not_supported_choose_again)
            return
        }
        // A null size or a size of 0 or less is treated as unreadable and stops the pick with an
        // error toast.
        val size = SessionStatus.getFileSize(uri, ctx)?.takeIf { it > 0 } ?: run {
            ToastUtil.show(R.string.file_error)
            return
        }

        // 20 MB limit
        if (size > 20971520L) {
            ToastUtil.show(R.string.toast_supports_images_up_to_20mb)
            return
        }
        viewModel.selectedImage.value = uri
    }

    private fun launchImagePicker() {
        // Skips launching when the fragment is no longer active; imagePicker is null until
        // onViewBound has run.
        if (isFragmentActive()) {
            imagePicker?.launch("image/*")
        }
    }

    private fun onReportSent() {
        // The toast is posted 300 ms later on the main handler, after the call to finish the host
        // activity.
        getMainHandler().postDelayed(::showSubmitSuccessToast, 300)
        finishHostActivity()
    }

    private fun showSubmitSuccessToast() {
        ToastUtil.show(R.string.toast_submission_success)
    }

    /**
     * Blocks repeated newlines and caps reportInput at 200 characters; only the first filter from
     * createLengthFilters is used.
     */
    private fun createInputFilters(): Array<InputFilter> = arrayOf(
        createMultipleNewlineFilter(),
        createLengthFilters(this, viewBinding.reportInput, 200)[0]
    )

    class ViewModel(val reportType: Int, val robotBean: RobotBean?) : LoadViewModel() {
        val inputText = MutableLiveData("")
        // Example: "hello" gives "5/200".
        val charCountText = inputText.map { "${it.length}/200" }
        // Blank input such as "" or "   " keeps submit disabled.
        val submitEnabled = inputText.map(::isInputValid)
        val selectedImage = MutableLiveData<Uri?>()

        private fun isInputValid(input: String): Boolean = input.isNotBlank()

        fun onSubmit(onSuccess: () -> Unit) {
            if (!isNetworkAvailable()) {
                ToastUtil.show(R.string.network_error_retry)
                return
            }

            // Returns early whenever the current UI state reports isContent; the coroutine below
            // sets a ContentState before the request and a MessageState after it.
            if (uiState.value?.isContent == true) return

            viewModelScope.launch(AppDispatchers.Main) {
                uiState.value = ContentState("", true)
                val rsp = withContext(AppDispatchers.IO) {
                    // Newlines become spaces, so "a\nb" is sent as "a b".
                    val content = inputText.value?.replace('\n', ' ') ?: ""
                    // With no RobotBean, or a null robotId, an empty robot id is sent.
                    val robotId = robotBean?.robotId?.toString() ?: ""
                    // The list holds at most one image, the current selectedImage.
                    val images = ArrayList<Uri>().apply { selectedImage.value?.let { add(it) } }
                    ReportRepository.INSTANCE.submitFeedback(content, reportType, robotId, images)
                }
                when {
                    // A null response takes neither branch, so no success callback and no error
                    // handling run.
                    rsp?.isSuccess() == true -> onSuccess()
                    rsp != null -> ResultUtils.handleError(rsp)
                }
                // Reached after every response, successful, failed or null, so the state set
                // before the request is always replaced.
                uiState.value = MessageState()
            }
        }

        class ReportViewModelFactory(
            private val reportType: Int,
            private val robotBean: RobotBean?
        ) : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T = ViewModel(reportType, robotBean) as T
        }
    }

    companion object {
        const val ARG_REPORT_TYPE = "report_type"
        const val ARG_ROBOT_BEAN = "robot_bean"

        /**
         * ReportActivity calls this with its Intent extras, and the viewModels factory reads the
         * same keys back from arguments.
         */
        fun newInstance(reportType: Int, robotBean: RobotBean?): ReportFragment = ReportFragment().apply {
            arguments = bundleOf(
                ARG_REPORT_TYPE to reportType,
                ARG_ROBOT_BEAN to robotBean
            )
        }
    }
}
