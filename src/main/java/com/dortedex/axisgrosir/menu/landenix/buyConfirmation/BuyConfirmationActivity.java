package com.dortedex.axisgrosir.menu.landenix.buyConfirmation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortedex.axisgrosir.R;
import com.dortedex.axisgrosir.menu.base.BaseActivity;
import com.dortedex.axisgrosir.menu.payment.askPinVallevo.AskPinVallevoActivity;
import com.dortedex.axisgrosir.menu.sellro.OTPActivity;
import com.dortedex.axisgrosir.model.Profile;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.landenix.cart.CartItemAdapter;
import app.landenix.purchase.BuyConfirmationCheckoutKt;
import app.landenix.purchase.BuyConfirmationViewModel;
import app.landenix.purchase.CheckoutObserver;
import app.landenix.purchase.GopayPaymentObserver;
import app.landenix.purchase.PaymentMethodObserver;
import app.landenix.purchase.PurchaseResultObserver;
import app.model.Grosir;
import app.model.PinVallevo;
import app.net.service.CommonUtils;
import app.repository.otp.DalleVoRepositoryImpl;
import app.payment.method.PaymentMethod;
import app.payment.method.PaymentMethodAdapter;
import kotlin.reflect.KProperty;

/**
 * Checkout and payment screen. It is opened either with the cart of BuyStockActivity
 * ("KEY_CART_ITEMS", bought to the dealer's own stock) or with one product to inject directly
 * ("KEY_SELECTED_STOCK" with "KEY_INJECTED_NUMBER", "KEY_INJECTED_TYPE" and "KEY_DIRECT_PURCHASE").
 * It lists the products and the total, lets the dealer pick the payment method and sends the
 * purchase; the observers open the next screen or show the error. Paying with Vallevo asks for its
 * PIN first (AskPinVallevoActivity); a direct purchase asks for a transaction OTP (OTPActivity)
 * unless the daily OTP is active.
 */
public final class BuyConfirmationActivity extends BaseActivity implements PaymentMethodAdapter.OnPaymentMethodSelectedListener {
    public static final KProperty[] propertyRefs = new KProperty[0];
    private static final int REQUEST_PIN = 41;
    private static final int REQUEST_OTP = 42;
    /** The Vallevo PIN entered for the payment under way. */
    private String vallevoPin;
    /** The products being bought: the cart items, or the one selected product. */
    public List<Grosir> selectedProducts = new ArrayList<>();
    private BuyConfirmationViewModel viewModel;

    public final BuyConfirmationViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(BuyConfirmationViewModel.class);
        }
        return viewModel;
    }

    public final View findCachedView(int id) {
        return findViewById(id);
    }

    public final Grosir getSelectedStock() {
        return getIntent().getParcelableExtra("KEY_SELECTED_STOCK");
    }

    public final String getInjectedPhoneNumber() {
        return getIntent().getStringExtra("KEY_INJECTED_NUMBER");
    }

    public final int getInjectType() {
        return getIntent().getIntExtra("KEY_INJECTED_TYPE", 0);
    }

    public final boolean isDirectPurchase() {
        return getIntent().getBooleanExtra("KEY_DIRECT_PURCHASE", false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_confirmation);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close_white);
        toolbar.setNavigationOnClickListener(v -> finish());

        List<Grosir> cartItems = getIntent().getParcelableArrayListExtra("KEY_CART_ITEMS");
        if (cartItems != null) {
            selectedProducts = cartItems;
        } else if (getSelectedStock() != null) {
            // A direct purchase injects one unit, whatever the cart holds of the same product.
            getSelectedStock().setQuantity(1);
            selectedProducts.add(getSelectedStock());
        }
        Profile profile = getProfile();
        getViewModel().profile = profile;
        getViewModel().dalleVoRepository = new DalleVoRepositoryImpl(CommonUtils.getServiceApi(),
                getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE).getString("accessToken", ""), CommonUtils.getApiService());
        getViewModel().setCartItems(selectedProducts);

        CartItemAdapter cartAdapter = new CartItemAdapter();
        cartAdapter.items = selectedProducts;
        RecyclerView products = findViewById(R.id.rv_products);
        products.setLayoutManager(new LinearLayoutManager(this));
        products.setAdapter(cartAdapter);
        // The total is what the purchase charges: a direct purchase the one product and its tembak
        // fee, the cart's stock purchase each item's price times its quantity.
        long cartTotal = 0L;
        for (Grosir item : selectedProducts) {
            cartTotal += item.getPrice() * item.getQuantity();
        }
        ((TextView) findViewById(R.id.text_total_tagihan)).setText(String.format(Locale.US, "Rp.%,d",
                isDirectPurchase() ? getViewModel().getGrandTotal() : cartTotal).replace(",", "."));
        TextView target = findViewById(R.id.v_nomor_inject);
        target.setVisibility(getInjectedPhoneNumber() != null ? View.VISIBLE : View.GONE);
        target.setText(getInjectedPhoneNumber());

        if (profile != null) {
            RecyclerView methods = findViewById(R.id.rv_payment_method);
            methods.setLayoutManager(new LinearLayoutManager(this));
            methods.setAdapter(new PaymentMethodAdapter(profile, this));
        }
        getViewModel().paymentMethod.observe(this, new PaymentMethodObserver<>(this));
        getViewModel().cartState.observe(this, new CheckoutObserver<>(this));
        getViewModel().purchaseResult.observe(this, new PurchaseResultObserver<>(this));
        getViewModel().purchaseResult.observe(this, result -> findViewById(R.id.button_checkout).setEnabled(true));
        getViewModel().submitState.observe(this, new GopayPaymentObserver<>(this));
        getViewModel().paymentMethod.setValue(new PaymentMethod(1, R.drawable.ic_payment_pulsa, "Pulsa"));

        findViewById(R.id.button_checkout).setOnClickListener(v -> {
            if (profile == null) {
                return;
            }
            v.setEnabled(false);
            showProgress(true);
            needsTokenCheck = false;
            submit();
        });
    }

    /** Asks for what the payment still needs (the Vallevo PIN, the transaction OTP), then pays. */
    private void submit() {
        PaymentMethod method = getViewModel().paymentMethod.getValue();
        if (method != null && method.id == 2 && vallevoPin == null) {
            startActivityForResult(new Intent(this, AskPinVallevoActivity.class), REQUEST_PIN);
            return;
        }
        if (!isDirectPurchase()) {
            pay(null);
            return;
        }
        String deviceId = getSharedPreferences("com.dortedex.axisgrosir", Context.MODE_PRIVATE).getString("device_id", "");
        new Thread(() -> {
            boolean active;
            try {
                active = getViewModel().isOtpActive(deviceId);
            } catch (Exception e) {
                active = false;
            }
            boolean dailyOtp = active;
            runOnUiThread(() -> {
                if (dailyOtp) {
                    pay(null);
                } else {
                    startActivityForResult(new Intent(this, OTPActivity.class), REQUEST_OTP);
                }
            });
        }).start();
    }

    private void pay(String otp) {
        BuyConfirmationCheckoutKt.checkout(getViewModel(), getProfile(), getInjectedPhoneNumber(), isDirectPurchase(), vallevoPin, otp);
        vallevoPin = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PIN && requestCode != REQUEST_OTP) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            vallevoPin = null;
            findViewById(R.id.button_checkout).setEnabled(true);
            showProgress(false);
            needsTokenCheck = true;
        } else if (requestCode == REQUEST_PIN) {
            vallevoPin = ((PinVallevo) data.getSerializableExtra("key_pin_vallevo")).pin;
            submit();
        } else {
            pay(data.getStringExtra("KEY_OTP"));
        }
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethod method) {
        getViewModel().paymentMethod.setValue(method);
    }
}
