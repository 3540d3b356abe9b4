/*
 * Holds the phone-login input state: the region code decides both the validation rule and the
 * input's max length. setRegionCode stores the code in UserRepository and then revalidates into
 * inputValid. fetchRegionCodeByIp looks up the IP location off the main thread and applies a
 * non-empty alias once.
 */
package app.login4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.coroutine.AppDispatchers
import app.paging.BaseViewModel
import app.util.setValueSafely
import java.util.regex.Pattern
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import user.repository.UserRepository

/**
 * 登录共享基类：维护手机号输入、区域码、通用提交状态与基本校验/IP地区识别。
 */
open class BaseLoginViewModel : BaseViewModel() {

    open val loading = MutableLiveData(false)

    open val submitEnabled = MutableLiveData(false)

    open val phoneInput = MutableLiveData<String>()

    val regionCode = MutableLiveData(UserRepository.regionCode)

    // 手机号输入框最大长度：+86 为 13，其它区域为 17
    open val phoneMaxLength: LiveData<Int> = regionCode.map { code ->
        if (code == "+86") {
            13
        } else {
            17
        }
    }
    val inputValid = MutableLiveData(false)

    fun setRegionCode(code: String) {
        regionCode.value = code
        // The cast cannot fail because a String was just assigned.
        UserRepository.regionCode = regionCode.value as String
        validatePhone()
    }

    fun validatePhone() {
        // For +86 the input must be exactly eleven digits, so "13800000000" passes and
        // "1380000000" fails; other regions accept any non-empty input, and a null input is
        // invalid.
        val isValid =
            if (regionCode.value == "+86") Pattern.matches(
                "\\d{11}", phoneInput.value ?: ""
            )
            else (phoneInput.value?.isNotEmpty() ?: false)
        inputValid.setValueSafely(isValid)
    }

    fun fetchRegionCodeByIp() {
        // The flag is set only after a successful lookup, so failed lookups retry on the next
        // call.
        if (UserRepository.hasAutoFetchedRegionCode) return

        viewModelScope.launch {
            val bean =
                withContext(AppDispatchers.background()) { UserRepository.fetchIpLocation() } ?: return@launch
            val alias = bean.data?.phoneCodeAlias.orEmpty()
            if (bean.isSuccess() && alias.isNotEmpty()) {
                UserRepository.regionCode = alias
                // This also revalidates the current input against the new region.
                setRegionCode(UserRepository.regionCode)
                UserRepository.hasAutoFetchedRegionCode = true
            }
        }
    }

    class Factory() : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return BaseLoginViewModel() as T
        }
    }
}
