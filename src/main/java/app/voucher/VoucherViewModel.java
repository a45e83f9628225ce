/*
 * Keeps the state of a voucher selection screen: the chosen voucher, the picked quantity, the
 * stock left after it, a message and a list of codes, all but the voucher as LiveData.
 * updateQuantity keeps quantity and remaining stock in step. formatExpiry builds an expiry line
 * for a voucher, and isAllFilled checks a list of code entries.
 */
package app.voucher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dortedex.axisgrosir.api.response.modules.voucher.Voucher;

import app.util.StringFormatter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class VoucherViewModel extends ViewModel {

    public final MutableLiveData<Integer> quantity = new MutableLiveData<Integer>();
    public final MutableLiveData<Integer> remainingStock = new MutableLiveData<Integer>();
    public final MutableLiveData<String> message = new MutableLiveData<String>();
    public final MutableLiveData<List<String>> codes = new MutableLiveData<List<String>>();

    /**
     * Needs to be set before updateQuantity for remainingStock to reflect its balance; while it is
     * null, remaining stock is set to 0.
     */
    public Voucher selectedVoucher;

    /**
     * Builds "Berlaku Hingga <date> (<n> Hari)". A null voucher or missing expiration date falls
     * back to "01-Jan-1979" for the parsed date and "01-01-1979" for the shown date.
     */
    public final String formatExpiry(Voucher selectedVoucher) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MMM-yyyy", Locale.US);
            long currentDate = StringFormatter.currentTimeMillis();
            String expirationDate = selectedVoucher != null ? selectedVoucher.getExpirationDate() : null;
            Date date = simpleDateFormat.parse(expirationDate != null ? expirationDate : "01-Jan-1979");
            long time = date.getTime();
            String shownDate = selectedVoucher != null ? selectedVoucher.getExpirationDate() : null;
            // Dates parse to midnight at the start of the day and convert truncates, so a voucher
            // expiring tomorrow shows 0 once any part of today has passed, and past dates give
            // zero or negative counts.
            return "Berlaku Hingga " + (shownDate != null ? shownDate : "01-01-1979") + ' ' + ("(" + TimeUnit.DAYS.convert(time - currentDate, TimeUnit.MILLISECONDS) + " Hari)");
        } catch (ParseException e) {
            throw rethrow(e);
        }
    }

    public final boolean isAllFilled(List<String> strings) {
        boolean allFilled = true;
        for (String code : strings) {
            if (kotlin.text.StringsKt.isBlank(code)) {
                allFilled = false;
                break;
            }
        }
        // An empty list counts as not filled; blank means empty or whitespace only, so a code of
        // just spaces fails the check.
        return allFilled && !strings.isEmpty();
    }

    public final void updateQuantity(int qty) {
        this.quantity.setValue(Integer.valueOf(qty));
        MutableLiveData<Integer> liveData = this.remainingStock;
        // Example: a balance of 10 and qty 3 give 7; a qty above the balance gives a negative
        // value.
        liveData.setValue(this.selectedVoucher != null ? selectedVoucher.getVoucherBalance() - qty : 0);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
