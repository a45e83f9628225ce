/*
 * Shows the layout_expand_list layout and adds no behaviour beyond BaseActivity.
 */
package com.dortedex.axisgrosir.menu.home;

import android.os.Bundle;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

public final class ExpandActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_expand_list);
    }
}
