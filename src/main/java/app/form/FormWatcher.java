package app.form;

/** Told the phone number typed so far (digits only) and whether it is a whole mainland number. */
public interface FormWatcher {
    void onChanged(String text, boolean isValid);
}
