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

import d.f.e.n;
import d.f.e.p;
import d.k.x3;

import java.util.HashMap;
import java.util.List;

import w0.a.k;
import w0.f;
import w0.x.c.j;
import w0.x.c.r;
import w0.x.c.u;

public final class ScannerActivity extends BaseActivity implements d.h.a.a {
    /**
     * Index 0 describes the productType property that backs productTypeLazy.
     */
    public static final k[] PRODUCT_TYPE_PROPERTIES = {u.e(new r(u.a(ScannerActivity.class), "productType", "getProductType()Ljava/lang/Integer;"))};
    public HashMap _$_findViewCache;
    public final f productTypeLazy;

    /** Reads the product type passed in the launching intent. */
    public final class ProductTypeGetter extends j implements w0.x.b.a<Integer> {
        @Override
        public final Integer invoke() {
            Intent intent = ScannerActivity.this.getIntent();
            if (intent != null) {
                // A missing extra reads as 0; only a null intent yields null.
                return Integer.valueOf(intent.getIntExtra("product_type", 0));
            }
            return null;
        }

    ProductTypeGetter() {
            super(0);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_scanner);
        // The toolbar must be installed before T() can return an action bar to configure.
        X((Toolbar) _$_findCachedViewById(R.id.toolbar));
        g1.b.c.a actionBar = T();
        if (actionBar != null) {
            actionBar.m(true);
            actionBar.n(true);
            actionBar.q("");
        }
        DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) _$_findCachedViewById(R.id.qr_scanner);
        if (decoratedBarcodeView != null) {
            // Registers this activity as the scanner's callback, so results arrive in x().
            decoratedBarcodeView.a(this);
        }
        Button button = (Button) _$_findCachedViewById(R.id.button_input_manual);
        if (button != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ScannerActivity.this.n4.a();
                }
            });
        }
        f fVar = this.productTypeLazy;
        k kVar = PRODUCT_TYPE_PROPERTIES[0];
        Integer num = (Integer) fVar.getValue();
        // z stays true for null and for any value except 0.
        boolean z = true;
        if (num != null && num.intValue() == 0) {
            z = false;
        }
        // Non-zero or null product type shows the QR-code and "sp" texts; exactly 0 shows the
        // barcode and "aigo" texts.
        if (z) {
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
        DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) _$_findCachedViewById(R.id.qr_scanner);
        if (decoratedBarcodeView != null) {
            decoratedBarcodeView.j4.d();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        DecoratedBarcodeView decoratedBarcodeView = (DecoratedBarcodeView) _$_findCachedViewById(R.id.qr_scanner);
        if (decoratedBarcodeView != null) {
            decoratedBarcodeView.j4.f();
        }
    }

    /** Returns the scanned text to the caller and closes the scanner. */
    @Override
    public void x(d.h.a.b result) {
        // Returns the scanned text to the caller and closes the scanner.
        Intent intent = new Intent();
        n scanResult;
        String text;
        // A null result or null result.a leaves text null, and String.valueOf then stores the
        // four-character string "null", not an absent extra.
        if (result != null && (scanResult = result.a) != null) {
            text = scanResult.a;
        } else {
            text = null;
        }
        // "KEY_RECEIVER" holds a single string here, not the list used by the confirmation screen.
        intent.putExtra("KEY_RECEIVER", String.valueOf(text));
        // -1 is Activity.RESULT_OK; every callback, even without a result, reports success.
        setResult(-1, intent);
        finish();
    }

    @Override
    public void n(List<p> list) {
    }

    /**
     * Caches views by id in a map created lazily on first use. A null lookup is stored too, but
     * the null check repeats findViewById on the next call.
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
        // The product type is read from the intent once, on the first getValue in onCreate, and
        // reused after that.
        this.productTypeLazy = x3.p1(new ProductTypeGetter());
    }
}
