/*
 * Keeps a dialog's second button disabled while the watched text is empty, rechecking after each
 * edit. The binding is looked up from the dialog on every call rather than held here.
 */
package app.home.drawer;

import kotlin.jvm.internal.SourceDebugExtension;

import android.text.Editable;
import android.text.TextWatcher;

import com.pelneren.yingshi.uikit.widget.UikitButton;

import app.ui.binding3.UikitDialogBinding;

import dialog.UikitDialog;

@SourceDebugExtension("SMAP\nTextView.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TextView.kt\nandroidx/core/widget/TextViewKt$addTextChangedListener$textWatcher$1\n+ 2 DradaviaDrawerFragment.kt\ncom/pelneren/yingshi/business/home/impl/ui/drawer/DradaviaDrawerFragmentKt\n+ 3 TextView.kt\nandroidx/core/widget/TextViewKt$addTextChangedListener$1\n+ 4 TextView.kt\nandroidx/core/widget/TextViewKt$addTextChangedListener$2\n*L\n1#1,97:1\n1335#2,2:98\n71#3:100\n77#4:101\n*E\n")
public final class ButtonTextWatcher implements TextWatcher {
    /**
     * Read on each edit, so the dialog's binding does not need to exist when the watcher is built.
     */
    public final UikitDialog dialog;

    public ButtonTextWatcher(UikitDialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        UikitButton uikitButton;
        UikitDialogBinding binding = this.dialog.getBinding();
        // A null binding or a missing second button makes the callback do nothing.
        if (binding != null && (uikitButton = binding.secondButton) != null) {
            // Example: deleting the last character leaves length 0, so the button is disabled, and
            // typing one character enables it again. Whitespace-only text has length above 0 and
            // enables it. A null editable also leaves it enabled.
            uikitButton.setBtnDisable(editable != null && editable.length() == 0);
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
