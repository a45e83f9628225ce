/*
 * Lists stock bookings and payments in a RecyclerView and connects it to StockJalveRiaViewModel.
 * onViewCreated builds the adapter and reads the access token from shared preferences. It then
 * gives the view model a repository and the host's profile, and subscribes LoadingObserver,
 * ErrorObserver and StockDataObserver, which write back into this fragment's views and adapter.
 * onResume and the retry button call checkExpiringStock, and onDestroy disposes the view model's
 * disposable. Row taps come back through JalveRiaActionListener and start JalveRiaActivity with
 * the tapped transaction.
 */
package app.stock.jalveria;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.axis_spot.jalveria.JalveRiaActivity;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.model.Profile;
import com.google.android.material.tabs.TabLayout;

import app.model.BookingNumberTransaction;
import app.model.PaymentJalveRiaTransaction;
import app.net.service.CommonUtils;
import app.net.service.JalveRiaService;
import app.data.jalveria.JalveRiaRepoImpl;
import app.stock.jalveria.adapter.JalveRiaAdapter;

import androidx.lifecycle.ViewModel;

import java.util.HashMap;

import w0.x.c.i;

/**
 * Shows all stock rows in one list. It is wired to the view model only in onViewCreated, and only when the
 * host activity supplies a profile.
 */
public final class JalveRiaStockFragment extends Fragment implements JalveRiaAdapter.JalveRiaActionListener {
    /**
     * Created in onViewCreated. StockDataObserver refills its items list and updateTabTitle counts
     * it, so both depend on onViewCreated having run first.
     */
    public JalveRiaAdapter adapter;
    public StockJalveRiaViewModel viewModel;
    /**
     * Null until StockDataObserver finds the tab layout in the parent fragment's view and stores
     * it here.
     */
    public TabLayout tabLayout;
    /**
     * Id-to-view cache for _$_findCachedViewById, cleared in onDestroyView so that a recreated
     * view is not served views from the old one.
     */
    public HashMap _$_findViewCache;

    /**
     * Returns the view with the given id from the current fragment view and caches each hit, or
     * returns null when there is no view yet. A lookup that finds nothing stores null, which reads
     * as absent, so that id is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Sets the third tab (index 2) to the total row count of all three groups. For example, 2
     * bookings, 1 paid and 0 paired give "Nice Number (3)". If there is no tab at that index,
     * nothing changes.
     */
    public final void updateTabTitle() {
        JalveRiaAdapter jalveRiaAdapter = this.adapter;
        if (jalveRiaAdapter == null) {
            i.g("itemStockJalveRiaAdapter");
            throw null;
        }
        int size = jalveRiaAdapter.items.size();
        TabLayout tabLayout = this.tabLayout;
        if (tabLayout == null) {
            i.g("tabLayout");
            throw null;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(2);
        if (tab != null) {
            tab.setText("Nice Number (" + size + ")");
        }
    }

    public final void setStockListVisible(boolean z) {
        // 0 and 8 are View.VISIBLE and View.GONE, so hiding also frees the list's layout space.
        int visibility = z ? 0 : 8;
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rv_stokJalveRia);
        i.b(recyclerView, "rv_stokJalveRia");
        recyclerView.setVisibility(visibility);
    }

    /**
     * ErrorObserver shows this container on connection failures, and LoadingObserver hides it on
     * every loading change.
     */
    public final void setErrorVisible(boolean z) {
        int visibility = z ? 0 : 8;
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.error_container);
        i.b(linearLayout, "error_container");
        linearLayout.setVisibility(visibility);
    }

    /**
     * Opens JalveRiaActivity for a paid row. onTransactionClick uses the same extra key, so the
     * activity gets either transaction type under "pending_tembak_nomor".
     */
    @Override
    public void onPaymentClick(PaymentJalveRiaTransaction paymentJalveRiaTransaction) {
        if (paymentJalveRiaTransaction == null) {
            i.f("paymentJalveRiaTransaction");
            throw null;
        }
        Intent intent = new Intent(requireContext(), JalveRiaActivity.class);
        intent.putExtra("pending_tembak_nomor", paymentJalveRiaTransaction);
        startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (layoutInflater != null) {
            return layoutInflater.inflate(R.layout.fragment_stok_nice_number, viewGroup, false);
        }
        i.f("inflater");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StockJalveRiaViewModel viewModel = this.viewModel;
        // Guarded because viewModel is assigned only in onViewCreated. The disposable is touched only when it
        // is non-null and p() returns false.
        if (viewModel != null) {
            if (viewModel == null) {
                i.g("viewModel");
                throw null;
            }
            io.reactivex.disposables.Disposable disposable = viewModel.getDisposable();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Opens JalveRiaActivity for a booked row, whose Pay button is bound through
     * BookingClickListener.
     */
    @Override
    public void onTransactionClick(BookingNumberTransaction bookingNumberTransaction) {
        if (bookingNumberTransaction == null) {
            i.f("bookingNumberTransaction");
            throw null;
        }
        Intent intent = new Intent(requireContext(), JalveRiaActivity.class);
        intent.putExtra("pending_tembak_nomor", bookingNumberTransaction);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reruns the expiring-stock check on every call. If onViewCreated never assigned the view model, this
        // ends in a NullPointerException.
        StockJalveRiaViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.checkExpiringStock();
        } else {
            i.g("viewModel");
            throw null;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        if (view == null) {
            i.f("view");
            throw null;
        }
        // The listener is set before the adapter is attached because each JalveRiaViewHolder
        // copies it when the holder is created.
        JalveRiaAdapter jalveRiaAdapter = new JalveRiaAdapter();
        jalveRiaAdapter.listener = this;
        this.adapter = jalveRiaAdapter;
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(R.id.rv_stokJalveRia);
        JalveRiaAdapter adapter = this.adapter;
        if (adapter == null) {
            i.g("itemStockJalveRiaAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
        requireContext();
        // Orientation 1 is vertical, and the layout is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((Button) _$_findCachedViewById(R.id.btn_retry)).setOnClickListener(new RetryClickListener(this));
        // Scoped to this fragment, so the same instance comes back when the view is recreated, and
        // its disposable lives until onDestroy.
        ViewModel model = androidx.lifecycle.ViewModelProviders.of(this).get(StockJalveRiaViewModel.class);
        i.b(model, "ViewModelProviders.of(th\u2026berViewModel::class.java)");
        this.viewModel = (StockJalveRiaViewModel) model;
        Context context = requireContext();
        i.b(context, "requireContext()");
        SharedPreferences sharedPreferences = context.getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE);
        // Falls back to "0" when no token is stored, and the repository is then built with "0".
        String string = sharedPreferences.getString("accessToken", "0");
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        i.b(activity, "requireActivity()");
        // Without a BaseActivity host and a profile, no repository or observers are set. The list
        // then never fills, although onResume still runs the check.
        if (activity instanceof BaseActivity && string != null) {
            Profile profile = ((BaseActivity) activity).getProfile();
            if (profile != null) {
                JalveRiaService apiService = CommonUtils.getTransportApi();
                StockJalveRiaViewModel viewModel = this.viewModel;
                if (viewModel == null) {
                    i.g("viewModel");
                    throw null;
                }
                i.b(apiService, "apiService");
                // Repository and profile are set here, before onResume makes its first
                // checkExpiringStock call.
                viewModel.repository = new JalveRiaRepoImpl(apiService, string);
                viewModel.profile = profile;
                // All three observers take this fragment's view lifecycle as owner and update its views.
                viewModel.getLoading().observe(getViewLifecycleOwner(), new LoadingObserver<>(this, apiService, string, profile));
                viewModel.getError().observe(getViewLifecycleOwner(), new ErrorObserver<>(this, apiService, string, profile));
                viewModel.getLastTransaction().observe(getViewLifecycleOwner(), new StockDataObserver<>(this, apiService, string, profile));
            }
        }
    }
}
