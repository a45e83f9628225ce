package com.dortedex.axisgrosir.menu.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.api.response.modules.user.ObjectLogin;
import com.dortedex.axisgrosir.menu.login.LoginActivity;
import com.dortedex.axisgrosir.model.Profile;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vicpin.krealmextensions.RealmExtensionsKt;

import app.dialog.ErrorDialog;
import app.dialog.LoadingDialog;
import app.module.main.network.ApiClient;
import app.module.main.network.ApiService;
import app.network.callback.LoginCallback;
import app.network.callback.LoginListener;
import app.network.callback.LogoutCallback;
import app.navigation.ActivityNavigator;
import app.navigation.BundleFactory;
import app.navigation.PreferenceHelper;

import g1.b.c.g;
import g1.b.c.h;

import i1.b.p;

import io.realm.log.RealmLog;

import java.util.Objects;

import w0.s;

/**
 * Base screen that opens a Realm and a loading dialog, and checks the stored token lifetime on
 * create and on resume. When the token has expired it shows a dialog that leads to logout.
 */
public class BaseActivity extends h implements LoginCallback, LoginListener {

    public LoadingDialog dialogProgress;

    public p realm;

    public boolean needsTokenCheck;

    @Override
    public void onErrorCode(String token, int expiredIn) {
        // An empty token leaves the stored values untouched. currentTime is stored in seconds, the
        // same unit the expiry checks compare against.
        if (!"".equals(token)) {
            PreferenceHelper.putString(this, "accessToken", token);
            PreferenceHelper.putString(this, "expiredIn", String.valueOf(expiredIn));
            PreferenceHelper.putString(this, "currentTime", String.valueOf(System.currentTimeMillis() / 1000));
        }
    }

    public final void showToast(String text) {
        Toast.makeText(this, text, 0).show();
    }

    /**
     * The logout request is sent only when a profile exists. The local session is cleared right
     * away in both cases, without waiting for the request.
     */
    public final void logout() {
        d.l.a.i.a("fromchild : false");
        Profile profile = getProfile();
        if (profile != null) {
            showProgress(true);
            String sessionId = profile.getSessionId();
            String username = profile.getUsername();
            ApiService service = ApiClient.getService();
            FirebaseAnalytics analytics = BaseApp.analytics;
            RAW.Companion requestFactory = RAW.Companion;
            String payload = requestFactory.getPayLoadLogout(username, sessionId).toString();
            // Analytics failures are swallowed so they can never stop the logout.
            try {
                Bundle bundle = BundleFactory.createRequestBundle("Logout", payload, "gateway/user/logout");
                d.l.a.i.a("REQ_Logout", bundle);
                analytics.a.d(null, "REQ_Logout", bundle, false, true, null);
            } catch (Exception e) {}
            String logoutPayload = requestFactory.getPayLoadLogout(username, sessionId).toString();
            service.logout("YOUR_API_KEY", requestFactory.toRequestBody(logoutPayload)).Q(new LogoutCallback(this));
        }
        clearSession();
    }

    /**
     * Wipes all Realm data and the stored token values, then goes to the login screen.
     */
    public final void clearSession() {
        // Detach all change listeners before wiping the local data.
        i1.b.a baseRealm = this.realm;
        // A closed Realm only logs a warning here; its listeners are still removed.
        if (baseRealm.i()) {
            RealmLog.c("Calling removeChangeListener on a closed Realm %s, make sure to close all listeners before closing the Realm.",
                    baseRealm.l4.c_3);
        }
        baseRealm.n4.realmNotifier.removeChangeListeners(baseRealm);
        this.realm.u(ClearRealmTransaction.INSTANCE);
        // Only the three token keys are removed; other preferences are kept.
        SharedPreferences.Editor editor = getSharedPreferences("axis_shared_preference", 0).edit();
        editor.remove("accessToken");
        editor.remove("expiredIn");
        editor.remove("currentTime");
        editor.apply();
        ActivityNavigator.navigate(this, LoginActivity.class, 0, true);
    }

    public final Profile getProfile() {
        return RealmExtensionsKt.g(new Profile());
    }

    public final void showSessionExpiredDialog() {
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

    public final void showDialog(String title, String message, DialogInterface.OnClickListener onPosClick, boolean isCancelAble, boolean hasNegBtn) {
        g.a builder = new g.a(this);
        builder.a.e = title;
        Spanned spanned = Html.fromHtml(message);
        AlertController.b params = builder.a;
        params.g = spanned;
        params.c = R.mipmap.ic_launcher;
        builder.b(android.R.string.ok, onPosClick);
        AlertController.b buttonParams = builder.a;
        buttonParams.h = "OK";
        buttonParams.i = onPosClick;
        if (!hasNegBtn) {
            buttonParams.j = "Cancel";
            buttonParams.k = DismissDialogListener.INSTANCE;
        }
        Dialog dialog = builder.a();
        dialog.setCancelable(isCancelAble);
        dialog.show();
    }

    public final void showMessage(String msg, String title, w0.x.b.a<s> listener) {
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
        // dialogProgress is created in onCreate, so this must not run before it.
        if (visible) {
            dialogProgress.show();
        } else {
            dialogProgress.dismiss();
        }
    }

    @Override
    public void onLogout(boolean isSuccess, ObjectLogin logoutResult, String msg) {
        if (isSuccess) {
            FirebaseAnalytics analytics = BaseApp.analytics;
            try {
                Bundle bundle = BundleFactory.createSuccessBundle("LOGOUT", msg);
                d.l.a.i.a("SUCCESS_LOGOUT", bundle);
                analytics.a.d(null, "SUCCESS_LOGOUT", bundle, false, true, null);
            } catch (Exception e) {}
        } else {
            FirebaseAnalytics analytics = BaseApp.analytics;
            try {
                Bundle bundle = BundleFactory.createFailureBundle("LOGOUT", msg);
                d.l.a.i.a("FAIL_LOGOUT", bundle);
                analytics.a.d(null, "FAIL_LOGOUT", bundle, false, true, null);
            } catch (Exception e) {}
        }
        // The progress dialog is hidden and the session cleared whatever the outcome.
        showProgress(false);
        clearSession();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.realm = p.B();
        this.dialogProgress = new LoadingDialog(this);
        // Times are in seconds. For example, a token saved at 1000 with expiredIn 3600 expires at
        // 4600, and a current time of 4601 shows the dialog. Non-numeric stored values make
        // parseLong throw.
        String phone = getSharedPreferences("axis_shared_preference", 0).getString("accessToken", "0");
        String oldTime = getSharedPreferences("axis_shared_preference", 0).getString("currentTime", "0");
        long oldTimeMS = Long.parseLong(oldTime);
        String expiredIn = getSharedPreferences("axis_shared_preference", 0).getString("expiredIn", "0");
        long expiredInMS = oldTimeMS + Long.parseLong(expiredIn);
        long time = System.currentTimeMillis() / 1000;
        String exp = oldTimeMS + " " + expiredInMS + " " + time;
        Log.d("LOGIN_TIME ", exp);
        // A missing token or a missing save time also shows the expired-session dialog.
        if (!"".equals(phone) && oldTimeMS > 0) {
            d.l.a.i.a("EXPIRED_TIME : " + expiredInMS);
            if (time > expiredInMS) {
                showSessionExpiredDialog();
                return;
            } else {
                d.l.a.i.a("TOKEN_ACTIVATED");
                return;
            }
        }
        showSessionExpiredDialog();
    }

    @Override
    public void onDestroy() {
        showProgress(false);
        // Close only a Realm that is still open.
        if (!this.realm.i()) {
            this.realm.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting needsTokenCheck skips the whole check on resume.
        if (!this.needsTokenCheck) {
            String phone = getSharedPreferences("axis_shared_preference", 0)
                    .getString("accessToken", "0");
            if (phone == null) {
                phone = "";
            }
            String oldTime = getSharedPreferences("axis_shared_preference", 0)
                    .getString("currentTime", "0");
            long oldTimeMS = Long.parseLong(oldTime);
            String expiredIn = getSharedPreferences("axis_shared_preference", 0)
                    .getString("expiredIn", "0");
            // On resume only a tenth of the stored lifetime counts.
            long expiredInMS = Long.parseLong(expiredIn) / 10 + oldTimeMS;
            long time = System.currentTimeMillis() / 1000;
            String msg = oldTimeMS + " " + expiredInMS + " " + time;
            Log.d("LOGIN_TIME ", msg);
            if (!"".equals(phone)) {
                if (oldTimeMS > 0) {
                    d.l.a.i.a("EXPIRED_TIME : " + expiredInMS);
                    if (time > expiredInMS) {
                        showSessionExpiredDialog();
                    } else {
                        d.l.a.i.a("TOKEN_ACTIVATED");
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
            // A successful login must carry a result to save.
            Objects.requireNonNull(loginResult);
            Profile.save(loginResult);
        } else {
            // A failed login ends the session.
            logout();
        }
    }
}
