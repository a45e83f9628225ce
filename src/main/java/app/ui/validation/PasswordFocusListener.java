package app.ui.validation;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.dortedex.axisgrosir.R;

/**
 * Checks the password when the field loses focus: an empty field gets the same "Harus diisi"
 * error that the login button shows.
 */
public final class PasswordFocusListener implements View.OnFocusChangeListener {

    public final Activity activity;

    public PasswordFocusListener(Activity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Runs only on focus loss, so typing is never interrupted by an error.
        if (hasFocus) return;

        EditText password = (EditText) activity.findViewById(R.id.password);
        if (password.getText().length() == 0) {
            password.setError("Harus diisi");
        }
    }
}
