package app.payment.pindompul.exception;

import app.model.PinVallevo;

/**
 * Its message is null, so PinVallevoResultObserver would show the fallback text for it.
 */
public final class PinVallevoException extends RuntimeException {

    public PinVallevoException(PinVallevo pinVallevo) {
    }

}
