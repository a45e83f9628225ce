/*
 * Handles the Cek AIGO screen's clicks, choosing one of four actions by the index fixed at
 * construction and casting the stored target to CekAIGOActivity each time. Index 0 opens the help
 * screen, 1 closes the activity, 2 starts the camera scanner once camera permission is held or
 * asks for it, and 3 validates the typed serial number and sends a check-status request. The
 * request path shows progress, stamps startTimeMillis, logs to analytics, posts an encrypted JSON
 * body through the API service and hands the reply to a CheckAigoCallback holding the activity.
 * Any other index throws NullPointerException.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.request.RequestAxis.Companion.RAW;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.menu.cek_aigo.CekAIGOActivity;
import com.dortedex.axisgrosir.menu.cek_aigo.CekAIGOBantuan;
import com.dortedex.axisgrosir.model.Profile;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.net.service.ApiService;
import app.net.service.CommonUtils;
import app.network.callback.CheckAigoCallback;
import app.navigation.ActivityNavigator;
import app.navigation.BundleFactory;

public final class CekAIGOClickHandler implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick; only 0 to 3 are handled.
     */
    public final int caseIndex;
    /**
     * Held as Object and cast to CekAIGOActivity in each handled branch, so a target of another
     * type fails with ClassCastException on click, not at construction.
     */
    public final Object target;

    public CekAIGOClickHandler(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // Set only in branch 2, and stays false when the runtime check does not return
        // PERMISSION_GRANTED.
        boolean hasCameraPermission = false;
        switch (this.caseIndex) {
            case 0:
                ActivityNavigator.navigate((CekAIGOActivity) this.target, CekAIGOBantuan.class, 0, false);
                return;
            case 1:
                ((CekAIGOActivity) this.target).finish();
                return;
            case 2:
                CekAIGOActivity cekAIGOActivity = (CekAIGOActivity) this.target;
                // On SDK 21 or lower the permission check is skipped. Otherwise the scanner starts
                // only when the check returns PERMISSION_GRANTED, and if it does not, permissions are requested
                // with CAMERA_REQUEST_CODE.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP || androidx.core.content.ContextCompat.checkSelfPermission(cekAIGOActivity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    hasCameraPermission = true;
                }
                if (hasCameraPermission) {
                    ((CekAIGOActivity) this.target).initCameraScanner();
                    return;
                }
                CekAIGOActivity cekAIGOActivity2 = (CekAIGOActivity) this.target;
                // The outcome arrives later through the activity's permission-result callback with
                // CAMERA_REQUEST_CODE; on this path the scanner is not started here.
                androidx.core.app.ActivityCompat.requestPermissions(cekAIGOActivity2, cekAIGOActivity2.cameraPermissions, cekAIGOActivity2.CAMERA_REQUEST_CODE);
                return;
            case 3:
                FirebaseAnalytics firebaseAnalytics = BaseApp.fanalityc;
                // Logging the submit tap is wrapped so an analytics or logger exception cannot
                // stop the validation and request below.
                try {
                    com.orhanobut.logger.Logger.d("cek_aigo_submit", new Object[]{null});
                    firebaseAnalytics.logEvent("cek_aigo_submit", null);
                } catch (Exception e) {
                    // Analytics failures are ignored
                }
                EditText editText = (EditText) ((CekAIGOActivity) this.target).findViewById(R.id.v_serialnumber);
                // Dashes are removed before validating, so "1234-5678-9012" becomes "123456789012"
                // (12 characters) and passes the length check.
                String serialNumber = kotlin.text.StringsKt.replace(editText.getText().toString(), "-", "", false);
                if (w0.x.c.i.a(serialNumber, "")) {
                    Toast.makeText((CekAIGOActivity) this.target, "Serial Number tidak boleh kosong", Toast.LENGTH_LONG).show();
                } else if (serialNumber.length() > 19) {
                    // Rejected only when the stripped value has more than 19 characters: 20
                    // characters shows this toast, 19 does not.
                    Toast.makeText((CekAIGOActivity) this.target, "Serial Number tidak boleh lebih dari 16 digit", Toast.LENGTH_LONG).show();
                } else {
                    Profile profile = ((CekAIGOActivity) this.target).getProfile();
                    // With no profile nothing happens: no toast, no progress indicator and no
                    // request.
                    if (profile != null) {
                        ((CekAIGOActivity) this.target).showProgress(true);
                        ((CekAIGOActivity) this.target).startTimeMillis = System.currentTimeMillis();
                        // The progress indicator and start time are set before the call is
                        // enqueued.
                        String msisdn = profile.getMsisdn();
                        CekAIGOActivity cekAIGOActivity3 = (CekAIGOActivity) this.target;
                        ApiService axisService = CommonUtils.getApiService();
                        FirebaseAnalytics firebaseAnalytics2 = BaseApp.fanalityc;
                        // This JSON copy feeds only the analytics bundle; the request body is
                        // built separately below with the same two properties.
                        com.google.gson.JsonObject logJson = new com.google.gson.JsonObject();
                        logJson.addProperty("serialNumber", serialNumber);
                        logJson.addProperty("msisdn", msisdn);
                        String logPayload = logJson.toString();
                        // A failure building or logging the request bundle is swallowed so the
                        // network call still goes out.
                        try {
                            Bundle bundle = BundleFactory.createRequestBundle("Cek AIGO", logPayload, "retailgw/transactionV2/oauth/checkStatusPV");
                            com.orhanobut.logger.Logger.d("REQ_Cek AIGO", bundle);
                            firebaseAnalytics2.logEvent("REQ_Cek AIGO", bundle);
                        } catch (Exception e) {
                            // Analytics failures are ignored
                        }
                        RAW.RawFactory rawCompanion = RAW.factory;
                        com.google.gson.JsonObject requestJson = new com.google.gson.JsonObject();
                        requestJson.addProperty("serialNumber", serialNumber);
                        requestJson.addProperty("msisdn", msisdn);
                        String requestPayload = requestJson.toString();
                        // The JSON passes through createEncryptedBody before checkStatusPv, the
                        // call runs asynchronously with CheckAigoCallback holding the activity,
                        // and needsTokenCheck is cleared right after enqueueing rather than when
                        // the reply arrives.
                        axisService.checkStatusPv(rawCompanion.createEncryptedBody(requestPayload)).enqueue(new CheckAigoCallback(cekAIGOActivity3));
                        ((CekAIGOActivity) this.target).needsTokenCheck = false;
                    }
                }
                return;
            default:
                // An unknown index reaches throw null, which raises NullPointerException.
                throw null;
        }
    }
}
