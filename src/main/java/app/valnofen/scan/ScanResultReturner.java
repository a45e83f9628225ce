/*
 * When run, it hands the stored scan text back to the caller of ScanBarcodeActivity and closes
 * that activity.
 */
package app.valnofen.scan;

import android.content.Intent;

import com.dortedex.axisgrosir.menu.cek_aigo.ScanBarcodeActivity;

/* Returns the scanned value as the result of ScanBarcodeActivity and closes it */
public final class ScanResultReturner implements Runnable {
    public final ScanBarcodeActivity activity;
    public final String result;

    public ScanResultReturner(ScanBarcodeActivity activity, String result) {
        this.activity = activity;
        this.result = result;
    }

    @Override
    public final void run() {
        Intent intent = new Intent();
        intent.putExtra("result", this.result);
        // -1 is Activity.RESULT_OK. Setting the result before finish lets the caller receive the
        // "result" extra.
        activity.setResult(-1, intent);
        activity.finish();
    }
}
