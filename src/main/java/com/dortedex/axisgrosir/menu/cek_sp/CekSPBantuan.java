/*
 * Help screen with a back button and an OK button, both wired to HelpButtonListener, which closes
 * this screen either way.
 */
package com.dortedex.axisgrosir.menu.cek_sp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import java.util.HashMap;

public final class CekSPBantuan extends BaseActivity {

    /**
     * Created on the first findViewCached call.
     */
    public HashMap viewCache;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_cek_sp_bantuan);
        TextView textView = (TextView) this.findViewCached(R.id.btn_back);
        textView.setOnClickListener(new HelpButtonListener(0, this));
        ((TextView)this.findViewCached(R.id.btn_ok)).setOnClickListener(new HelpButtonListener(1, this));

    }

    /**
     * Same per-id view memo as in CekSPActivity: the first call goes to findViewById, and later
     * calls reuse the stored View.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view;
        if ((view = (View)this.viewCache.get(id)) == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
