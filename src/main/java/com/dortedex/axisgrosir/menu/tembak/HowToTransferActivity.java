/*
 * Shows a static instruction screen whose toolbar has an empty title and an up button, and whose
 * understand button leaves the screen the same way the back key does. Views are looked up through
 * a per-activity map, so repeated lookups of one id skip the view-tree search.
 */
package com.dortedex.axisgrosir.menu.tembak;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import java.util.HashMap;

public final class HowToTransferActivity extends BaseActivity {
    public HashMap viewById;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.dortedex.axisgrosir.R.layout.activity_how_to_transfer);
        this.setSupportActionBar((Toolbar) this.findViewCached(com.dortedex.axisgrosir.R.id.toolbar));
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle("");
        }

        Button buttonUnderstand = (Button) this.findViewCached(com.dortedex.axisgrosir.R.id.button_understand);
        if (buttonUnderstand != null) {
            buttonUnderstand.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    HowToTransferActivity.this.onBackPressed();
                }
            });
        }
    }

    /**
     * Caches by boxed id. A null result is stored too but still counts as a miss, so a view that
     * is absent is searched for again on every call.
     */
    public View findViewCached(int id) {
        if(viewById == null) viewById = new HashMap();
        View view = (View) viewById.get(id);
        if(view == null) {
            view = findViewById(id);
            viewById.put(id, view);
        }
        return view;
    }

}
