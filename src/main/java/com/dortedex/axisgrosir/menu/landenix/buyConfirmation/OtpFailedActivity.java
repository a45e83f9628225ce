package com.dortedex.axisgrosir.menu.landenix.buyConfirmation;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

/**
 * Shown when a direct purchase failed on its OTP. "KEY_PRODUCT_TYPE" names the purchase
 * ("Pembelian SP" or "Pembelian AIGO"). OK goes back to the confirmation to try again.
 */
public final class OtpFailedActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_message);
        ((ImageView) findViewById(R.id.img_message)).setImageResource(R.drawable.graphic_error);
        ((TextView) findViewById(R.id.text_message_title)).setText(getIntent().getStringExtra("KEY_PRODUCT_TYPE"));
        ((TextView) findViewById(R.id.text_message)).setText("Kode OTP salah, pastikan kode yang Anda masukkan sudah benar");
        findViewById(R.id.btn_message_ok).setOnClickListener(v -> finish());
    }
}
