/*
 * Receives scans from the check screen's scanner and puts the decoded text into the number field.
 * It does not submit, so the user still presses the check button.
 */
package com.dortedex.axisgrosir.menu.cek_sp;

import android.widget.EditText;

import com.dortedex.axisgrosir.R;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.List;

public final class QrScanCallback implements BarcodeCallback {
    public final CekSPActivity activity;

    public QrScanCallback(CekSPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // A null result clears the field and marks it with an unreadable-QR error.
        if (result != null) {
            ((EditText) activity.findViewCached(R.id.v_nosp)).setText(result.getText());
        } else {
            ((EditText) activity.findViewCached(R.id.v_nosp)).setText("");
            ((EditText) activity.findViewCached(R.id.v_nosp)).setError("Kode QR tidak terbaca");
        }
    }

    /**
     * Intermediate result points are not used.
     */
    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {

    }
}
