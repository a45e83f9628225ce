/*
 * Reacts to the view model's loading flag by showing or hiding the progress spinner, and on every
 * emission it hides both the stock list and the error container.
 */
package app.stock.jalveria;

import android.view.View;
import android.widget.ProgressBar;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.model.Profile;

import app.net.service.JalveRiaService;

import androidx.lifecycle.Observer;

import w0.x.c.i;

public final class LoadingObserver<T> implements Observer<T> {
    public final JalveRiaStockFragment fragment;
    public final JalveRiaService apiService;

    public LoadingObserver(JalveRiaStockFragment jalveRiaStockFragment, JalveRiaService jalveRiaService, String str, Profile profile) {
        this.fragment = jalveRiaStockFragment;
        this.apiService = jalveRiaService;
    }

    @Override
    public void onChanged(T o) {
        Boolean loading = (Boolean) o;
        // A null value counts as false, so the spinner shows only for true.
        int visibility = (loading != null ? loading.booleanValue() : false) ? View.VISIBLE : View.GONE;
        ProgressBar progressBar = (ProgressBar) this.fragment._$_findCachedViewById(R.id.progress_circular);
        i.b(progressBar, "progress_circular");
        progressBar.setVisibility(visibility);
        // Both are hidden even when loading turns false. The list returns only when
        // StockDataObserver receives data, and the error view only when ErrorObserver gets a
        // ConnectionException.
        this.fragment.setStockListVisible(false);
        this.fragment.setErrorVisible(false);
    }
}
