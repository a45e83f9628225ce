package app.landenix.purchase;

import androidx.lifecycle.LiveData;

import com.dortedex.axisgrosir.model.Profile;

import app.model.Transaction;
import app.model.Grosir;
import app.model.ActivationStatus;
import app.payment.method.PaymentMethod;
import app.purchase.response.DirectPurchaseResp;
import app.repository.otp.DalleVoRepository;
import app.navigation.Result;

import app.net.service.ApiService;
import app.net.service.CommonUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

/**
 * State for buy confirmation: payment method, profile, cart items, and the results of the cart,
 * purchase and submit requests.
 */
public final class BuyConfirmationViewModel extends ViewModel {
    public final MutableLiveData<PaymentMethod> paymentMethod = new MutableLiveData<>();
    public Profile profile;
    public List<Grosir> cartItems;
    /** The products a finished purchase covered, as shown on its summary. */
    public List<Grosir> products;
    public final MutableLiveData<Result<List<Transaction>>> cartState = new MutableLiveData<>();
    public DalleVoRepository dalleVoRepository;
    public final MutableLiveData<Result<DirectPurchaseResp>> purchaseResult = new MutableLiveData<>();
    public final LiveData<Result<Object>> submitState = new MutableLiveData<>();
    public final kotlin.Lazy productRepositoryLazy = kotlin.LazyKt.lazy(ProductRepositoryFactory.INSTANCE);
    public static final kotlin.reflect.KProperty[] propertyDelegates = {Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(BuyConfirmationViewModel.class), "productRepository",
            "getProductRepository()Lcom/dortedex/axisgrosir/menu/landenix/ProductRepository;"))};

    /**
     * Returns the sum of the tembak fees of the cart items.
     */
    public final long getTotalQuantity() {
        // This sums each item's getTembakFee, not quantities, e.g. fees 500 and 1000 give 1500. A
        // null cart gives 0.
        long qty = 0L;
        Iterable<Grosir> items = this.cartItems;
        if (items != null) {
            for (Grosir item : items) {
                int tembakFee = item.getTembakFee();
                qty += (long) tembakFee;
            }
        }

        return qty;
    }

    /**
     * Returns the total price of stocks.
     */
    public final long getTotalPrice() {
        long total = 0L;
        Iterable<Grosir> items = this.cartItems;
        if (items != null) {
            for (Grosir item : items) {
                // Each item's price counts once. The multiplication by 1L keeps the sum in long
                // arithmetic.
                total += item.getPrice() * 1L;
            }
        }

        return total;
    }

    /** The price of the products alone, without the fees. */
    public final long getBasePrice() {
        return this.getTotalPrice();
    }

    /** The fees charged on top of the price: the tembak fees of the items. */
    public final long getAdminFee() {
        return this.getTotalQuantity();
    }

    /**
     * Returns the grand total price.
     */
    public final long getGrandTotal() {
        long totalPrice = this.getTotalPrice();
        long totalQuantity = this.getTotalQuantity();
        // Example: prices 10000 and 20000 with fees 500 and 1000 give 31500.
        return totalQuantity + totalPrice;
    }

    /**
     * Indicates whether the daily OTP for the given product type is active.
     */
    public final boolean isOtpActive(String productType) {
        // dalleVoRepository and profile must both be set before calling, or an exception is
        // thrown.
        DalleVoRepository repository = this.dalleVoRepository;
        if (repository == null) {
            w0.x.c.i.g("dalleVoRepository");
            throw null;
        }
        Profile currentProfile = this.profile;
        if (currentProfile == null) {
            w0.x.c.i.g("profile");
            throw null;
        }
        // Only ACTIVE counts as active; any other status gives false.
        return (ActivationStatus) repository.getDalleVoStatus(productType, currentProfile).subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet() == ActivationStatus.ACTIVE;
    }

    /** The result of a purchase paid with the pulsa balance (the direct-purchase call). */
    public final MutableLiveData<Result<DirectPurchaseResp>> getBuyStockResult() {
        return this.purchaseResult;
    }

    /** The result of a purchase paid with Vallevo: the stock transactions made. */
    public final MutableLiveData<Result<List<Transaction>>> getVallevoResult() {
        return this.cartState;
    }

    public final ApiService getApiService() {
        return CommonUtils.getApiService();
    }

    /**
     * Stores the given list itself, not a copy. A null list is rejected with an exception.
     */
    public final void setCartItems(List<Grosir> cartItems) {
        if (cartItems == null) {
            w0.x.c.i.f("cartItems");
            throw null;
        }
        this.cartItems = cartItems;
    }
}
