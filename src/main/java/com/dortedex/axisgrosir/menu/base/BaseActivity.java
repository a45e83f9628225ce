/*
 * Provides the base for screens: a Realm instance, a loading dialog, dialog and toast helpers, and
 * a session check. onCreate and onResume compare the time saved in shared preferences plus the
 * stored lifetime against the current time in seconds. When the session has run out, they show one
 * non-cancelable dialog whose OK button calls logout. logout sends a logout request when a Profile
 * exists, then calls clearSession, which wipes Realm, removes the three token keys and opens
 * LoginActivity. onErrorCode stores a fresh token and its timing, onLogin saves or drops the
 * profile, and onLoginResult logs the logout outcome and clears the session again. realm and
 * dialogProgress are set in onCreate, so the other methods depend on it having run.
 */
package com.dortedex.axisgrosir.menu.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin;
import com.dortedex.axisgrosir.menu.login.LoginActivity;
import com.dortedex.axisgrosir.model.Profile;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.orhanobut.logger.Logger;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.dialog.ErrorDialog;
import app.dialog.LoadingDialog;
import app.net.service.ApiService;
import app.net.service.CommonUtils;
import app.network.callback.LoginCallback;
import app.network.callback.LoginListener;
import app.network.callback.LogoutCallback;
import app.navigation.ActivityNavigator;
import app.navigation.BundleFactory;
import app.navigation.PreferenceHelper;

import io.realm.Realm;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BaseActivity extends AppCompatActivity implements LoginCallback, LoginListener {

    /**
     * Set in onCreate. showProgress and onDestroy use it, so calling them before onCreate fails.
     */
    public LoadingDialog dialogProgress;

    /**
     * Opened in onCreate and closed in onDestroy. clearSession runs its wipe on this instance.
     */
    public Realm realm;

    /**
     * When this is true, onResume skips its expiry check. onCreate checks regardless.
     */
    public boolean needsTokenCheck;

    /**
     * Stays true for the life of the activity once the expiry dialog has been shown.
     */
    private boolean sessionExpiredShown;

    @Override
    public void onErrorCode(String token, int expiredIn) {
        // An empty token leaves the stored session unchanged. Otherwise the token, its lifetime
        // and the current epoch time in seconds are saved as strings. These are the keys that
        // onCreate and onResume read and that clearSession removes.
        if (!"".equals(token)) {
            PreferenceHelper.savePreference(this, "accessToken", token);
            PreferenceHelper.savePreference(this, "expiredIn", String.valueOf(expiredIn));
            PreferenceHelper.savePreference(this, "currentTime", String.valueOf(System.currentTimeMillis() / 1000));
        }
    }

    public final void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public final void logout() {
        Logger.d("fromchild : false");
        Profile profile = getProfile();
        if (profile != null) {
            showProgress(true);
            String sessionId = profile.getSessionId();
            String username = profile.getUsername();
            ApiService service = CommonUtils.getApiService();
            FirebaseAnalytics analytics = BaseApp.analytics;
            RAW.RawFactory requestFactory = RAW.factory;
            // One payload feeds the analytics bundle. A second copy, built from the same username
            // and session, is encrypted into the request body.
            String payload = requestFactory.createSessionPayload(username, sessionId).toString();
            try {
                Bundle bundle = BundleFactory.createRequestBundle("Logout", payload, "gateway/user/logout");
                Logger.d("REQ_Logout", bundle);
                analytics.logEvent("REQ_Logout", bundle);
            } catch (Exception e) {}
            String logoutPayload = requestFactory.createSessionPayload(username, sessionId).toString();
            service.logout("YOUR_API_KEY", requestFactory.createEncryptedBody(logoutPayload)).enqueue(new LogoutCallback(this));
        }
        // Runs at once, whether or not a profile exists and before the server answers.
        clearSession();
    }

    public final void clearSession() {
        // Detach all change listeners before wiping the local data.
        this.realm.removeAllChangeListeners();
        // Deletes all Realm data, profile included, through the shared ClearRealmTransaction.
        this.realm.executeTransaction(ClearRealmTransaction.INSTANCE);
        // Uses the same preference file that onCreate and onResume read, so the next expiry check
        // finds no stored time.
        SharedPreferences.Editor editor = getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE).edit();
        editor.remove("accessToken");
        editor.remove("expiredIn");
        editor.remove("currentTime");
        editor.apply();
        ActivityNavigator.navigate(this, LoginActivity.class, 0, true);
    }

    public final Profile getProfile() {
        return RealmExtensionsKt.queryFirst(new Profile());
    }

    public final void showSessionExpiredDialog() {
        // onCreate and the onResume after it may both find the token expired; one dialog leads to logout.
        if (this.sessionExpiredShown) {
            return;
        }
        this.sessionExpiredShown = true;
        // hasNegBtn is true, so no Cancel button is added. The dialog is not cancelable, so OK,
        // which logs out, is the way to leave it.
        showDialog("Error", "Sessi Anda berakhir , Silahkan Login Kembali.. ", new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
                BaseActivity.this.logout();
            }
        }, false, true);
    }

    public void trackScreen(String title, Activity activity) {
        FirebaseAnalytics fanalityc = BaseApp.analytics;
        fanalityc.setCurrentScreen(activity, title, activity.getLocalClassName());
    }

    /**
     * The message is rendered as HTML. The dismiss-only Cancel button is added only when hasNegBtn
     * is false.
     */
    public final void showDialog(String title, String message, DialogInterface.OnClickListener onPosClick, boolean isCancelAble, boolean hasNegBtn) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        Spanned spanned = Html.fromHtml(message);
        builder.setMessage(spanned);
        builder.setIcon(R.mipmap.ic_launcher);
        builder.setPositiveButton(android.R.string.ok, onPosClick);
        builder.setPositiveButton("OK", onPosClick);
        if (!hasNegBtn) {
            builder.setNegativeButton("Cancel", DismissDialogListener.INSTANCE);
        }
        Dialog dialog = builder.create();
        // Controls whether back or an outside tap can close the dialog.
        dialog.setCancelable(isCancelAble);
        dialog.show();
    }

    /**
     * Puts the title into the layout's toolbar; its back button finishes the given activity.
     */
    public final void setupToolbar(String title, final Activity activity) {
        // The current layout must contain a toolbar with vTitle and btn_back views, or these
        // lookups fail.
        androidx.appcompat.widget.Toolbar toolbar = findViewById(R.id.toolbar);
        ((android.widget.TextView) toolbar.findViewById(R.id.vTitle)).setText(title);
        toolbar.findViewById(R.id.btn_back).setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                activity.finish();
            }
        });
    }

    public final void showMessage(String msg, String title, Function0<Unit> listener) {
        new ErrorDialog(this, msg, title, listener).show();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the fade transition to every finish in subclasses, including
        // RalvaVexActivity's.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    public final void showProgress(boolean visible) {
        if (visible) {
            dialogProgress.show();
        } else {
            dialogProgress.dismiss();
        }
    }

    @Override
    public void onLoginResult(boolean isSuccess, ObjectLogin logoutResult, String msg) {
        // Both branches only log analytics and ignore logging errors. The progress dialog is
        // hidden and the session cleared in every case.
        if (isSuccess) {
            FirebaseAnalytics analytics = BaseApp.analytics;
            try {
                Bundle bundle = BundleFactory.createSuccessBundle("LOGOUT", msg);
                Logger.d("SUCCESS_LOGOUT", bundle);
                analytics.logEvent("SUCCESS_LOGOUT", bundle);
            } catch (Exception e) {}
        } else {
            FirebaseAnalytics analytics = BaseApp.analytics;
            try {
                Bundle bundle = BundleFactory.createFailureBundle("LOGOUT", msg);
                Logger.d("FAIL_LOGOUT", bundle);
                analytics.logEvent("FAIL_LOGOUT", bundle);
            } catch (Exception e) {}
        }
        showProgress(false);
        clearSession();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opened before anything else, because the expiry dialog's logout path needs it.
        this.realm = Realm.getDefaultInstance();
        this.dialogProgress = new LoadingDialog(this);
        // Missing keys read as "0", not "", so with nothing stored, only currentTime > 0 decides
        // the outcome. A zero time shows the expiry dialog.
        String phone = getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE).getString("accessToken", "0");
        String oldTime = getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE).getString("currentTime", "0");
        long oldTimeMS = Long.parseLong(oldTime);
        String expiredIn = getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE).getString("expiredIn", "0");
        // All values here are seconds. For example, currentTime 1000 and expiredIn 3600 give 4600,
        // so a clock reading of 5000 shows the expiry dialog.
        long expiredInMS = oldTimeMS + Long.parseLong(expiredIn);
        long time = System.currentTimeMillis() / 1000;
        String exp = oldTimeMS + " " + expiredInMS + " " + time;
        Log.d("LOGIN_TIME ", exp);
        if (!"".equals(phone) && oldTimeMS > 0) {
            Logger.d("EXPIRED_TIME : " + expiredInMS);
            if (time > expiredInMS) {
                showSessionExpiredDialog();
                return;
            } else {
                Logger.d("TOKEN_ACTIVATED");
                return;
            }
        }
        showSessionExpiredDialog();
    }

    @Override
    public void onDestroy() {
        // Hides any progress dialog before the window goes away, and closes the Realm only if it
        // is still open.
        showProgress(false);
        if (!this.realm.isClosed()) {
            this.realm.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity with the fade transition. Every item is reported as handled.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.needsTokenCheck) {
            String phone = getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE)
                    .getString("accessToken", "0");
            if (phone == null) {
                phone = "";
            }
            String oldTime = getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE)
                    .getString("currentTime", "0");
            long oldTimeMS = Long.parseLong(oldTime);
            String expiredIn = getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE)
                    .getString("expiredIn", "0");
            // On resume only a tenth of the stored lifetime counts.
            long expiredInMS = Long.parseLong(expiredIn) / 10 + oldTimeMS;
            long time = System.currentTimeMillis() / 1000;
            String msg = oldTimeMS + " " + expiredInMS + " " + time;
            Log.d("LOGIN_TIME ", msg);
            if (!"".equals(phone)) {
                if (oldTimeMS > 0) {
                    Logger.d("EXPIRED_TIME : " + expiredInMS);
                    if (time > expiredInMS) {
                        // If onCreate already showed the dialog, the sessionExpiredShown guard
                        // makes this call return without a second one.
                        showSessionExpiredDialog();
                    } else {
                        Logger.d("TOKEN_ACTIVATED");
                    }
                } else {
                    showSessionExpiredDialog();
                }
            } else {
                showSessionExpiredDialog();
            }
        }
    }

    @Override
    public void onLogin(boolean isSuccess, ObjectLogin loginResult, String msg) {
        if (isSuccess) {
            // A successful login must carry its result. The profile is saved from it, and a failed
            // login logs the user out.
            Objects.requireNonNull(loginResult);
            Profile.save(loginResult);
        } else {
            logout();
        }
    }
}
