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

import app.util.CommonUtils;

import g1.o.p;
import g1.o.v;

import java.util.List;

import w0.x.c.r;
import w0.x.c.u;

/**
 * State for buy confirmation: payment method, profile, cart items, and the results of the cart,
 * purchase and submit requests.
 */
public final class BuyConfirmationViewModel extends v {
    public final p<PaymentMethod> paymentMethod = new p<>();
    public Profile profile;
    public List<Grosir> cartItems;
    public final p<Result<List<Transaction>>> cartState = new p<>();
    public DalleVoRepository dalleVoRepository;
    public final p<Result<DirectPurchaseResp>> purchaseResult = new p<>();
    public final LiveData<Result<Object>> submitState = new p<>();
    public final w0.f productRepositoryLazy = CommonUtils.lazy(ProductRepositoryFactory.INSTANCE);
    public static final w0.a.k[] propertyDelegates = {u.e(new r(u.a(BuyConfirmationViewModel.class), "productRepository",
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
        return (ActivationStatus) repository.getDalleVoStatus(productType, currentProfile).d(i1.a.s.a.a_4).a() == ActivationStatus.ACTIVE;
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
