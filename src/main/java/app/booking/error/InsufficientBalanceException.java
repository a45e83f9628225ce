/*
 * Checked exception; PaymentErrorObserver turns it into failed-page error code 1.
 */
package app.booking.error;

import org.jetbrains.annotations.NotNull;

public final class InsufficientBalanceException extends Exception {
    public InsufficientBalanceException(@NotNull String msg) {
        super(msg);
    }
}
