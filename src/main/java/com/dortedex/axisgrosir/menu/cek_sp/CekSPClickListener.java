/*
 * Single click handler for the check screen, where position chooses the action. 0 closes the
 * screen, 1 swaps the camera card for a QR-only scanner, 2 opens the help screen, and 3 validates
 * the typed number and starts the confirmation screen. host is cast to CekSPActivity in each case,
 * so it must be one.
 */
package com.dortedex.axisgrosir.menu.cek_sp;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import app.navigation.ActivityNavigator;
import app.net.service.CommonUtils;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.List;

public final class CekSPClickListener implements View.OnClickListener {
    public final int position;
    public final Object host;

    public CekSPClickListener(int i, Object host) {
        this.position = i;
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Any position other than 0 to 3 reaches default, where throw null raises a
        // NullPointerException.
        switch (position) {
            case 0://btn back
                ((CekSPActivity)host).finish();
                break;

            case 1:
                CardView  vCardUseCamera = (CardView) ((CekSPActivity) host).findViewCached(R.id.vCardUseCamera);
                vCardUseCamera.setVisibility(View.GONE);

                DecoratedBarcodeView qr_sp = (DecoratedBarcodeView) ((CekSPActivity) host).findViewCached(R.id.qr_sp);
                qr_sp.setVisibility(View.VISIBLE);

                CekSPActivity context = ((CekSPActivity)host);
                // Decoding is limited to QR codes. decodeSingle stops after the first result and
                // hands it to the activity's QrScanCallback.
                List sp = kotlin.collections.CollectionsKt.mutableListOf(new com.google.zxing.BarcodeFormat[]{com.google.zxing.BarcodeFormat.QR_CODE});
                DecoratedBarcodeView scannerView = (DecoratedBarcodeView) context.findViewCached(R.id.qr_sp);
                if (scannerView != null) {
                    scannerView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(sp));
                    scannerView.decodeSingle(context.qrScanCallback);
                }
                break;

            case 2:
                ActivityNavigator.navigate(((CekSPActivity)host), CekSPBantuan.class, 0 , false);
                break;

            case 3:
                FirebaseAnalytics analytics = BaseApp.fanalityc;

                // Exceptions from logging or analytics are swallowed, so they do not stop the
                // submit.
                try {
                    Object[] parcelableMessages = {null};
                    com.orhanobut.logger.Logger.d("cek_sp_submit", parcelableMessages);
                    analytics.logEvent("cek_sp_submit", null);
                } catch (Exception e) {}

                final CekSPActivity host = (CekSPActivity)this.host;

                EditText v_nosp = (EditText) host.findViewCached(R.id.v_nosp);
                String input = v_nosp.getText().toString();

                // The number has to be numeric before its prefix is checked
                boolean isNumeric = false;
                // Double.parseDouble rejects empty or non-numeric text such as "" or "abc", so
                // those get the field error with no prefix check. It also accepts forms such as
                // "1e3".
                try {
                    Double.parseDouble(input);
                    isNumeric = true;
                } catch (NumberFormatException e) {}

                boolean isValid = false;
                if (isNumeric) {
                    EditText numberField = (EditText) host.findViewCached(R.id.v_nosp);
                    // The prefix rule itself lives in CommonUtils.matchesCarrierPrefix. A mismatch
                    // sets the same error as non-numeric input.
                    if (!CommonUtils.matchesCarrierPrefix(numberField.getText().toString())) {
                        ((EditText) host.findViewCached(R.id.v_nosp)).setError("Bukan nomor Axis yang valid");
                    } else {
                        isValid = true;
                    }
                } else {
                    ((EditText) host.findViewCached(R.id.v_nosp)).setError("Bukan nomor Axis yang valid");
                }

                if (isValid) {
                    // Progress stays shown until the activity's onActivityResult sees request code
                    // 12.
                    host.showProgress(true);
                    Intent confirmIntent = new Intent(host, CekSPConfirmationActivity.class);
                    // The extra has the form "username,msisdn,typed number", so u1, 0811 and 0812
                    // give "u1,0811,0812". The confirmation screen splits it on commas and reads
                    // the parts by position.
                    confirmIntent.putExtra("msisdns", host.cekSpRequest.username + "," + host.cekSpRequest.msisdn
                            + "," + ((EditText) host.findViewCached(R.id.v_nosp)).getText().toString());
                    host.startActivityForResult(confirmIntent, 12);
                }

                break;
            default: throw null;
        }
    }
}
