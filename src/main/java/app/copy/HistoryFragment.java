/*
 * Shows stored transactions in a list backed by a Realm query, with start and end date fields,
 * action buttons and a progress bar, all driven by a view model. onViewCreated asks the model to
 * load, subscribes observers to its date, list and detail streams for the view's lifetime, and
 * wires the click listeners. It then binds a TrxAdapter that is given a TrxDetailCallback. Views
 * are looked up through findCachedView, whose map is emptied in onDestroyView so a recreated view
 * never gets old widgets. The view model and the Realm both come from lazy delegates, so each is
 * built on first access and then reused.
 */
package app.copy;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.model.temp.DataTrxTmp;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.LazyKt;

import unnamed.DateRangeObserver;
import unnamed.TransactionClickListener;

/**
 * Transaction history list with date range pickers. The Realm is opened lazily and closed in onDestroy.
 */
public final class HistoryFragment extends Fragment {
    /**
     * Index 0 describes the view-model property and index 1 the realm property; the getters read
     * the matching entry before asking the delegate.
     */
    public static final KProperty[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HistoryFragment.class), "VM", "getVM()Lcom/dortedex/axisgrosir/menu/history/HistoryVIewModel;")), Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(HistoryFragment.class), "realm", "getRealm()Lio/realm/Realm;"))};
    public final Lazy viewModel$delegate = LazyKt.lazy(HistoryViewModelFactory.INSTANCE);
    public final Lazy realm$delegate = LazyKt.lazy(RealmFactory.INSTANCE);
    public TrxAdapter adapter;
    public HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap _$_findViewCache = this._$_findViewCache;
        if ( _$_findViewCache != null ) {
            _$_findViewCache.clear();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reading the lazy value builds the Realm if it was never requested, so close always has
        // an instance to act on.
        Lazy realmDelegate = this.realm$delegate;
        KProperty property = $$delegatedProperties[1];
        Realm realm = (Realm)realmDelegate.getValue();
        realm.close();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history, container, false);
    }

    public final InfoTrxViewModel getViewModel() {
        Lazy viewModelDelegate = this.viewModel$delegate;
        KProperty property = $$delegatedProperties[0];
        return (InfoTrxViewModel)viewModelDelegate.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.getViewModel().loadInfoTrx();
        // Observing with the view lifecycle owner ends each subscription when the view is
        // destroyed, so a recreated view does not stack duplicate observers; the integer is the
        // only difference between the two date observers.
        this.getViewModel().endDate.observe(this.getViewLifecycleOwner(), new DateRangeObserver<>(0, this));
        this.getViewModel().startDate.observe(this.getViewLifecycleOwner(), new DateRangeObserver<>(1, this));
        this.getViewModel().trxList.observe(this.getViewLifecycleOwner(), new TrxStateObserver<>(this));
        this.getViewModel().detailState.observe(this.getViewLifecycleOwner(), new DetailStateObserver<>(this));
        View vBtnBeli = this.findCachedView(R.id.vBtnBeli);
        ((Button)vBtnBeli).setOnClickListener(new TransactionClickListener(0, this));
        View vSelection = this.findCachedView(R.id.vSelection);
        ((TextView)vSelection).setOnClickListener(new TransactionClickListener(1, this));
        final TextView tvStart = (TextView)this.findCachedView(R.id.tvStart);
        // Each date listener receives the TextView it is attached to, so one class serves both the
        // start and end fields.
        tvStart.setOnClickListener(new DatePickerClickListener(this, tvStart));
        TextView tvEnd = (TextView)this.findCachedView(R.id.tvEnd);
        tvEnd.setOnClickListener(new DatePickerClickListener(this, tvEnd));
        RecyclerView  recView = (RecyclerView)this.findCachedView(R.id.vRecView);
        Context context = this.getContext();
        recView.setLayoutManager(new LinearLayoutManager(context));
        Lazy realmDelegate = this.realm$delegate;
        KProperty property = $$delegatedProperties[1];
        Realm realm = (Realm)realmDelegate.getValue();
        // all stored transactions, loaded synchronously
        RealmResults<DataTrxTmp> realmResults = realm.where(DataTrxTmp.class).findAll();

        // The callback handed to the adapter works through this fragment's view model, either
        // through a server request or by setting detailState directly.
        TrxDetailCallback trxDetailCallback = new TrxDetailCallback(this);
        this.adapter = new TrxAdapter(realmResults, trxDetailCallback);
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.vRecView);
        recyclerView.setAdapter(this.adapter);
        ((ImageButton)this.findCachedView(R.id.button_download_history)).setOnClickListener(new TransactionClickListener(2, this));
    }

    /**
     * Looks the id up in the map first and otherwise calls findViewById on the root, storing the
     * result; returns null while no view exists, for example before onCreateView or after
     * onDestroyView.
     */
    public View findCachedView(int id) {
        if ( this._$_findViewCache == null ) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    public final void showProgress(boolean b){
        ProgressBar vProgress = (ProgressBar) this.findCachedView(R.id.vProgress);
        // Uses GONE rather than INVISIBLE, so a hidden bar takes no layout space.
        int statuesProgress = b ? View.VISIBLE:View.GONE ;

        vProgress.setVisibility(statuesProgress);
        }
}
