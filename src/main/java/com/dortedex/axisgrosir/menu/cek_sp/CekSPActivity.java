/*
 * Screen where the user types or scans a phone number to check and then submits it for
 * confirmation. onCreate copies the profile from getProfile into cekSpRequest, wires four views to
 * CekSPClickListener by position code, and asks for camera permission, closing the screen if it is
 * refused. Tapping the camera card swaps in a QR scanner, and QrScanCallback writes the scan
 * result into the number field. A valid submit shows progress and starts CekSPConfirmationActivity
 * with request code 12; onActivityResult hides the progress again. onResume and onPause clear the
 * field and resume or pause the scanner with the lifecycle.
 */
package com.dortedex.axisgrosir.menu.cek_sp;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.model.Profile;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.model.account.AccountData;
import kotlin.collections.ArraysKt;

import java.util.HashMap;

public final class CekSPActivity extends BaseActivity {
    /**
     * Lazily created map from view id to the View found for it; see findViewCached.
     */
    public HashMap viewCache;
    /**
     * The same callback instance is handed to the scanner each time the camera card is tapped.
     */
    public final QrScanCallback qrScanCallback = new QrScanCallback(this);
    /**
     * Holds the caller's identity; its username and msisdn become the first two parts of the
     * msisdns extra sent to the confirmation screen.
     */
    public AccountData cekSpRequest = new AccountData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cek_sp);

        trackScreen("CEK SP", this);

        Profile profile = getProfile();
        // Without a profile, the request keeps AccountData's defaults, and those go into the extra
        // as they are.
        if (profile != null) {
            cekSpRequest.email = profile.getEmail();
            cekSpRequest.token = profile.getToken();
            cekSpRequest.setMsisdn(profile.getMsisdn());
            cekSpRequest.setUsername(profile.getUsername());
        }
        ((TextView) findViewCached(R.id.btn_back)).setOnClickListener(new CekSPClickListener(0, this));
        ((CardView) findViewCached(R.id.vCardUseCamera)).setOnClickListener(new CekSPClickListener(1, this));
        ((ImageView) findViewCached(R.id.btn_info)).setOnClickListener(new CekSPClickListener(2, this));


        // Request code 100 is matched in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 100);
        }

        ((Button) findViewCached(R.id.btn_ceksp)).setOnClickListener(new CekSPClickListener(3, this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 12 is the request code the submit button uses to start the confirmation screen. On
        // return, the progress shown at submit is hidden whatever the result code.
        if (requestCode == 12) {
            showProgress(false);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array, as when the request is interrupted, counts as not granted.
        boolean permissionsGranted = grantResults.length > 0 && ArraysKt.first(grantResults) == PackageManager.PERMISSION_GRANTED;

        // Without the camera permission the screen is closed
        if ((requestCode == 100) && !permissionsGranted) {
            finish();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        ((EditText) findViewCached(R.id.v_nosp)).setText("");
        DecoratedBarcodeView qr_sp = (DecoratedBarcodeView) findViewCached(R.id.qr_sp);
        // Null when the layout has no scanner view; resuming restarts a scanner that onPause
        // paused.
        if (qr_sp != null)
            qr_sp.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        DecoratedBarcodeView qr_sp = (DecoratedBarcodeView) findViewCached(R.id.qr_sp);
        if (qr_sp != null)
            qr_sp.pause();
    }

    /**
     * Looks an id up with findViewById once and keeps the result, so later calls return the same
     * View. A null lookup is stored too, but get then returns null, so it is looked up again next
     * time.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
