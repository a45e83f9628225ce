/*
 * Checks the login username when the field loses focus. If `validateField` returns a non-zero
 * value and the text parses as a number, the text must pass `CommonUtils.matchesCarrierPrefix`;
 * otherwise the field gets an error. Text that does not parse as a number is never checked against
 * the prefix.
 */
package app.login.validation;

import android.view.View;
import android.widget.EditText;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.login.LoginActivity;

import app.util.StringFormatter;
import app.net.service.CommonUtils;

import w0.x.c.i;

public final class UsernameFocusListener implements View.OnFocusChangeListener {

    public final LoginActivity activity;

    public UsernameFocusListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Nothing runs while the field gains focus, so the error appears only after the user
        // leaves the field.
        if (hasFocus) return;

        int length = StringFormatter.validateField((EditText) activity.findCachedViewById(R.id.username), "username", "username.text");
        if (length == 0) return;

        String chkstr = StringFormatter.getFieldText((EditText) activity.findCachedViewById(R.id.username), "username");
        if (chkstr == null) {
            i.f("chkstr");
            throw null;
        }
        // Only numeric input is checked as an Axis number
        boolean isNumeric = true;
        try {
            // `parseDouble` accepts more than plain digits: "12.5" and "1e3" also count as numeric
            // here and go on to the prefix check.
            Double.parseDouble(chkstr);
        } catch (NumberFormatException e) {
            isNumeric = false;
        }
        if (isNumeric) {
            EditText username = (EditText) activity.findCachedViewById(R.id.username);
            i.b(username, "username");
            // The text is read again from the field rather than reusing `chkstr`.
            boolean isMalformed = !CommonUtils.matchesCarrierPrefix(username.getText().toString());
            if (isMalformed) {
                ((EditText) activity.findCachedViewById(R.id.username)).setError("Bukan No Axis");
            }
        }
    }
}
