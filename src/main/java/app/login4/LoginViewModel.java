package app.login4;

import Li.l_2;

import Tf.L_2;

import androidx.lifecycle.S_2;
import androidx.lifecycle.u0_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.z0_2;

import app.form.FormState;
import app.form.FormWatcher;
import app.util.LiveDataExtKt;

import com.pelneren.yingshi.business.user.impl.core.R_2;
import com.pelneren.yingshi.common.util.ContextExtKt;

public final class LoginViewModel extends BaseLoginViewModel {
    @l_2
    public final S_2<String> sendButtonText = u0_2.b(getSubmitEnabled(), LoginViewModel::buttonLabelFor);
    @l_2
    public final FormState formState;

    /**
     * A null value fails when unboxed, so the source must always hold true or false. While submit
     * is enabled the label is empty; otherwise it shows the verification prompt.
     */
    public static final String buttonLabelFor(Boolean submitEnabled) {
        return submitEnabled.booleanValue() ? "" : ContextExtKt.getStringWithArgs(R_2.string.login_get_verification_code);
    }

    public LoginViewModel() {
        FormState formState = new FormState();
        formState.setWatcher(new FormWatcher() {
            @Override
            public void onChanged(String text, boolean isValid) {
                // Mainland numbers rely on the watcher's validation, other regions only need some input.
                if (L_2.g(LoginViewModel.this.getRegionCode().f(), "+86")) {
                    LiveDataExtKt.setValueSafely(LoginViewModel.this.getInputValid(), isValid);
                } else {
                    // Null text counts as empty and marks the input invalid.
                    LiveDataExtKt.setValueSafely(LoginViewModel.this.getInputValid(), (text == null ? "" : text).length() > 0);
                }
                LiveDataExtKt.setValueSafely(LoginViewModel.this.getPhoneInput(), text);
            }
        });
        this.formState = formState;
    }

    @l_2
    public final S_2<String> getSendButtonText() {
        return this.sendButtonText;
    }

    @l_2
    public final FormState getFormState() {
        return this.formState;
    }

    public static final class Factory implements z0_2.b_2 {
        @Override
        @l_2
        public <T extends w0_2> T b(@l_2 Class<T> modelClass) {
            L_2.p(modelClass, "modelClass");
            // Builds a LoginViewModel whatever class is requested; the cast is unchecked.
            return (T) new LoginViewModel();
        }
    }
}
