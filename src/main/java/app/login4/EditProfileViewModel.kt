/*
 * Backs a profile-editing screen by holding the user's profile in LiveData, tracking whether the
 * typed nickname or an uploaded avatar differs from it, and saving changes through UserRepository.
 * When no profile is supplied, init fetches it. uploadUserAvatar decodes the picked image, uploads
 * it and keeps the returned path in the private avatarUrl field. updateUserProfile later sends
 * that stored path, so an upload must succeed before saving for a new avatar to be included.
 * uiState shows ContentState while work runs and MessageState afterwards, and callers get results
 * through onEnd callbacks.
 */
package app.login4

import android.content.ContentResolver
import android.net.Uri
import android.graphics.BitmapFactory
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.event2.Event
import app.model2.FullUserInfoBean
import app.paging.ContentState
import app.paging.ErrorState
import app.paging.MessageState
import app.paging.LoadViewModel
import app.response.ResultUtils
import app.response.ImageModelKt.fromSingleUrl
import toast.ToastUtil
import app.util.mergeCond2
import app.util.LiveDataExtKt.setValueSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.repository.UserRepository

/**
 * 编辑个人资料的数据管理类
 */
class EditProfileViewModel(val fullUserInfo: MutableLiveData<FullUserInfoBean?>) :
    LoadViewModel() {
    // 是否正在更新界面
    val isUpdating = MutableLiveData(false)
    // 表单输入框
    // 昵称
    val nameInput = MutableLiveData("")
    // 头像URL
    private var avatarUrl = ""
    /**
     * Combined with nameChanged into canSave; no method of this class writes it, so it only
     * changes when the screen sets it.
     */
    val avatarChanged = MutableLiveData(false)
    // 昵称与当前昵称不同且不为空时视为已修改
    val nameChanged = nameInput.map {
        // With a current name of "Ann", typing "Ann" or "" gives false and "Bo" gives true; the
        // value is only recomputed when nameInput changes, not when fullUserInfo loads.
        fullUserInfo.value?.userInfo?.displayName.orEmpty() != it && it.isNotEmpty()
    }
    // 当前用户头像的地址
    val currentAvatarUrl = fullUserInfo.map {
        // Yields an empty string when there is no user info or no oversize URL.
        it?.userInfo?.avatarInfoObject?.oversize.orEmpty()
    }
    // 是否可以更新用户的个人信息，当名称或者头像信息发生变化时即可更新
    val canSave = MediatorLiveData<Boolean>().mergeCond2(avatarChanged, nameChanged) { b1, b2 -> b1 == true || b2 == true }

    /**
     * A profile passed in through the factory skips the network fetch.
     */
    init {
        if (fullUserInfo.value == null) {
            setValueSafely(uiState, ContentState())
            refreshUserInfo()
        }
    }

    /**
     * A null result sets ErrorState and leaves fullUserInfo unchanged; setValueSafely is used
     * because this coroutine runs on an IO thread.
     */
    private fun refreshUserInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val res = withContext(Dispatchers.IO) {
                UserRepository.fetchCurrentUser(true)
            }
            if (res == null) {
                // 失败
                setValueSafely(uiState, ErrorState())
                return@launch
            }
            setValueSafely(uiState, MessageState())
            setValueSafely(fullUserInfo, res)
        }
    }

    /**
     * 更新用户个人信息
     */
    fun updateUserProfile(
        contentResolver: ContentResolver,
        name: String,
        avatarUrl: String,
        onEnd: (Boolean, FullUserInfoBean?) -> Unit,
    ) {
        // These are plain assignments, so the method has to be called on the main thread.
        isUpdating.value = true
        uiState.value = ContentState()
        viewModelScope.launch(Dispatchers.Main) {
            val res = withContext(Dispatchers.IO) {
                // The avatar comes from the field set by the last successful upload, not from the
                // avatarUrl parameter, and stays empty if nothing was uploaded.
                UserRepository.updateProfile(
                    name = name,
                    avatar = this@EditProfileViewModel.avatarUrl
                )
            }
            if (!ResultUtils.isSuccess(res)) {
                setValueSafely(uiState, MessageState())
                res?.let {
                    ResultUtils.handleError(it)
                }
                onEnd(false, null)
            } else {
                // The updated profile is built locally rather than re-fetched; if userInfo is
                // null, newUserInfo is null too.
                val clone = fullUserInfo.value ?: FullUserInfoBean()
                val newUserInfo = clone.userInfo?.run {
                    // The copy is positional, so the argument order has to match the constructor;
                    // the old avatar object is kept when nothing was uploaded.
                    copy(userIdValue, realUserIdValue, userName, phoneNumber, avatarUrl,
                        if (this@EditProfileViewModel.avatarUrl.isEmpty()) {
                            clone.userInfo?.avatarInfoObject
                        } else {
                            fromSingleUrl(this@EditProfileViewModel.avatarUrl)
                        },
                        descriptionText, extraInfo, name,
                    )
                }
                // The caller receives the new bean before loadUserData refreshes the repository's
                // copy.
                onEnd(true, FullUserInfoBean(newUserInfo, false))
                UserRepository.loadUserData()
            }
            // Runs after both branches, so the updating flag and loading state are always cleared.
            setValueSafely(isUpdating, false)
            setValueSafely(uiState, MessageState())
        }
    }

    /**
     * 上传用户头像
     */
    fun uploadUserAvatar(contentResolver: ContentResolver, avatarUrl: String, onEnd: (Boolean) -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            val tempBitmap = withContext(Dispatchers.IO) {
                // 文件路径转Bitmap
                try {
                    val sourceUri = Uri.parse(avatarUrl)
                    val originInputStream = contentResolver.openInputStream(sourceUri)
                    // The stream is closed after decoding; a decode failure or any exception gives
                    // a null bitmap.
                    BitmapFactory.decodeStream(originInputStream).also {
                        originInputStream?.close()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }
            if (tempBitmap == null) {
                onEnd(false)
                setValueSafely(isUpdating, false)
                setValueSafely(uiState, MessageState())
                return@launch
            }
            val res = withContext(Dispatchers.IO) { UserRepository.uploadAvatar(tempBitmap) }
            val avatarPath = res?.data?.ossPath
            // Success requires both a successful result and a non-empty ossPath.
            if (!ResultUtils.isSuccess(res) || avatarPath.isNullOrEmpty()) {
                onEnd(false)
                setValueSafely(uiState, MessageState())
                res?.errorMessage?.let { ToastUtil.show(it) }
            } else {
                Event("personal_update_avatar_success").send()
                // Kept for the next updateUserProfile call.
                this@EditProfileViewModel.avatarUrl = avatarPath
                onEnd(true)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    class ViewModelFactory(private val userInfo: FullUserInfoBean?) :
        ViewModelProvider.Factory {
        /**
         * modelClass is not checked; this always builds an EditProfileViewModel around a new
         * LiveData holding userInfo.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val userInfoState = MutableLiveData(userInfo)
            return EditProfileViewModel(userInfoState) as T
        }

    }
}
