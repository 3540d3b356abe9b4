/*
 * Supplies the login screen's state on top of BaseLoginViewModel. A watcher on a FormState turns
 * each text change into two updates on the base class's live data: first whether the input is
 * valid, then the phone text itself. A mapped LiveData turns the inherited submit-enabled flag
 * into the send button's label. Factory gives ViewModelProvider a LoginViewModel built with no
 * arguments.
 */
package app.login4;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.form.FormState;
import app.form.FormWatcher;
import app.util.LiveDataExtKt;

import com.pelneren.yingshi.business.user.impl.core.R;
import com.pelneren.yingshi.common.util.ContextExtKt;

public final class LoginViewModel extends BaseLoginViewModel {
    /**
     * Transformations.map runs buttonLabelFor again each time getSubmitEnabled() emits, so the
     * label follows the submit-enabled state with no extra wiring.
     */
    @NotNull
    public final LiveData<String> sendButtonText = Transformations.map(getSubmitEnabled(), (kotlin.jvm.functions.Function1<Boolean, String>) LoginViewModel::buttonLabelFor);
    @NotNull
    public final FormState formState;

    public static final String buttonLabelFor(Boolean submitEnabled) {
        // When submit is enabled the label is empty; when disabled it is the localized
        // verification-code string.
        return submitEnabled.booleanValue() ? "" : ContextExtKt.getStringWithArgs(R.string.login_get_verification_code);
    }

    public LoginViewModel() {
        FormState formState = new FormState();
        formState.setWatcher(new FormWatcher() {
            @Override
            public void onChanged(String text, boolean isValid) {
                // Mainland numbers rely on the watcher's validation, other regions only need some input.
                if (Intrinsics.areEqual(LoginViewModel.this.getRegionCode().getValue(), "+86")) {
                    LiveDataExtKt.setValueSafely(LoginViewModel.this.getInputValid(), isValid);
                } else {
                    // A null text counts as empty and so as invalid; for example "138" under a
                    // non-"+86" code is valid because its length is 3.
                    LiveDataExtKt.setValueSafely(LoginViewModel.this.getInputValid(), (text == null ? "" : text).length() > 0);
                }
                // The phone text is published after the validity, so an observer of the phone
                // input already sees the matching validity.
                LiveDataExtKt.setValueSafely(LoginViewModel.this.getPhoneInput(), text);
            }
        });
        this.formState = formState;
    }

    @NotNull
    public final LiveData<String> getSendButtonText() {
        return this.sendButtonText;
    }

    @NotNull
    public final FormState getFormState() {
        return this.formState;
    }

    public static final class Factory implements ViewModelProvider.Factory {
        @Override
        @NotNull
        public <T extends ViewModel> T create(@NotNull Class<T> modelClass) {
            Intrinsics.checkNotNullParameter(modelClass, "modelClass");
            // The cast is unchecked and modelClass is ignored, so callers must ask for
            // LoginViewModel or one of its supertypes.
            return (T) new LoginViewModel();
        }
    }
}
