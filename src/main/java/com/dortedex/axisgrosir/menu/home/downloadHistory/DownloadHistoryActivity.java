package com.dortedex.axisgrosir.menu.home.downloadHistory;

import android.os.Bundle;

import app.history.export.FilterReportFragment;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import g1.l.a.j;
import g1.l.a.k;

import java.util.Objects;

import w0.x.c.i;

public final class DownloadHistoryActivity extends BaseActivity {
    @Override
    public void onBackPressed() {
        j fragmentManager = O();
        i.b(fragmentManager, "supportFragmentManager");
        // Counts of 0 and 1 both finish the activity. Only larger counts keep it open and call
        // n4.a().
        if (fragmentManager.d() <= 1) {
            finish();
        } else {
            n4.a();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_download_history);
        FilterReportFragment filterReportFragment = new FilterReportFragment();
        k fragmentManager = (k) O();
        Objects.requireNonNull(fragmentManager);
        g1.l.a.a transaction = new g1.l.a.a(fragmentManager);
        // FilterReportFragment goes into R.id.container under the tag "FILTER_REPORT". The same
        // string is passed again on the next line.
        transaction.h(R.id.container, filterReportFragment, "FILTER_REPORT", 1);
        transaction.d("FILTER_REPORT");
        transaction.e();
    }
}
