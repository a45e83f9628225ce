package com.dortedex.axisgrosir.menu.payment.payment_gopay;

import android.os.Bundle;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

/**
 * Opened once a GoPay payment was requested: the dealer completes it in the GoPay app. OK closes
 * this page.
 */
public final class SwitchPaymentGopay extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_message);
        ((TextView) findViewById(R.id.text_message_title)).setText("Pembayaran GoPay");
        ((TextView) findViewById(R.id.text_message)).setText("Selesaikan pembayaran Anda di aplikasi GoPay.");
        findViewById(R.id.btn_message_ok).setOnClickListener(v -> finish());
    }
}
