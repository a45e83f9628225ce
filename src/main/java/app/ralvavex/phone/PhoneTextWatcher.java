/*
 * Forwards each edit of the phone field to the view model's validatePhone, reading the view model
 * from the fragment on every call.
 */
package app.ralvavex.phone;

import android.text.Editable;
import android.text.TextWatcher;

public final class PhoneTextWatcher implements TextWatcher {

    public final InputPhoneNumberFragment fragment;

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        PhoneInputViewModel vm = fragment.viewModel;
        String text = null;
        if (s != null) {
            text = s.toString();
        }
        // A null sequence is sent as an empty string, so validatePhone never receives null.
        vm.validatePhone(text == null ? "" : text);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public PhoneTextWatcher(InputPhoneNumberFragment fragment) {
        this.fragment = fragment;
    }

}
