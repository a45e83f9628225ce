/*
 * Shows one category's Grosir products in a RecyclerView and, when a product is picked, records it
 * in the activity-scoped BuyStockViewModel and opens BuyConfirmationActivity2 with that product
 * and the current cart. The view model is created lazily from the host activity, so other
 * fragments of the same activity share it. onViewCreated builds a ProductAdapter over a copy of
 * the category list, passes the fragment itself to it as its ItemSelectListener, and registers a
 * CategoryObserver that redraws the adapter each time the view model's selectedProduct changes.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Reflection;

/**
 * The lint check against fragments with non-default constructors is suppressed because the
 * list-taking constructor is called directly. A fragment recreated by the framework goes through
 * the no-argument constructor instead and gets an empty list.
 */
@SuppressLint("ValidFragment")
public final class CategoryFragment2 extends Fragment implements ProductListAdapter.ItemSelectListener {
    /**
     * Held by reference; onViewCreated hands the adapter a mutable copy made with toMutableList,
     * not this list.
     */
    public final List<Grosir> categories;
    /**
     * Built in the constructor but resolved only on the first getViewModel call, which needs the
     * fragment attached because requireActivity throws otherwise.
     */
    public final kotlin.Lazy viewModelLazy;
    public static final kotlin.reflect.KProperty[] propertyDelegates = {Reflection.property1(new kotlin.jvm.internal.PropertyReference1Impl(Reflection.getOrCreateKotlinClass(CategoryFragment2.class), "viewModel",
            "getViewModel()Lcom/dortedex/axisgrosir/menu/landenix/BuyStockViewModel;"))};
    /**
     * Maps view ids to looked-up views. It stays null until onViewCreated first needs it.
     */
    public HashMap viewCache;

    // Resolves the view model shared with the host activity.
    public final class ActivityViewModelInitializer extends kotlin.jvm.internal.Lambda<BuyStockViewModel> implements kotlin.jvm.functions.Function0<BuyStockViewModel> {
        public ActivityViewModelInitializer() {
            super(0);
        }

        /**
         * Runs once, on the first lazy read. ViewModelProviders.of with the activity returns the
         * activity's instance, creating it on first request.
         */
        @Override
        public BuyStockViewModel invoke() {
            CategoryFragment2.this.getActivity();
            return (BuyStockViewModel) androidx.lifecycle.ViewModelProviders.of(CategoryFragment2.this.requireActivity()).get(BuyStockViewModel.class);
        }
    }

    /**
     * Used when the framework recreates the fragment, in which case the page shows no products.
     */
    public CategoryFragment2() {
        this(new ArrayList<Grosir>());
    }

    public CategoryFragment2(List<Grosir> category) {
        super();
        if (category == null) {
            w0.x.c.i.f("category");
            throw null;
        }
        this.categories = category;
        this.viewModelLazy = kotlin.LazyKt.lazy(new ActivityViewModelInitializer());
    }

    /**
     * Every call after the first returns the same cached instance.
     */
    public final BuyStockViewModel getViewModel() {
        kotlin.Lazy lazy = this.viewModelLazy;
        kotlin.reflect.KProperty property = propertyDelegates[0];
        return (BuyStockViewModel) lazy.getValue();
    }

    /**
     * Stores the chosen product in the view model, then starts BuyConfirmationActivity2 with the
     * product under KEY_SELECTED_STOCK and the cart items under KEY_CART_ITEMS.
     * putParcelableArrayListExtra requires an ArrayList, hence the new ArrayList built from
     * getCartItems.
     */
    @Override
    public void onSelect(Grosir product) {
        if (product == null) {
            w0.x.c.i.f("product");
            throw null;
        }
        BuyStockViewModel viewModel = this.getViewModel();
        if (viewModel != null) {
            viewModel.updateProduct(product);
        }

        if (this.getViewModel() != null) {
            Intent intent = new Intent(this.getActivity(), BuyConfirmationActivity2.class);
            intent.putExtra("KEY_SELECTED_STOCK", product);
            intent.putParcelableArrayListExtra("KEY_CART_ITEMS", new ArrayList<>(this.getViewModel().getCartItems()));
            this.startActivity(intent);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            w0.x.c.i.f("inflater");
            throw null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    @Override
    public void onDestroyView() {
        // Clearing the cache keeps views from a destroyed layout from being reused when the view
        // is created again.
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        View recyclerView = null;
        if (view == null) {
            w0.x.c.i.f("view");
            throw null;
        }
        // The Ref wrapper lets the CategoryObserver created below reach the same adapter instance.
        kotlin.jvm.internal.Ref.ObjectRef adapter = new kotlin.jvm.internal.Ref.ObjectRef<>();
        List products = kotlin.collections.CollectionsKt.toMutableList(this.categories);
        BuyStockViewModel viewModel = this.getViewModel();
        Integer totalCount;
        if (viewModel != null) {
            totalCount = viewModel.totalCount;
        } else {
            totalCount = null;
        }
        // The view model and its totalCount must both be present. If either is missing, the method
        // ends with throw null, which raises a NullPointerException.
        if (totalCount == null) {
            w0.x.c.i.e();
            throw null;
        }

        int count = totalCount;
        // ProductAdapter receives the mutable copy of the products, this fragment as select
        // listener, and the count read above.
        RecyclerView.Adapter productAdapter = new ProductAdapter(products, this, count);
        adapter.element = productAdapter;
        // Stable ids can only be switched on while the adapter has no observers. A freshly built
        // adapter has none, so this check passes before setAdapter registers one.
        if (productAdapter.hasObservers()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        productAdapter.setHasStableIds(true);
        // The cache is created on demand and holds the RecyclerView lookup until onDestroyView clears it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View cached = (View) this.viewCache.get(R.id.rv_cat);
        if (cached == null) {
            // Inside onViewCreated, getView() already returns the new root, so the lookup finds
            // rv_cat in the freshly inflated layout.
            View root = this.getView();
            if (root != null) {
                recyclerView = root.findViewById(R.id.rv_cat);
                this.viewCache.put(R.id.rv_cat, recyclerView);
            }
        } else {
            recyclerView = cached;
        }

        RecyclerView rv = (RecyclerView) recyclerView;
        Context context = rv.getContext();
        rv.setLayoutManager(new LinearLayoutManager(context));
        rv.setAdapter((ProductAdapter) adapter.element);
        BuyStockViewModel viewModel1 = this.getViewModel();
        if (viewModel1 != null) {
            LiveData selectedProduct = viewModel1.selectedProduct;
            if (selectedProduct != null) {
                // Observed with this fragment's view lifecycle as owner. Each change is handled by
                // CategoryObserver on the same adapter.
                selectedProduct.observe(this.getViewLifecycleOwner(), new CategoryObserver<>(adapter));
            }
        }

    }
}
