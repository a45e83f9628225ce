/*
 * Hosts a report-filter fragment for download history. The fragment is added only on a fresh
 * start, and back presses walk the fragment back stack until only that first entry remains, at
 * which point the activity closes.
 */
package com.dortedex.axisgrosir.menu.home.downloadHistory;

import android.os.Bundle;

import app.history.export.FilterReportFragment;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.Objects;

import w0.x.c.i;

public final class DownloadHistoryActivity extends BaseActivity {
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        i.b(fragmentManager, "supportFragmentManager");
        // Counts of 0 and 1 both finish the activity. Only larger counts keep it open and call
        // super.onBackPressed().
        if (fragmentManager.getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_download_history);
        // On restore, the fragment manager has already re-created the fragment, so adding it again
        // would stack a duplicate.
        if (bundle != null) {
            return;
        }
        FilterReportFragment filterReportFragment = new FilterReportFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Objects.requireNonNull(fragmentManager);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment uses the same tag and back-stack name, "FILTER_REPORT", so it can be found
        // or popped by that one string.
        transaction.add(R.id.container, filterReportFragment, "FILTER_REPORT");
        transaction.addToBackStack("FILTER_REPORT");
        transaction.commit();
    }
}
