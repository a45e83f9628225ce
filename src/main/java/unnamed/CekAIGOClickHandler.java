package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.api.request.RequestAxis;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.dortedex.axisgrosir.menu.cek_aigo.CekAIGOActivity;
import com.dortedex.axisgrosir.menu.cek_aigo.CekAIGOBantuan;
import com.dortedex.axisgrosir.model.Profile;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.net.service.AxisService;
import app.net.service.CommonUtils;
import app.network.callback.CheckAigoCallback;
import app.navigation.ActivityNavigator;
import app.navigation.BundleFactory;

/**
 * Click listener for CekAIGOActivity. Indices 0–3 open help, close the screen, start the camera
 * scan and submit the serial number; others throw NullPointerException.
 */
public final class CekAIGOClickHandler implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public CekAIGOClickHandler(int i, Object obj) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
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
                // only when the check returns 0, and if it does not, permissions are requested
                // with CAMERA_REQUEST_CODE.
                if (Build.VERSION.SDK_INT <= 21 || g1.i.c.a.a(cekAIGOActivity, "android.permission.CAMERA") == 0) {
                    hasCameraPermission = true;
                }
                if (hasCameraPermission) {
                    ((CekAIGOActivity) this.target).initCameraScanner();
                    return;
                }
                CekAIGOActivity cekAIGOActivity2 = (CekAIGOActivity) this.target;
                g1.i.b.a.c(cekAIGOActivity2, cekAIGOActivity2.cameraPermissions, cekAIGOActivity2.CAMERA_REQUEST_CODE);
                return;
            case 3:
                FirebaseAnalytics firebaseAnalytics = BaseApp.fanalityc;
                // Analytics errors are caught so they never stop the submit.
                try {
                    d.l.a.i.a("cek_aigo_submit", new Object[]{null});
                    firebaseAnalytics.a.d(null, "cek_aigo_submit", null, false, true, null);
                } catch (Exception e) {
                    // Analytics failures are ignored
                }
                EditText editText = (EditText) ((CekAIGOActivity) this.target).findCachedView(R.id.v_serialnumber);
                // Dashes are stripped before validation, so "1234-5678" becomes "12345678" and
                // both checks see only the remaining characters.
                String serialNumber = w0.b0.h.x(editText.getText().toString(), "-", "", false, 4);
                if (w0.x.c.i.a(serialNumber, "")) {
                    Toast.makeText((CekAIGOActivity) this.target, "Serial Number tidak boleh kosong", 1).show();
                } else if (serialNumber.length() > 19) {
                    Toast.makeText((CekAIGOActivity) this.target, "Serial Number tidak boleh lebih dari 16 digit", 1).show();
                } else {
                    Profile profile = ((CekAIGOActivity) this.target).getProfile();
                    // With no profile nothing happens: no toast, no progress and no request.
                    if (profile != null) {
                        ((CekAIGOActivity) this.target).showProgress(true);
                        ((CekAIGOActivity) this.target).startTimeMillis = System.currentTimeMillis();
                        String msisdn = profile.getMsisdn();
                        CekAIGOActivity cekAIGOActivity3 = (CekAIGOActivity) this.target;
                        AxisService axisService = CommonUtils.getApiService();
                        FirebaseAnalytics firebaseAnalytics2 = BaseApp.fanalityc;
                        // The same serialNumber and msisdn JSON is built twice, once for the
                        // analytics bundle and once for the encrypted request body. Changing the
                        // fields means updating both.
                        d.f.c.l logJson = new d.f.c.l();
                        logJson.i("serialNumber", serialNumber);
                        logJson.i("msisdn", msisdn);
                        String logPayload = logJson.toString();
                        try {
                            Bundle bundle = BundleFactory.create("Cek AIGO", logPayload, "retailgw/transactionV2/oauth/checkStatusPV");
                            d.l.a.i.a("REQ_Cek AIGO", bundle);
                            firebaseAnalytics2.a.d(null, "REQ_Cek AIGO", bundle, false, true, null);
                        } catch (Exception e) {
                            // Analytics failures are ignored
                        }
                        RequestAxis.Companion.RAW.Companion rawCompanion = RequestAxis.Companion.RAW.Companion;
                        d.f.c.l requestJson = new d.f.c.l();
                        requestJson.i("serialNumber", serialNumber);
                        requestJson.i("msisdn", msisdn);
                        String requestPayload = requestJson.toString();
                        axisService.checkStatusPv(rawCompanion.createEncryptedBody(requestPayload)).Q(new CheckAigoCallback(cekAIGOActivity3));
                        ((CekAIGOActivity) this.target).needsTokenCheck = false;
                    }
                }
                return;
            default:
                throw null;
        }
    }
}
