/*
 * Routes clicks on the login screen to one of five actions: register, forgot password, help,
 * toggle password masking, or check the credentials and log in. Every branch casts target to
 * LoginActivity, so target must be that activity. The login branch reads the username and password
 * fields through findCachedViewById and calls doLogin only after every check has passed.
 */
package unnamed;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import app.navigation.ActivityNavigator;
import app.net.service.CommonUtils;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.bantuan.BantuanActivity;
import com.dortedex.axisgrosir.menu.forgot_password.ForgotPasswordActivity;
import com.dortedex.axisgrosir.menu.login.LoginActivity;
import com.dortedex.axisgrosir.menu.register.RegisterActivity;

/**
 * Click handler for the login screen; {@code type} selects the action.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Fixed action code: 0 opens RegisterActivity, 1 ForgotPasswordActivity, 2 BantuanActivity, 3
     * toggles the password, 4 logs in. Any other value throws NullPointerException on click.
     */
    public final int type;
    public final Object target;

    public ActivityClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        // Reset to true on each click. Only a failed numeric parse of the username clears it.
        boolean isNumeric = true;
        if (type != 0) {
            // Set to true only by the login branch, once all of its checks pass.
            boolean valid = false;
            if (type == 1) {
                // Each screen switch is followed by the same enter_b/exit_a transition pair on the
                // login activity.
                ActivityNavigator.navigate((LoginActivity) this.target, ForgotPasswordActivity.class, 0, false);
                ((LoginActivity) this.target).overridePendingTransition(R.anim.enter_b, R.anim.exit_a);
            } else if (type == 2) {
                ActivityNavigator.navigate((LoginActivity) this.target, BantuanActivity.class, 0, false);
                ((LoginActivity) this.target).overridePendingTransition(R.anim.enter_b, R.anim.exit_a);
            } else if (type == 3) {
                // The activity's isLoading flag doubles as the masking state. When it is true the
                // password is masked, so this click reveals it, shows the hide icon and clears the
                // flag. When it is false the click masks the password again, shows the show icon
                // and sets the flag.
                LoginActivity loginActivity = (LoginActivity) this.target;
                if (loginActivity.isLoading) {
                    EditText passwordInput = (EditText) loginActivity.findCachedViewById(R.id.password);
                    w0.x.c.i.b(passwordInput, "password");
                    passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    ((ImageView) ((LoginActivity) this.target).findCachedViewById(R.id.btn_hide)).setImageResource(R.drawable.ic_pass_hide);
                    ((LoginActivity) this.target).isLoading = false;
                } else {
                    EditText passwordInput = (EditText) loginActivity.findCachedViewById(R.id.password);
                    w0.x.c.i.b(passwordInput, "password");
                    passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ((ImageView) ((LoginActivity) this.target).findCachedViewById(R.id.btn_hide)).setImageResource(R.drawable.ic_pass_show);
                    ((LoginActivity) this.target).isLoading = true;
                }
            } else if (type == 4) {
                LoginActivity loginActivity2 = (LoginActivity) this.target;
                EditText usernameInput = (EditText) loginActivity2.findCachedViewById(R.id.username);
                w0.x.c.i.b(usernameInput, "username");
                // The checks run in order and stop at the first failure: empty username, then
                // empty password, then the phone-number rule. Each failure shows its own error and
                // leaves valid false.
                if (usernameInput.getText().length() == 0) {
                    loginActivity2.showUsernameError("Harus diisi");
                } else {
                    EditText passwordInput = (EditText) loginActivity2.findCachedViewById(R.id.password);
                    w0.x.c.i.b(passwordInput, "password");
                    if (passwordInput.getText().length() == 0) {
                        ((EditText) loginActivity2.findCachedViewById(R.id.password)).setError("Harus diisi");
                    } else {
                        EditText usernameInput2 = (EditText) loginActivity2.findCachedViewById(R.id.username);
                        w0.x.c.i.b(usernameInput2, "username");
                        String usernameText = usernameInput2.getText().toString();
                        if (usernameText != null) {
                            // Any text that Double.parseDouble accepts counts as numeric, for
                            // example "08123456789" or "1e5". Text like "budi" throws, so it is
                            // taken as a plain username and accepted without the phone check.
                            try {
                                Double.parseDouble(usernameText);
                            } catch (NumberFormatException ignored) {
                                isNumeric = false;
                            }
                            // A numeric username must be a valid phone number
                            if (isNumeric) {
                                EditText usernameInput3 = (EditText) loginActivity2.findCachedViewById(R.id.username);
                                w0.x.c.i.b(usernameInput3, "username");
                                // A numeric username passes only if CommonUtils.isMobileNumber
                                // accepts the same text. Otherwise the username field shows an
                                // error and no login follows.
                                if (!CommonUtils.isMobileNumber(usernameInput3.getText().toString())) {
                                    loginActivity2.showUsernameError("Bukan No Nusantel");
                                } else {
                                    valid = true;
                                }
                            } else {
                                valid = true;
                            }
                        } else {
                            w0.x.c.i.f("chkstr");
                            throw null;
                        }
                    }
                }
                // Control also reaches this point after a failed check, so doLogin runs only when
                // valid was set above.
                if (valid) {
                    ((LoginActivity) this.target).doLogin();
                }
            } else {
                throw null;
            }
        } else {
            // Type 0 opens RegisterActivity with the same transition pair as the other screen
            // switches.
            ActivityNavigator.navigate((LoginActivity) this.target, RegisterActivity.class, 0, false);
            ((LoginActivity) this.target).overridePendingTransition(R.anim.enter_b, R.anim.exit_a);
        }
    }
}
