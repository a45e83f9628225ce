/*
 * Observer that reacts to each ReloadStatus by updating TopUpBalanceActivity. After a reload it
 * writes selectedCode and shows the pulsa fragment, after a successful check it shows the main
 * fragment, and after a failed check it shows a toast and then closes the activity.
 */
package app.alvivo;

import com.dortedex.axisgrosir.menu.alvivo.TopUpBalanceActivity;

import androidx.lifecycle.Observer;

public final class ReloadStatusObserver<T> implements Observer {
    public final TopUpBalanceActivity activity;

    @Override
    public void onChanged(Object object) {
        TopUpStatusViewModel.ReloadStatus reloadStatus = (TopUpStatusViewModel.ReloadStatus)object;
        if(reloadStatus != null) {
            // Branches follow the enum's declaration order (RELOAD_SUCCESS, RELOAD_FAIL,
            // CHECK_SUCCESS, CHECK_FAIL), so reordering ReloadStatus changes what each case
            // handles; a null status is ignored.
            switch(reloadStatus.ordinal()) {
                case 0: {
                    this.activity.selectedCode = "";
                    this.activity.showPulsaFragment();
                    return;
                }
                case 1: {
                    this.activity.selectedCode = "Ups terjadi kesalahan, silahkan coba lagi";
                    this.activity.showPulsaFragment();
                    return;
                }
                case 2: {
                    this.activity.showMainFragment();
                    return;
                }
                case 3: {
                    this.activity.showToast2("Nomor Vallevo tidak valid");
                    this.activity.finish();
                    return;
                }
            }
        }
    }

    public ReloadStatusObserver(TopUpBalanceActivity activity) {
        super();
        this.activity = activity;
    }
}
