/*
 * Lets the user change the nickname and avatar of the cached user and save both. A picked image is
 * checked for type and size, cropped, and uploaded at once. A successful upload updates avatarUrl
 * and flags the avatar as changed in the view model. Name edits flow, trimmed, into
 * viewModel.nameInput. Leaving goes through isBlocked and confirmExit, which ask whether to save
 * only when canSave is true. onViewBound must run before pickAvatar, because it registers the
 * picker and the cropper.
 */
package user.profile.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import launcher.CropLauncher
import launcher.ImageLauncher
import app.util.seq.ServiceLocator
import app.dialog.CommonInfoDoubleButtonDialogFragment
import app.event2.Event
import app.file.type.PageStateApi
import app.file.type.LoadStateConfig
import app.file.type.SessionStatus
import app.file.type.isUnsupportedMimeType
import app.keyboard.PermissionContextExt
import app.login4.EditProfileViewModel
import app.model2.FullUserInfoBean
import app.paging.LoadFragment
import toast.ToastUtil
import app.ugc.args.UgcImageCropArgs
import app.user.binding.EditProfileFragmentBinding
import app.util.mainHandler
import com.pelneren.yingshi.business.user.impl.core.R
import com.pelneren.yingshi.common.util.createNewlineTrimFilter
import com.pelneren.yingshi.common.util.createNoSpecialCharLengthFilter
import com.pelneren.yingshi.common.util.finishHostActivity
import com.pelneren.yingshi.common.util.getFragmentColor
import com.pelneren.yingshi.common.util.getStringWithArgs
import com.pelneren.yingshi.common.util.hideSoftKeyboard
import app.util.LifecycleOwnerUtils.runOnDestroy
import com.pelneren.yingshi.common.util.isFragmentActive
import com.pelneren.yingshi.common.util.isNetworkConnected
import user.repository.UserRepository

/**
 * 编辑个人资料
 */
class EditProfileFragment : LoadFragment() {
    /**
     * Read once, when the fragment is created; a null user gives an empty nickname and an empty
     * avatar URL.
     */
    private val userInfo: FullUserInfoBean? = UserRepository.cachedUser
    private val nickname: String = userInfo?.userInfo?.displayName ?: ""

    /**
     * Starts as the stored avatar URL. After a successful upload it becomes the cropped image's
     * URI string, which saveProfile sends.
     */
    private var avatarUrl: String = userInfo?.userInfo?.avatarInfoObject?.oversize ?: ""

    override val viewModel: EditProfileViewModel by viewModels { EditProfileViewModel.ViewModelFactory(userInfo) }

    /**
     * Lazy because it needs the view binding. It is first read in onViewBound, after the
     * binding exists, so the !! holds there.
     */
    private val inputFilters: Array<InputFilter> by lazy {
        // The newline filter comes before the length filter, so it runs first on each edit. The
        // second filter is given this fragment, the name field and 20.
        arrayOf(
            createNewlineTrimFilter(),
            createNoSpecialCharLengthFilter(this, viewBinding!!.userNameEdit, 20),
        )
    }

    companion object {
        const val TAG = "EditProfileFragment"
        /**
         * 20 * 1024 * 1024 = 20,971,520 bytes, so a 25 MB image (26,214,400 bytes) is rejected.
         */
        const val IMAGE_SIZE_LIMIT = 20 * 1024 * 1024
    }

    private var imagePicker: ActivityResultLauncher<String>? = null
    private var uploader: CropLauncher? = null

    /**
     * Always returns true, so the default back action never runs. confirmExit alone decides
     * whether the activity finishes.
     */
    override fun isBlocked(): Boolean {
        confirmExit()
        return true
    }

    override fun onViewBound(view: View, savedInstanceState: Bundle?) {
        super.onViewBound(view, savedInstanceState)
        // The block refills the name field with the nickname read at construction. It is tied to
        // the view lifecycle through runOnDestroy.
        runOnDestroy(viewLifecycleOwner) {
            val nickname = nickname
            viewBinding?.userNameEdit?.setText(nickname)
        }
        // A null URI, as from a cancelled pick, does nothing. The checks run in order: type,
        // readable size, then size limit. The first one that fails shows its toast and stops.
        imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri ?: return@registerForActivityResult
            val context = activity ?: return@registerForActivityResult
            val mimeType = PageStateApi.INSTANCE.resolve(context, uri, LoadStateConfig.Image, null)?.mimeTypes?.firstOrNull()
            if (isUnsupportedMimeType(mimeType)) {
                ToastUtil.show(R.string.toast_format_not_supported_choose_again)
                return@registerForActivityResult
            }
            // A size of zero or less is treated the same as an unknown size.
            val size = SessionStatus.getFileSize(uri, context)?.takeIf { it > 0 }
            if (size == null) {
                ToastUtil.show(R.string.file_error)
                return@registerForActivityResult
            }
            if (size > IMAGE_SIZE_LIMIT) {
                ToastUtil.show(R.string.toast_supports_images_up_to_20mb)
                return@registerForActivityResult
            }
            // If the ServiceLocator lookup threw, uploader is null and the pick is silently
            // dropped.
            uploader?.launchCrop(this, UgcImageCropArgs(uri.toString(), null))
        }
        // The cropped image is uploaded at once; a successful upload marks the avatar changed.
        uploader = runCatching { ServiceLocator.get(ImageLauncher::class.java) }.getOrNull()?.openCropper(this) { args ->
            val output = args.outputImageUri ?: return@openCropper
            val resolver = context?.contentResolver ?: return@openCropper
            viewModel.uploadUserAvatar(resolver, output.toString()) { success ->
                if (success) {
                    // Set only on success, so a failed upload keeps the previous URL.
                    avatarUrl = output.toString()
                    viewModel.avatarChanged.value = true
                }
            }
        }
        // Seeding before the watcher is attached means the view model starts from the original
        // nickname.
        viewModel.nameInput.value = nickname
        viewBinding?.userNameEdit?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Whitespace-only text becomes "", and "  Amy " becomes "Amy".
            override fun afterTextChanged(s: Editable?) {
                val trimmedText = s?.trim()
                val nickname = if (!trimmedText.isNullOrEmpty()) trimmedText.toString() else ""
                viewModel.nameInput.value = nickname
            }
        })
        viewBinding?.userNameEdit?.filters = inputFilters
        viewBinding?.mAvatarContainer?.setOnClickListener { pickAvatar() }
    }

    override val layoutResId: Int = R.layout.user_edit_profile_fragment

    override val viewBinding: EditProfileFragmentBinding? get() = super.viewBinding as? EditProfileFragmentBinding

    fun clearNickname() {
        viewBinding?.userNameEdit?.setText("")
    }

    fun pickAvatar() {
        PermissionContextExt.instance.checkImagePermission(this) {
            if (isFragmentActive()) {
                // The permission callback can arrive after the fragment is gone, so the picker is
                // launched only while it is active.
                imagePicker?.launch("image/*")
            }
        }
    }

    /**
     * presenter and viewModel let the layout call this fragment's public methods and observe its
     * state. executePendingBindings applies them at once.
     */
    override fun createBinding(view: View): ViewBinding {
        return EditProfileFragmentBinding.inflateFromView(view).apply {
            lifecycleOwner = viewLifecycleOwner
            presenter = this@EditProfileFragment
            viewModel = this@EditProfileFragment.viewModel
            executePendingBindings()
        }
    }

    fun confirmExit() {
        // The dialog is not cancelable, so the user must pick one button: left saves, right
        // discards. A false or null canSave finishes the activity straight away.
        if (viewModel.canSave.value == true) {
            Event(
                "edit_popup_show"
            ).send()

            CommonInfoDoubleButtonDialogFragment.newInstance(
                childFragmentManager,
                getStringWithArgs(R.string.edit_profile_confirm_save_edit),
                cancelable = false,
                right = getStringWithArgs(R.string.edit_profile_discard_changes),
                left = getStringWithArgs(R.string.edit_profile_save),
                rightColor = getFragmentColor(R.color.col_accent01),
                onClick = { isLeft ->
                    val isDiscard = !isLeft
                    Event(
                        "edit_popup_click"
                    ).putString(
                        "btn_name",
                        if (isDiscard) "discard" else "save"
                    ).send()
                    if (isDiscard) {
                        finishHostActivity()
                    } else {
                        saveProfile()
                    }
                }
            )
        } else {
            finishHostActivity()
        }
    }

    fun dismissKeyboard() {
        view?.hideSoftKeyboard()
        viewBinding?.userNameEdit?.clearFocus()
    }

    fun saveProfile() {
        // Takes the raw field text, not the trimmed nameInput value.
        val nickname = viewBinding?.userNameEdit?.text?.toString() ?: ""
        // Only an explicit false exits here; a null canSave goes on to save.
        if (viewModel.canSave.value == false) {
            finishHostActivity()
            return
        }
        if (!isNetworkConnected()) {
            ToastUtil.show(R.string.toast_network_issue_check_and_retry)
            return
        }
        showLoadingDialog()
        val contentResolver = context?.contentResolver ?: return
        // On failure only the loading dialog is hidden, so the user stays on the screen to retry.
        viewModel.updateUserProfile(contentResolver, nickname, avatarUrl) { isSuccess, userInfoBean ->
            hideLoadingDialog()
            if (isSuccess) {
                activity?.apply {
                    // The updated user bean is returned to the caller under
                    // "user_info_bean_bundle_key" with RESULT_OK.
                    setResult(Activity.RESULT_OK, Intent().apply {
                        extras
                        putExtra("user_info_bean_bundle_key", userInfoBean)
                    })
                }
                finishHostActivity()
                // The success toast is posted 500 ms after finishing the host activity, on the
                // main handler.
                mainHandler.postDelayed({
                    ToastUtil.show(R.string.modify_success)
                }, 500)
            }
        }
    }

    val canNavigateBack: Boolean = true
}
