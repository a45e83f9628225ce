package com.dortedex.axisgrosir.menu.cek_sp;

import android.widget.EditText;

import com.dortedex.axisgrosir.R;

import d.f.e.p;
import d.h.a.a;
import d.h.a.b;

import java.util.List;

/**
 * Puts a scan result into the number field of the activity it was built with.
 */
public final class QrScanCallback implements a {
    public final CekSPActivity activity;

    public QrScanCallback(CekSPActivity activity) {
        this.activity = activity;
    }

    @Override
    public void x(b result) {
        // A null result clears the field and sets an unreadable-QR error, so no older number is
        // left behind.
        if (result != null) {
            ((EditText) activity.findViewCached(R.id.v_nosp)).setText(result.a.a);
        } else {
            ((EditText) activity.findViewCached(R.id.v_nosp)).setText("");
            ((EditText) activity.findViewCached(R.id.v_nosp)).setError("Kode QR tidak terbaca");
        }
    }

    /**
     * The points passed here are ignored.
     */
    @Override
    public void n(List<p> resultPoints) {

    }
}
