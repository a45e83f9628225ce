package com.dortedex.axisgrosir.menu.landenix;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.model.Profile;
import com.google.android.material.tabs.TabLayout;

import app.landenix.cart.CheckoutClickListener;
import app.landenix.cart.FooterPaddingListener;
import app.landenix.cart.TabPagerAdapter;
import app.model.InfoGrosir;
import app.model.Product;
import app.network.callback.ProductRequest;
import unnamed.BuyStockObserver;

/**
 * Stock purchase screen: an SP page and an AIGO page of products, each grouped by category, and a
 * footer with the item count, the total price and the checkout button. The footer shows once the
 * cart holds at least one item.
 */
public final class BuyStockActivity extends BaseActivity implements ProductRequest.Callback {
    /**
     * The dealer's purchase limits (minimum and maximum items per variant), read by the checkout.
     * Filled from the product info reply.
     */
    public final MutableLiveData<InfoGrosir> cart = new MutableLiveData<>();
    private BuyStockViewModel viewModel;

    /**
     * Shared with the two product pages, which take the same activity-scoped view model.
     */
    public final BuyStockViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(BuyStockViewModel.class);
        }
        return viewModel;
    }

    public final View findViewCached(int id) {
        return findViewById(id);
    }

    public final View findCachedView(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_stock);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_white);
        toolbar.setNavigationOnClickListener(v -> finish());

        ViewPager pager = findViewById(R.id.view_pager);
        pager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(pager);

        getViewModel().getTotalQuantity().observe(this, new BuyStockObserver<>(0, this));
        getViewModel().getTotalPrice().observe(this, new BuyStockObserver<>(1, this));
        findViewById(R.id.button_checkout).setOnClickListener(new CheckoutClickListener(this));
        findViewById(R.id.layout_footer).getViewTreeObserver().addOnGlobalLayoutListener(new FooterPaddingListener(this));

        Profile profile = getProfile();
        if (profile != null) {
            ProductRequest.getProducts(profile, this);
        }
    }

    @Override
    public void onProducts(boolean success, Product product, String message) {
        if (success && product != null) {
            cart.setValue(product.getInfo());
        } else {
            showToast(message);
        }
    }
}
