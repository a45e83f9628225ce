/*
 * Builds a booking transaction for a selected number when the Single created with this emitter is
 * subscribed. The request's label is parsed as a price and mapped to an item. That item and the
 * number form a GartaRen, which is sent with the profile through the view model's repository.
 * Under Single.create, an exception thrown here, such as one from a non-numeric label, reaches the
 * subscriber as an error.
 */
package app.gartaren;

import app.data.jalveria.PackageRepository;
import app.filter.model.NumberItem;
import app.model.BookingNumberTransaction;
import app.model.GartaRen;
import app.model.JalveRiaItem;

import com.dortedex.axisgrosir.model.Profile;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.math.BigInteger;

public final class TransactionEmitter implements SingleOnSubscribe<BookingNumberTransaction> {
    public final JalveRiaViewModel viewModel;
    public final NumberItem request;

    public TransactionEmitter(JalveRiaViewModel jalveRiaViewModel, NumberItem numberItem) {
        this.viewModel = jalveRiaViewModel;
        this.request = numberItem;
    }

    @Override
    public final void subscribe(SingleEmitter<BookingNumberTransaction> emitter) {
        // The label must hold a whole number that fits in a long; for example, "50000" becomes
        // 50000.
        BigInteger selectedPrice = BigInteger.valueOf(Long.parseLong(this.request.label));
        JalveRiaItem.Companion companion = JalveRiaItem.Companion;
        JalveRiaItem item = companion.fromPrice(selectedPrice);
        // Default-argument constructor: mask 24 leaves the last two arguments at their defaults.
        GartaRen gartaRen = new GartaRen(item, this.request.number, item.price, null, null, 24);
        JalveRiaViewModel jalveRiaViewModel = this.viewModel;
        PackageRepository packageRepository = jalveRiaViewModel.repository;
        Profile profile = jalveRiaViewModel.profile;
        // The repository and profile are read when the Single is subscribed, so they must already
        // be set on the view model. blockingGet makes the subscribing thread wait for the result.
        BookingNumberTransaction transaction = (BookingNumberTransaction) packageRepository.getSubscription(gartaRen, profile).blockingGet();
        emitter.onSuccess(transaction);
    }
}
