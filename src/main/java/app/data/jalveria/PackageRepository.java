package app.data.jalveria;

import com.dortedex.axisgrosir.model.Profile;

import app.model.BookingNumberTransaction;
import app.model.InjectPhoneNumber;
import app.model.LastTransaction;
import app.model.GartaRen;
import app.model.JalveRiaItem;
import app.model.PaymentJalveRiaTransaction;
import app.model.PaymentTransaction;

import io.reactivex.Single;

import java.util.List;

/**
 * Each method's result type is the input type of the next: getSubscription's
 * BookingNumberTransaction feeds checkEligibility, whose PaymentJalveRiaTransaction feeds
 * submitUpgrade.
 */
public interface PackageRepository {
    Single<BookingNumberTransaction> getSubscription(
        GartaRen subscription,
        Profile profile
    );

    /**
     * page is passed through as given; its range is left to the implementation.
     */
    Single<List<GartaRen>> listPackages(
        int page,
        Profile profile,
        String paField,
        JalveRiaItem jalveRiaItem
    );

    Single<PaymentJalveRiaTransaction> checkEligibility(
        BookingNumberTransaction booked,
        String cc
    );

    Single<LastTransaction> getPackageDetail(
        GartaRen subscription,
        Profile profile
    );

    Single<PaymentTransaction> submitUpgrade(
        InjectPhoneNumber activation,
        PaymentJalveRiaTransaction booking
    );
}
