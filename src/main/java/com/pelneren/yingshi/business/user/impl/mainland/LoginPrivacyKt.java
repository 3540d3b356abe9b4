/*
 * Makes a login step wait for privacy consent. Callers enter at checkPrivacyAgreement, which hands
 * off to postPrivacyAgreement, and that runs showPrivacyDialog through ContextExtKt.runSafely. If
 * agree is already true, the callback runs at once. Otherwise a non-cancelable dialog shows the
 * agreement text read from the auth page's protocol view, and a button press goes to
 * onPrivacyDialogAction. That method mirrors the choice into the page's CheckBox and runs the
 * callback only on agree.
 */
package com.pelneren.yingshi.business.user.impl.mainland;

import org.jetbrains.annotations.NotNull;

import dialog.UikitDialog;

import kotlin.jvm.internal.Reflection;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import app.util.ActivityExt;
import com.pelneren.yingshi.common.util.ContextExtKt;
import com.pelneren.yingshi.common.util.ViewExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginPrivacyKt {
    @NotNull
    public static final String loginCode = "700002";

    @NotNull
    public static final String loginValue = "LjZ8oCjkVpJMSGTMisqiVlrFwdft/FZuvKtDUoD75LnsBN7ETJYp8KbIq8jygKMpK/Lm4j9VFibh/WBUF3FYtiCOUWQI71UFnbAgjRzC4OYSKu8hLVqajYWUrJs3BIEiUGikdeXIR4IfULpzrRjjpfimEf9QPvahhBMooVskn23J+uoaZdE46M0nM03u74p9dTX1VVnvYOvSDXic9DgSvGQPMRb9N4WTRbh2Ct+f2MjOv87b6u07mLnDJ5a5yQ/1djisRNORSr7vMkDjcBxlEkhoVv3+nmsPXRX++Ah49pXnd1MZzbnesQ==";

    public static final void checkPrivacyAgreement(Activity activity, boolean agree, Function0 callback) {
        postPrivacyAgreement(activity, agree, callback);
    }

    public static final void postPrivacyAgreement(final Activity act, final boolean agree, final Function0<Unit> okCallback) {
        ContextExtKt.runSafely(() -> showPrivacyDialog(agree, act, okCallback));
    }

    /**
     * Returns Unit so it fits the lambda passed to runSafely. The message text stays null when the
     * page has no first child view, no protocol view, or no TextView inside it, and the dialog
     * then has no message.
     */
    public static final Unit showPrivacyDialog(boolean agree, Activity act, Function0 okCallback) {
        if (!agree) {
            View firstChildView = ActivityExt.getFirstChildView(act);
            CharSequence text = null;
            if (firstChildView != null) {
                View protocolView = firstChildView.findViewById(com.pelneren.yingshi.business.user.impl.core.R.id.authsdk_protocol_view);
                // Uses the TextView that ViewExtKt.findChildView returns from inside the protocol
                // view, cast from its general result.
                TextView textView = protocolView != null ? (TextView) ViewExtKt.findChildView(protocolView, Reflection.getOrCreateKotlinClass(TextView.class)) : null;
                if (textView != null) {
                    text = textView.getText();
                }
            }
            // A plain dialog on the auth page, an Activity: agree-and-login first, disagree second,
            // not cancelable.
            new android.app.AlertDialog.Builder(act).setTitle(ContextExtKt.getStringWithArgs(com.pelneren.yingshi.business.user.impl.core.R.string.user_login_privacy_dialog_title)).setMessage(text)
                    .setPositiveButton(ContextExtKt.getStringWithArgs(com.pelneren.yingshi.business.user.impl.core.R.string.login_agree_and_login), (d, w) -> onPrivacyDialogAction(act, okCallback, UikitDialog.ButtonIndex.FIRST))
                    .setNegativeButton(ContextExtKt.getStringWithArgs(com.pelneren.yingshi.business.user.impl.core.R.string.login_disagree), (d, w) -> onPrivacyDialogAction(act, okCallback, UikitDialog.ButtonIndex.SECOND))
                    .setCancelable(false).show();
        } else {
            okCallback.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * FIRST counts as agree and any other index as disagree; the button listeners in
     * showPrivacyDialog discard the Boolean result.
     */
    public static final Boolean onPrivacyDialogAction(Activity act, Function0 okCallback, UikitDialog.ButtonIndex index) {
        boolean isOK = index == UikitDialog.ButtonIndex.FIRST;
        View firstChildView = ActivityExt.getFirstChildView(act);
        CheckBox checkBox = firstChildView != null ? (CheckBox) ViewExtKt.findChildView(firstChildView, Reflection.getOrCreateKotlinClass(CheckBox.class)) : null;
        if (checkBox != null) {
            // Checked on agree and unchecked on disagree, so the page's own consent box matches
            // the dialog choice; this step is skipped when no CheckBox is found.
            checkBox.setChecked(isOK);
        }
        if (isOK) {
            okCallback.invoke();
        }
        // The dialog was made non-cancelable; either button closes it.
        return false;
    }
}
