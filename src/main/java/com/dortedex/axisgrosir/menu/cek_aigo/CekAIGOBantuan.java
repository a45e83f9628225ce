package com.dortedex.axisgrosir.menu.cek_aigo;

import android.os.Bundle;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

/**
 * Help screen opened from the info button on CekAIGOActivity. Both of its buttons only close it.
 */
public final class CekAIGOBantuan extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_cek_aigo_bantuan);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_ok).setOnClickListener(v -> finish());
    }
}
