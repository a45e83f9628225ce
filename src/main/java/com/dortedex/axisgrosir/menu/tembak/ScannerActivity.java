/*
 * Shows a camera scanner screen that decodes one barcode or QR code and returns its text to the
 * caller as the KEY_RECEIVER string extra with RESULT_OK, then finishes. onCreate installs the
 * toolbar, starts a single decode with this activity as the callback, and picks the header and
 * footer texts from the product_type extra, which ProductTypeGetter reads lazily. onResume and
 * onPause resume and pause the scanner view in step with the activity. The manual input button
 * only goes back, without setting a result in this class.
 */
package com.dortedex.axisgrosir.menu.tembak;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;

/**
 * Implements BarcodeCallback so that the scanner view delivers its decoded result to
 * barcodeResult.
 */
public final class ScannerActivity extends BaseActivity implements BarcodeCallback {
    /**
     * Maps view ids to views; it is created on the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Holds the product type; it is read on the first getValue(), which happens in onCreate, when
     * the launching intent is available.
     */
    public final Lazy productTypeLazy;

    /** Reads the product type passed in the launching intent. */
    public final class ProductTypeGetter extends Lambda<Integer> implements kotlin.jvm.functions.Function0<Integer> {
        @Override
        public final Integer invoke() {
            // With no intent it returns null, and with no product_type extra getIntExtra gives 0,
            // which onCreate treats as the barcode case.
            Intent intent = ScannerActivity.this.getIntent();
            if (intent != null) {
                return Integer.valueOf(intent.getIntExtra("product_type", 0));
            }
            return null;
        }

    ProductTypeGetter() {
            // The 0 passed to Lambda is the function's arity, matching the no-argument invoke of
            // Function0.
            super(0);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_scanner);
        // The toolbar must be installed before getSupportActionBar() can return an action bar to configure.
        setSupportActionBar((Toolbar) _$_findCachedViewById(R.id.toolbar));
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("");
        }
        DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) _$_findCachedViewById(R.id.qr_scanner);
        if (decoratedBarcodeView != null) {
            // Registers this activity as the scanner's callback, so results arrive in barcodeResult().
            decoratedBarcodeView.decodeSingle(this);
        }
        Button button = (Button) _$_findCachedViewById(R.id.button_input_manual);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ScannerActivity.this.onBackPressed();
                }
            });
        }
        Integer num = (Integer) this.productTypeLazy.getValue();
        // qrCode stays true for null and for any value except 0.
        boolean qrCode = true;
        if (num != null && num.intValue() == 0) {
            qrCode = false;
        }
        // Product type 0 shows the barcode header with the aigo footer; null or any other value
        // shows the QR header with the sp footer.
        if (qrCode) {
            TextView textView = (TextView) _$_findCachedViewById(R.id.text_view_header);
            if (textView != null) {
                textView.setText(getString(R.string.qr_code_inside_box));
            }
            TextView textView2 = (TextView) _$_findCachedViewById(R.id.text_view_footer);
            if (textView2 != null) {
                textView2.setText(getString(R.string.label_input_manual_sp));
                return;
            }
            return;
        }
        TextView textView3 = (TextView) _$_findCachedViewById(R.id.text_view_header);
        if (textView3 != null) {
            textView3.setText(getString(R.string.barcode_inside_box));
        }
        TextView textView4 = (TextView) _$_findCachedViewById(R.id.text_view_footer);
        if (textView4 != null) {
            textView4.setText(getString(R.string.label_input_manual_aigo));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the scanner view while the activity is not in the foreground; onResume starts it
        // again.
        DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) _$_findCachedViewById(R.id.qr_scanner);
        if (decoratedBarcodeView != null) {
            decoratedBarcodeView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) _$_findCachedViewById(R.id.qr_scanner);
        if (decoratedBarcodeView != null) {
            decoratedBarcodeView.resume();
        }
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        Intent intent = new Intent();
        Result scanResult;
        String text;
        // A null result or null getResult() leaves text null, and String.valueOf then stores the
        // four-character string "null", not an absent extra.
        if (result != null && (scanResult = result.getResult()) != null) {
            text = scanResult.getText();
        } else {
            text = null;
        }
        intent.putExtra("KEY_RECEIVER", String.valueOf(text));
        // finish follows at once, so the screen closes after the first decoded result.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> list) {
    }

    /**
     * A miss calls findViewById and stores the result, including null. A stored null reads back as
     * a miss, so a missing id is looked up again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    public ScannerActivity() {
        // The getter is wrapped in a Kotlin lazy holder, so the intent is read at most once, on
        // first access.
        this.productTypeLazy = LazyKt.lazy(new ProductTypeGetter());
    }
}
