package com.dortedex.axisgrosir.menu.landenix.buyConfirmation;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.menu.home.HomeActivity;

/**
 * "Transaction in progress": shown after a stock purchase was accepted. The stock arrives on the
 * Stok tab once processed; OK returns to the home screen on the history tab.
 */
public final class TransaksiSedangDiproses extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_message);
        ((TextView) findViewById(R.id.text_message_title)).setText("Transaksi Sedang Diproses");
        ((TextView) findViewById(R.id.text_message)).setText("Transaksi Anda sedang diproses. Stok akan masuk ke halaman stok setelah transaksi selesai.");
        findViewById(R.id.btn_message_ok).setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("page", 1);
            startActivity(intent);
        });
    }
}
