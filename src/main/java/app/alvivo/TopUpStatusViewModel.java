package app.alvivo;

import android.util.Log;

import app.network.callback.TopUpResultListener;
import app.payment.method.PaymentMethod;

import g1.o.p;
import g1.o.v;

/**
 * Turns top-up callbacks into status, result and message values. Each callback sets the status
 * before the message.
 */
public final class TopUpStatusViewModel extends v implements TopUpResultListener {
    public final p<ValidationError> validationErrors;
    public final p<ReloadStatus> reloadStatus;
    public final p<PaymentMethod> paymentMethod;
    public final p<String> checkResult;
    public final p<String> message;

    @Override
    public final void onCheckFail(String msg) {
        this.reloadStatus.j(ReloadStatus.CHECK_FAIL);
        this.message.j(msg);
    }

    @Override
    public final void onCheckSuccess(String msg) {
        this.reloadStatus.j(ReloadStatus.CHECK_SUCCESS);
        // The check text goes to checkResult, and message is cleared on every success.
        this.checkResult.j(msg);
        this.message.j("");
    }

    @Override
    public final void onReloadFail(String msg) {
        Log.d("ALVIVO ", msg);
        this.reloadStatus.j(ReloadStatus.RELOAD_FAIL);
        this.message.j(msg);
    }

    @Override
    public final void onReloadSuccess(String msg) {
        this.reloadStatus.j(ReloadStatus.RELOAD_SUCCESS);
        this.message.j("");
    }

    /**
     * Resets are ignored.
     */
    @Override
    public final void onReset(String msg) {
    }

    public TopUpStatusViewModel() {
        super();
        this.validationErrors = new p<>();
        this.reloadStatus = new p<>();
        this.paymentMethod = new p<>();
        this.checkResult = new p<>();
        this.message = new p<>();
    }

    /**
     * Observers switch on the ordinal, so constants must keep this order.
     */
    public enum ValidationError {
        EMPTY_PHONE_NUMBER,
        EMPTY_VALUE,
        EMPTY_PIN,
        LESS_BALANCE,
        CONNECTION_ERROR
    }

    /**
     * ReloadStatusObserver depends on this order, so do not insert or reorder constants.
     */
    public enum ReloadStatus {
        RELOAD_SUCCESS,
        RELOAD_FAIL,
        CHECK_SUCCESS,
        CHECK_FAIL
    }
}
