package app.data.jalveria;

import com.dortedex.axisgrosir.model.Profile;

import app.model.BookingNumberTransaction;
import app.model.InjectPhoneNumber;
import app.model.LastTransaction;
import app.model.GartaRen;
import app.model.JalveRiaItem;
import app.model.PaymentJalveRiaTransaction;
import app.model.PaymentTransaction;

import i1.a.j;

import java.util.List;

/**
 * Each method's result type is the input type of the next: getSubscription's
 * BookingNumberTransaction feeds checkEligibility, whose PaymentJalveRiaTransaction feeds
 * submitUpgrade.
 */
public interface PackageRepository {
    j<BookingNumberTransaction> getSubscription(
        GartaRen subscription,
        Profile profile
    );

    /**
     * page is passed through as given; its range is left to the implementation.
     */
    j<List<GartaRen>> listPackages(
        int page,
        Profile profile,
        String paField,
        JalveRiaItem jalveRiaItem
    );

    j<PaymentJalveRiaTransaction> checkEligibility(
        BookingNumberTransaction booked,
        String cc
    );

    j<LastTransaction> getPackageDetail(
        GartaRen subscription,
        Profile profile
    );

    j<PaymentTransaction> submitUpgrade(
        InjectPhoneNumber activation,
        PaymentJalveRiaTransaction booking
    );
}
