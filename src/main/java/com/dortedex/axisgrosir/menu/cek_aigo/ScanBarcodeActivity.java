/*
 * Runs a camera barcode scan inside this screen. Decoding is armed once in onCreate, and the
 * camera preview follows the activity's resume and pause.
 */
package com.dortedex.axisgrosir.menu.cek_aigo;

import android.os.Bundle;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.valnofen.scan.ScanResultReturner;

/**
 * Scans one barcode with the camera and returns its text in the "result" extra.
 */
public final class ScanBarcodeActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_scan_barcode);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // decodeSingle reports only the first barcode read. The result is posted through
        // runOnUiThread so that ScanResultReturner runs on the main thread.
        scanner().decodeSingle(result -> runOnUiThread(new ScanResultReturner(this, result.getText())));
    }

    @Override
    public void onResume() {
        super.onResume();
        scanner().resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        scanner().pause();
    }

    /**
     * Looked up on each call, so it works only after setContentView has run.
     */
    private DecoratedBarcodeView scanner() {
        return findViewById(R.id.qr_scanner);
    }
}
