/*
 * Login screen. `onCreate` makes the status bar transparent and opens `HomeActivity` when a saved
 * Realm `Profile` exists. It wires the input and button listeners and stores the Firebase instance
 * token in this activity's preferences under "fb". `doLogin` saves the device id, shows progress
 * and requests a client-credentials OAuth token, passing the device id, username and password to
 * `LoginCallback3`. A `PermissionException` while reading the device id triggers a
 * READ_PHONE_STATE request, and a grant re-runs `doLogin`. `onLoginResult` and `onErrorCode` are
 * the `LoginListener` callbacks: they save the profile and navigate, show an error dialog with
 * analytics, or store the access token.
 */
package com.dortedex.axisgrosir.menu.login;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.menu.home.HomeActivity;
import com.dortedex.axisgrosir.model.Profile;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.orhanobut.logger.Logger;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.launcher.AppStartActivity;
import app.launcher.NoOpLambda;
import app.ui.validation.PasswordFocusListener;
import app.login.validation.UsernameFocusListener;
import app.navigation.ActivityNavigator;
import app.navigation.BundleFactory;
import app.navigation.DeviceIdProvider;
import app.navigation.PreferenceHelper;
import app.navigation.exception.PermissionException;
import app.net.service.CommonUtils;
import app.dialog.ErrorDialog;
import app.network.callback.LoginCallback3;
import app.network.callback.LoginListener;
import unnamed.ActivityClickListener;

import java.util.HashMap;

import kotlin.text.StringsKt;
import w0.x.c.i;

public final class LoginActivity extends AppStartActivity implements LoginListener {
    public boolean isLoading;
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.layout_login);
        Window win = this.getWindow();
        i.b(win, "activity.window");
        View decorView = win.getDecorView();
        i.b(decorView, "activity.window.decorView");
        // layout stable + layout fullscreen: draw behind the status bar
        decorView.setSystemUiVisibility(1280);
        Window window = this.getWindow();
        i.b(window, "win");
        WindowManager.LayoutParams attributes = window.getAttributes();
        // clear FLAG_TRANSLUCENT_STATUS
        attributes.flags &= -67108865;
        window.setAttributes(attributes);
        window = this.getWindow();
        i.b(window, "activity.window");
        window.setStatusBarColor(0);

        // a stored profile means the user is already logged in
        Profile savedProfile = (Profile)RealmExtensionsKt.queryFirst(new Profile());
        if (savedProfile != null) {
            ActivityNavigator.navigate(this, HomeActivity.class, 0, false);
        }

        ((EditText)this.findCachedViewById(R.id.username)).setOnFocusChangeListener(new UsernameFocusListener(this));
        ((TextView)this.findCachedViewById(R.id.vReg)).setOnClickListener(new ActivityClickListener(0, this));
        ((TextView)this.findCachedViewById(R.id.vlupa_password)).setOnClickListener(new ActivityClickListener(1, this));
        ((TextView)this.findCachedViewById(R.id.vBantuan)).setOnClickListener(new ActivityClickListener(2, this));
        ((ImageView)this.findCachedViewById(R.id.btn_hide)).setOnClickListener(new ActivityClickListener(3, this));
        ((Button)this.findCachedViewById(R.id.login)).setOnClickListener(new ActivityClickListener(4, this));
        ((EditText)this.findCachedViewById(R.id.password)).setOnFocusChangeListener(new PasswordFocusListener(this));
        TextView versionView = (TextView)this.findCachedViewById(R.id.version);
        versionView.setText("Version 3.2.2");
        FirebaseInstanceId instanceId = FirebaseInstanceId.getInstance();
        i.b(instanceId, "FirebaseInstanceId.getInstance()");
        Task<InstanceIdResult> idTask = instanceId.getInstanceId();
        OnSuccessListener<InstanceIdResult> successListener = new OnSuccessListener<InstanceIdResult>() {
            @Override
            public void onSuccess(InstanceIdResult result) {
                if (result == null) {
                    i.f("instanceIdResult");
                    throw null;
                } else {
                    InstanceIdResult idResult = result;
                    String token = idResult.getToken();
                    i.b(token, "instanceIdResult.token");
                    Log.e("newToken", token);
                    // `getPreferences(0)` is this activity's own private preferences file,
                    // separate from the "com.dortedex.axisgrosir" file that `doLogin` writes the
                    // device id to.
                    SharedPreferences preferences = LoginActivity.this.getPreferences(0);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putString("fb", token).apply();
                }

            }
        };
        // tie the listener to this activity's lifecycle
        idTask.addOnSuccessListener(this, successListener);
        SharedPreferences preferences = this.getPreferences(0);
        // The token task completes later on the main thread, so this log shows a token saved on an
        // earlier launch, or "empty :(" if none was ever saved.
        Log.d("newToken", preferences.getString("fb", "empty :("));
    }

    @Override
    public void onBackPressed() {
        this.finish();
    }

    public final void doLogin() {
        try {
            // A `PermissionException` here jumps to the catch block before progress is shown, so
            // no spinner is left visible when the permission is missing.
            String deviceId = DeviceIdProvider.getDeviceId(this);
            // Written to the app-wide private preferences file before any network call, so the id
            // is stored even if the login request later fails.
            SharedPreferences.Editor editor = this.getSharedPreferences("com.dortedex.axisgrosir", MODE_PRIVATE).edit();
            editor.putString("device_id", deviceId);
            editor.apply();
            StringBuilder deviceIdMessage = new StringBuilder();
            deviceIdMessage.append("DEVICE_ID : ");
            deviceIdMessage.append(deviceId);
            Log.d("LoginActivity", deviceIdMessage.toString());
            this.setProgressVisible(true);
            EditText usernameView = (EditText)this.findCachedViewById(R.id.username);
            i.b(usernameView, "username");
            String username = usernameView.getText().toString();
            EditText passwordView = (EditText)this.findCachedViewById(R.id.password);
            i.b(passwordView, "password");
            String password = passwordView.getText().toString();
            if (username == null) {
                i.f("username");
                throw null;
            } else if (password == null) {
                i.f("password");
                throw null;
            } else {
                // The app token is requested first; the user's credentials and device id are
                // handed to `LoginCallback3`, which receives the token response.
                CommonUtils.getApiService().oauthToken("CLIENT_ID_PLACEHOLDER", "client_credentials", "CLIENT_SECRET_PLACEHOLDER").enqueue(new LoginCallback3(this, deviceId, username, password));
                this.overridePendingTransition(R.anim.enter_b, R.anim.exit_a);
            }
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error : ");
            sb.append(e.getMessage());
            Log.d("LoginActivity", sb.toString());
            // Other exceptions are only logged, so the login tap appears to do nothing.
            if (e instanceof PermissionException) {
                // Request code 1 is the case `onRequestPermissionsResult` handles to retry the
                // login.
                androidx.core.app.ActivityCompat.requestPermissions(this, new String[]{"android.permission.READ_PHONE_STATE"}, 1);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (permissions == null) {
            i.f("permissions");
            throw null;
        } else if (grantResults == null) {
            i.f("grantResults");
            throw null;
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            switch (requestCode) {
                case 1:
                    // Only the first result is checked because exactly one permission is
                    // requested. On denial nothing happens, and the user must tap login again to
                    // be asked once more.
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        this.doLogin();
                    }
                    break;
                default:
            }

        }
    }

    @Override
    public void onLoginResult(boolean isSuccess, ObjectLogin objectLogin, String message) {
        // Starts as the server message and is replaced case by case below. The dialog and the
        // failure analytics both use the final value.
        String resultMessage = message;
        this.setProgressVisible(false);
        boolean loggedIn = false;
        if (isSuccess) {
            if (objectLogin != null) {
                // "M" marks maintenance mode
                if (i.a(objectLogin.getUser().getStatus(), "M")) {
                    loggedIn = false;
                    resultMessage = "Sistem sedang maintenance";
                } else {
                    boolean saved = Profile.saveProfileFromLogin(objectLogin);
                    if (saved) {
                        ActivityNavigator.navigate(this, HomeActivity.class, 0, true);
                        loggedIn = true;
                    } else {
                        loggedIn = false;
                        resultMessage = "Gagal update data lokal, silahkan ulangi";
                    }
                }
            }
        } else if (objectLogin != null) {
            StringBuilder failure = new StringBuilder();
            failure.append("not success - ");
            failure.append(message);
            resultMessage = failure.toString();
            // Case-sensitive match. The session-still-active message is replaced by a localized
            // string with the server's timer value inserted.
            if (StringsKt.contains(message, "We detect you still active", false)) {
                resultMessage = this.getString(R.string.error_login_session, new Object[]{objectLogin.getTimer()});
                i.b(resultMessage, "getString(R.string.error…ssion, objectLogin.timer)");
            }

            loggedIn = false;
        }

        if (!loggedIn) {
            // These checks read the raw `message` and override every earlier replacement,
            // including the maintenance text. For example, "Login Failed" becomes "Password
            // salah", while "Internal Server Error" takes priority when both words appear.
            if (StringsKt.contains(message, "Internal Server Error", true)) {
                resultMessage = "User tidak ditemukan";
            } else if (StringsKt.contains(message, "Failed", true)) {
                resultMessage = "Password salah";
            }

            new ErrorDialog(this, resultMessage, "Oops", NoOpLambda.INSTANCE).show();
            FirebaseAnalytics analytics = BaseApp.fanalityc;
            if (analytics == null) {
                i.g("fanalityc");
                throw null;
            }

            try {
                // Records the final user-facing message, so analytics shows what the dialog
                // showed.
                Bundle failureBundle = BundleFactory.createFailureBundle("LOGIN", resultMessage);
                Logger.d("FAIL_LOGIN", failureBundle);
                analytics.logEvent("FAIL_LOGIN", failureBundle);
            } catch (Exception ignored) {
                // analytics errors must not affect the login flow
            }
        } else {
            FirebaseAnalytics analytics = BaseApp.fanalityc;
            if (analytics == null) {
                i.g("fanalityc");
                throw null;
            }

            try {
                // The success bundle always carries the fixed text "msg", not a server message.
                Bundle successBundle = BundleFactory.createSuccessBundle("LOGIN", "msg");
                Logger.d("SUCCESS_LOGIN", successBundle);
                analytics.logEvent("SUCCESS_LOGIN", successBundle);
            } catch (Exception ignored) {
                // analytics errors must not affect the login flow
            }
        }

    }

    /**
     * Same memoizing lookup as in the level screen; views are cached per activity instance in
     * `viewCache`.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(id);
        View view;
        if (cached == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        } else {
            view = cached;
        }

        return view;
    }

    @Override
    public void onErrorCode(String accessToken, int expiresIn) {
        if (accessToken == null) {
            i.f("accessToken");
            throw null;
        } else if (!i.a(accessToken, "")) {
            PreferenceHelper.savePreference(this, "accessToken", accessToken);
            PreferenceHelper.savePreference(this, "expiredIn", String.valueOf(expiresIn));
            PreferenceHelper.savePreference(this, "currentTime", String.valueOf(System.currentTimeMillis()/1000));
        }
    }

    /**
     * Logs the message and shows it as the error on the username field.
     */
    public final void showUsernameError(String msg) {
        Log.d("LOGIN : ", msg);
        ((EditText)this.findCachedViewById(R.id.username)).setError(msg);
    }
}
