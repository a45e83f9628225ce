/*
 * Shows the final outcome dialog of the upgrade on the detail screen. A success carries a number
 * that is passed as "POINT" to RalvaVexSuccessFragment. A failure is logged with its type, message
 * and cause, then passed under "error" to RalvaVexFailedFragment. Both dialogs are shown in the
 * fragment's child fragment manager.
 */
package app.ralvavex.ui2;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import app.navigation.Result;
import app.repository.upgrade.SimCardUpgradeRepositoryImpl;
import app.ralvavex.ui.RalvaVexFailedFragment;
import app.ralvavex.ui.RalvaVexSuccessFragment;

import androidx.lifecycle.Observer;

import java.io.Serializable;

public final class NavigationObserver<T> implements Observer {
    public final UpgradeDetailFragment fragment;

    @Override
    public void onChanged(Object o) {
        Result result = (Result) o;
        Fragment fragment2 = this.fragment;
        if (result instanceof Result.Success) {
            // Any Number is accepted and truncated to an int, so a Long of 150 becomes 150.
            int intValue = ((Number) ((Result.Success) result).value).intValue();
            RalvaVexSuccessFragment ralvaVexSuccessFragment = new RalvaVexSuccessFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("POINT", intValue);
            ralvaVexSuccessFragment.setArguments(bundle);
            // showNow commits synchronously, so the dialog is attached before onChanged returns.
            ralvaVexSuccessFragment.showNow(fragment2.getChildFragmentManager(), RalvaVexSuccessFragment.class.getSimpleName());
        } else if (result instanceof Result.Failure) {
            Throwable exception = ((Result.Failure) result).exception;
            RalvaVexFailedFragment ralvaVexFailedFragment = new RalvaVexFailedFragment();
            StringBuilder append = new StringBuilder("Error : ").append(exception.getClass().getSimpleName()).append(", message : ").append(exception.getMessage()).append("|| caused : ");
            Throwable cause = exception.getCause();
            // With no cause, both the class name and the message print as null, for example "||
            // caused : null, message: null".
            Class<? extends Throwable> cls = cause != null ? cause.getClass() : null;
            String simpleName = cls != null ? cls.getSimpleName() : null;
            StringBuilder append2 = append.append(simpleName).append(", message: ");
            Throwable cause2 = exception.getCause();
            String message = append2.append(cause2 != null ? cause2.getMessage() : null).toString();
            com.orhanobut.logger.Logger.log(Log.DEBUG, "RincianUpgradeFragment", message, null);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("error", exception);
            ralvaVexFailedFragment.setArguments(bundle2);
            ralvaVexFailedFragment.showNow(fragment2.getChildFragmentManager(), RalvaVexFailedFragment.class.getSimpleName());
        }
    }

    /**
     * Only the fragment is kept; the other constructor arguments are not stored.
     */
    public NavigationObserver(UpgradeDetailFragment rincianUpgradeFragment, Serializable serializable, SimCardUpgradeRepositoryImpl simCardUpgradeRepositoryImpl) {
        this.fragment = rincianUpgradeFragment;
    }
}
