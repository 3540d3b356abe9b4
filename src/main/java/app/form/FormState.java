package app.form;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The phone field's watcher: shows the number grouped 3-4-4 (the 13 characters the +86 field
 * allows) and hands its digits to the {@link FormWatcher}, valid when they are 11.
 */
public final class FormState implements TextWatcher {
    private FormWatcher watcher;
    private boolean formatting;

    public void setWatcher(FormWatcher watcher) {
        this.watcher = watcher;
    }

    /** 13800138000 -> "138 0013 8000"; a partial number is grouped as far as it goes. */
    public static String format(String digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) sb.append(' ');
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting) return;
        String digits = s.toString().replaceAll("[^0-9]", "");
        // An all-digit entry of at most 11 digits is shown grouped 3-4-4; a longer one stays as typed.
        if (digits.length() <= 11 && digits.length() == s.toString().replace(" ", "").length()) {
            String shown = format(digits);
            if (!shown.contentEquals(s)) {
                formatting = true;
                s.replace(0, s.length(), shown);
                formatting = false;
            }
        }
        if (watcher != null) watcher.onChanged(digits, digits.length() == 11);
    }
}
