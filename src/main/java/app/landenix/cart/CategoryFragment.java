/*
 * Shows a fixed product list in a RecyclerView and forwards product taps to the activity's
 * BuyStockViewModel. The view model is created lazily and scoped to the hosting activity, so
 * fragments of the same activity share one instance. onViewCreated builds a ProductAdapter from a
 * copy of the products and the view model's totalCount, then observes selectedProduct so that
 * every selection redraws the whole list through AdapterRefreshObserver. onSelect records the
 * chosen product in the view model and opens BuyConfirmationActivity2 with that product and the
 * current cart items.
 */
package app.landenix.cart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.landenix.BuyStockViewModel;
import com.dortedex.axisgrosir.menu.landenix.buyConfirmation.BuyConfirmationActivity2;

import app.model.Grosir;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Displays product list from a specified category/list.
 *
 */
@SuppressLint({"ValidFragment"})
public final class CategoryFragment extends Fragment implements ProductListAdapter.ItemSelectListener {
    // Initialize variables
    public final List<Grosir> products;
    // Resolved on the first getViewModel call rather than at construction, because requireActivity
    // only works once the fragment is attached.
    public final kotlin.Lazy viewModelLazy;
    // Caches views by id for onViewCreated. It is created on first use and cleared in
    // onDestroyView, so a recreated view is not served views from the old one.
    public HashMap viewCache;

    static final class ViewModelInitializer extends kotlin.jvm.internal.Lambda<BuyStockViewModel> implements kotlin.jvm.functions.Function0<BuyStockViewModel> {
        final CategoryFragment fragment;

        ViewModelInitializer(CategoryFragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final BuyStockViewModel invoke() {
            this.fragment.getActivity();
            // ViewModelProviders.of with the activity returns the same BuyStockViewModel to every
            // fragment of that activity.
            Object viewModel = androidx.lifecycle.ViewModelProviders.of(this.fragment.requireActivity()).get(BuyStockViewModel.class);
            return (BuyStockViewModel) viewModel;
        }
    }

    public CategoryFragment() {
        // The no-argument constructor lets the system recreate the fragment; it starts with an
        // empty product list.
        this(new ArrayList<Grosir>());
    }

    public CategoryFragment(List<Grosir> products) {
        super();
        this.products = products;
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer(this));
    }

    @Override
    public final void onSelect(Grosir product) {
        BuyStockViewModel viewModel20 = getViewModel();
        if (viewModel20 != null) {
            viewModel20.updateProduct(product);
        }
        // The confirmation screen receives the cart items copied into a new ArrayList, because
        // putParcelableArrayListExtra takes an ArrayList.
        if (getViewModel() != null) {
            Intent intent2 = new Intent(requireActivity(), BuyConfirmationActivity2.class);
            intent2.putExtra("KEY_SELECTED_STOCK", product);
            intent2.putParcelableArrayListExtra("KEY_CART_ITEMS",
                new ArrayList(getViewModel().getCartItems()));
            startActivity(intent2);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ProductAdapter adapter;
        // The adapter works on a mutable copy, so the products list passed to the constructor is
        // not changed by the adapter.
        List selected = kotlin.collections.CollectionsKt.toMutableList(products);
        BuyStockViewModel viewModel = getViewModel();
        Integer num = viewModel != null ? viewModel.totalCount : null;
        AdapterRefreshObserver adapterRefreshObserver;
        // A missing view model or totalCount ends in the NullPointerException at the bottom. The
        // view model must therefore hold a count before the view is created.
        if (num != null) {
            adapter = new ProductAdapter(selected, this, num.intValue());
            // the adapter reports stable item ids
            if (adapter.hasObservers()) {
                throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
            }
            // Stable ids come from each product's bucket id through ProductAdapter.getItemId. The
            // adapter is new and has no observers yet, so the guard above does not fire.
            adapter.setHasStableIds(true);
            if (this.viewCache == null) {
                this.viewCache = new HashMap();
            }
            // The RecyclerView is looked up in the view once and kept in viewCache for later
            // calls.
            View rv_cat1 = (View) this.viewCache.get(Integer.valueOf(R.id.rv_cat));
            if (rv_cat1 == null) {
                View view2 = getView();
                if (view2 != null) {
                    rv_cat1 = view2.findViewById(R.id.rv_cat);
                    this.viewCache.put(Integer.valueOf(R.id.rv_cat), rv_cat1);
                } else {
                    rv_cat1 = null;
                }
            }
            RecyclerView recyclerView = (RecyclerView) rv_cat1;
            Context context = recyclerView.getContext();
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(adapter);

            BuyStockViewModel viewModel2 = getViewModel();
            LiveData<Grosir> liveData = viewModel2 != null ? viewModel2.selectedProduct : null;
            // The observer is tied to this fragment's view; every change of selectedProduct reaches
            // the adapter.
            if (liveData != null) {
                adapterRefreshObserver = new AdapterRefreshObserver(adapter);
                liveData.observe(getViewLifecycleOwner(), adapterRefreshObserver);
            }
            return;
        }
        throw new NullPointerException();
    }

    public final BuyStockViewModel getViewModel() {
        kotlin.Lazy lazy = this.viewModelLazy;
        return (BuyStockViewModel) lazy.getValue();
    }

    public static final class AdapterRefreshObserver<T> implements androidx.lifecycle.Observer {
        public final ProductAdapter adapter;

        public AdapterRefreshObserver(ProductAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onChanged(Object product) {
            // The changed value is ignored. Any selection change rebinds every row from the
            // adapter's list.
            RecyclerView.Adapter productAdapter = this.adapter;
            productAdapter.notifyDataSetChanged();
        }
    }
}
