/*
 * Puts each non-null LastTransaction from the view model into the fragment's adapter. It refills
 * the shared items list, redraws it, shows the list and retitles the tab with the new count. The
 * tab layout is looked up in the parent fragment's view once and then cached on the fragment.
 */
package app.stock.jalveria;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.model.Profile;
import com.google.android.material.tabs.TabLayout;

import app.model.LastTransaction;
import app.net.service.JalveRiaService;
import app.stock.jalveria.adapter.JalveRiaAdapter;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import w0.x.c.i;

public final class StockDataObserver<T> implements Observer<T> {
    public final JalveRiaStockFragment fragment;
    public final JalveRiaService apiService;

    public StockDataObserver(JalveRiaStockFragment jalveRiaStockFragment, JalveRiaService jalveRiaService, String str, Profile profile) {
        this.fragment = jalveRiaStockFragment;
        this.apiService = jalveRiaService;
    }

    @Override
    public void onChanged(T o) {
        LastTransaction lastTransaction = (LastTransaction) o;
        // A null emission changes nothing, so the old rows and visibility stay in place.
        if (lastTransaction != null) {
            JalveRiaAdapter adapter = this.fragment.adapter;
            TabLayout tabLayout = null;
            if (adapter == null) {
                i.g("itemStockJalveRiaAdapter");
                throw null;
            }
            // Refilled in place because the adapter's getItemCount() and onBindViewHolder() read this
            // same list. The order here (bookings, then paid, then paired) is the row order on screen.
            ArrayList<Object> list = adapter.items;
            list.clear();
            // With 2 bookings, 1 paid and 1 paired entry, positions 0 and 1 are bookings, 2 is the
            // paid entry and 3 the paired one.
            list.addAll(lastTransaction.bookingTransactions);
            list.addAll(lastTransaction.paidTransactions);
            list.addAll(lastTransaction.pairedJalveRia);
            RecyclerView.Adapter recyclerAdapter = this.fragment.adapter;
            if (recyclerAdapter == null) {
                i.g("itemStockJalveRiaAdapter");
                throw null;
            }
            // A full refresh, because the whole list was replaced and no per-item changes are
            // tracked.
            recyclerAdapter.notifyDataSetChanged();
            this.fragment.setStockListVisible(true);
            // Once cached, the tab layout is reused without looking it up again.
            if (this.fragment.tabLayout != null) {
                this.fragment.updateTabTitle();
            } else {
                // The tab layout lives in the parent fragment's view
                Fragment fragment = this.fragment.getParentFragment();
                if (fragment != null) {
                    View view = fragment.getView();
                    if (view != null) {
                        tabLayout = (TabLayout) view.findViewById(R.id.tab_stok);
                    }
                }
                // When the parent has no view or no tab_stok, the title stays as it was and the
                // lookup is tried again on the next emission.
                if (tabLayout != null) {
                    this.fragment.tabLayout = tabLayout;
                    this.fragment.updateTabTitle();
                }
            }
        }
    }
}
