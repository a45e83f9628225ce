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

import app.util.CommonUtils;

import app.model.Grosir;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import w0.x.c.u;

/**
 * Fragment for the first category page. Choosing a product stores it in the shared view model and
 * opens BuyConfirmationActivity2. The lint check is suppressed because the category list arrives
 * through the constructor, not through fragment arguments.
 */
@SuppressLint("ValidFragment")
public final class CategoryFragment2 extends Fragment implements ProductSelection.ItemSelectListener {
    public final List<Grosir> categories;
    public final w0.f viewModelLazy;
    public static final w0.a.k[] propertyDelegates = {u.e(new w0.x.c.r(u.a(CategoryFragment2.class), "viewModel",
            "getViewModel()Lcom/dortedex/axisgrosir/menu/landenix/BuyStockViewModel;"))};
    public HashMap viewCache;

    // Resolves the view model shared with the host activity.
    public final class ActivityViewModelInitializer extends w0.x.c.j implements w0.x.b.a<BuyStockViewModel> {
        public ActivityViewModelInitializer() {
            super(0);
        }

        @Override
        public BuyStockViewModel invoke() {
            CategoryFragment2.this.B();
            return (BuyStockViewModel) g1.i.b.f.G(CategoryFragment2.this.A0()).a(BuyStockViewModel.class);
        }
    }

    /**
     * A null list ends construction with an exception. The view model is not looked up until
     * getViewModel() is first called.
     */
    public CategoryFragment2(List<Grosir> category) {
        super();
        if (category == null) {
            w0.x.c.i.f("category");
            throw null;
        }
        this.categories = category;
        this.viewModelLazy = CommonUtils.lazy(new ActivityViewModelInitializer());
    }

    public final BuyStockViewModel getViewModel() {
        w0.f lazy = this.viewModelLazy;
        w0.a.k property = propertyDelegates[0];
        return (BuyStockViewModel) lazy.getValue();
    }

    /**
     * Records the choice in the view model first, then passes the product and the current cart
     * items to the confirmation screen.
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
            Intent intent = new Intent(this.B(), BuyConfirmationActivity2.class);
            intent.putExtra("KEY_SELECTED_STOCK", product);
            // Copied into an ArrayList because the parcelable list extra takes an ArrayList.
            intent.putParcelableArrayListExtra("KEY_CART_ITEMS", new ArrayList<>(this.getViewModel().getCartItems()));
            this.M0(intent);
        }

    }

    @Override
    public View j0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            w0.x.c.i.f("inflater");
            throw null;
        }
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    /**
     * Clears the view lookup cache, so a recreated layout is searched again instead of reusing
     * views from the destroyed one.
     */
    @Override
    public void l0() {
        this.L4 = true;
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * Builds this category's product list. A missing total count in the view model ends with an
     * exception before the list is set up.
     */
    @Override
    public void v0(View view, Bundle savedInstanceState) {
        View recyclerView = null;
        if (view == null) {
            w0.x.c.i.f("view");
            throw null;
        }
        w0.x.c.t adapter = new w0.x.c.t<>();
        List products = w0.u.f.X(this.categories);
        BuyStockViewModel viewModel = this.getViewModel();
        Integer totalCount;
        if (viewModel != null) {
            totalCount = viewModel.totalCount;
        } else {
            totalCount = null;
        }
        if (totalCount == null) {
            w0.x.c.i.e();
            throw null;
        }

        int count = totalCount;
        RecyclerView.e productAdapter = new ProductAdapter(products, this, count);
        // CategoryObserver, registered below, reads the adapter from this same holder.
        adapter.j4 = productAdapter;
        // Stable IDs can only be switched on while no observers are registered. That is why this
        // runs before the adapter is attached to the RecyclerView.
        if (productAdapter.a_4.a()) {
            throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
        }
        productAdapter.b = true;
        // The cache is created on demand and holds the RecyclerView lookup until l0 clears it.
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View cached = (View) this.viewCache.get(R.id.rv_cat);
        if (cached == null) {
            View root = this.N4;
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
        rv.setAdapter((ProductAdapter) adapter.j4);
        BuyStockViewModel viewModel1 = this.getViewModel();
        if (viewModel1 != null) {
            LiveData selectedProduct = viewModel1.selectedProduct;
            if (selectedProduct != null) {
                // Observed with this fragment as lifecycle owner. Each change is handled by
                // CategoryObserver on the same adapter.
                selectedProduct.e(this, new CategoryObserver<>(adapter));
            }
        }

    }
}
